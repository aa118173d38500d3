/*
 * main runs the one run test through JUnitCore, so the Robolectric runner sets up the app before
 * run starts, and the optional first argument becomes the data property that Host.backend reads.
 * run resolves the launcher activity, starts it through Host, then reads commands until end of
 * input or quit, hands each to Host and prints the top screen after it. A failing command prints
 * its error and the loop goes on. words splits each line and keeps the rest of a type command as
 * one text.
 */
package com.example.xxmdb;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start: the backend stand-in, then the app's launcher activity under Robolectric, then commands
 * from standard input, one a line, printing the screen after each:
 * tap ID | tap "TEXT", type ID TEXT (or timePicker HH:mm, datePicker yyyy-MM-dd), scroll ID, back,
 * open .ACTIVITY [KEY=VALUE ...], shot FILE.png, quit.
 * Not matched by surefire's includes; run it with tools/start.sh.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("data", args[0]);
        Result r = new JUnitCore().run(AppLauncher.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        // Exit status is 0 only when the test passed; quit returns from run normally and so counts
        // as a success.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Host host = new Host();
        // The Host constructor has already started the backend, so this only reports its address.
        System.out.println("backend stand-in at " + Host.backend().baseUrl());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // With no launcher activity found, get(0) throws and the run ends as a failed test; with
        // several, the first resolved one is used.
        main.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        host.start(main);
        print(host);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            List<String> w = words(line);
            if (w.isEmpty()) continue;
            System.out.println("> " + line);
            // Throwable is caught so that AssertionErrors from Host, such as nothing to tap, are
            // printed and the screen is still printed afterwards.
            try {
                switch (w.get(0)) {
                    case "quit":
                        return;
                    case "tap":
                        host.tap(w.get(1));
                        break;
                    case "type":
                        // type with only an id sets an empty text, which clears the field.
                        host.type(w.get(1), w.size() > 2 ? w.get(2) : "");
                        break;
                    case "scroll":
                        host.scroll(w.get(1));
                        break;
                    case "back":
                        host.back();
                        break;
                    case "open": // a declared screen, as the system starts it (am start -n ... --es KEY VALUE)
                        // A leading dot is prefixed with the package name:
                        // ".activity.ActivityStart" becomes the package name followed by
                        // ".activity.ActivityStart".
                        String name = w.get(1).startsWith(".") ? RuntimeEnvironment.getApplication().getPackageName() + w.get(1) : w.get(1);
                        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
                        for (String extra : w.subList(2, w.size())) {
                            // Each extra is split at its first '=', so a=b=c gives key a and
                            // string value b=c; a word with no '=' makes substring throw, and the
                            // catch below reports it.
                            open.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
                        }
                        host.start(open);
                        break;
                    case "shot":
                        shot(host.screen(), w.get(1));
                        break;
                    default:
                        System.out.println("commands: tap ID | tap \"TEXT\", type ID TEXT | type timePicker HH:mm | type datePicker yyyy-MM-dd, scroll ID, back, open .ACTIVITY [KEY=VALUE ...], shot FILE.png, quit");
                        // continue skips the screen print, so an unknown command only shows the
                        // help line.
                        continue;
                }
            } catch (Throwable e) {
                System.out.println("! " + e);
            }
            print(host);
        }
    }

    private static void print(Host host) {
        StringBuilder sb = new StringBuilder();
        host.print(sb);
        System.out.print(sb);
        System.out.flush();
    }

    private static void shot(View root, String file) throws Exception {
        // The bitmap takes the laid-out size of the root; a zero width or height makes
        // createBitmap throw, and a null screen fails on getWidth.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + file);
    }

    /** Splits a command line into words; "quoted text" is one word. */
    static List<String> words(String line) {
        List<String> out = new ArrayList<>();
        // Group 1 is the text inside double quotes, without them; group 2 is any run of non-space
        // characters.
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
        while (m.find()) {
            // Once type and its id are in, the rest of the line is the text with its spaces: type
            // name Tea House and type name "Tea House" both give [type, name, Tea House].
            if (out.size() == 2 && out.get(0).equals("type")) {
                String rest = line.substring(m.start()).trim();
                out.add(rest.startsWith("\"") && rest.endsWith("\"") ? rest.substring(1, rest.length() - 1) : rest);
                break;
            }
            // A quoted phrase becomes one word, so tap "Sign in" gives [tap, Sign in].
            out.add(m.group(1) != null ? m.group(1) : m.group(2));
        }
        return out;
    }
}
