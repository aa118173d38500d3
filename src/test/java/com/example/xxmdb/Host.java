package com.example.xxmdb;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bumptech.glide.Glide;
import com.example.xxmdb.tools.PreferencesManager;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

/**
 * Plays the part of the Android system for the app under Robolectric: starts the activities the app
 * asks for, finishes them, hands results back, and waits until the app is idle (no HTTP call
 * running, main looper idle). Used by the start command (AppLauncher) and by the tests.
 */
public class Host {

    private static Backend backend;

    /** The backend stand-in, started once per JVM. */
    public static synchronized Backend backend() {
        if (backend == null) {
            try {
                backend = Backend.start(System.getProperty("data"));
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
        return backend;
    }

    private static void resetBackend() {
        try {
            backend().reset();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static int hosts;
    /** The host whose top activity the dialogs are looked for on. */
    private static Host current;
    /** What the app last asked another app to open (a web page in the browser ...), until printed. */
    private Intent outside;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();

    /**
     * Points the app at the backend stand-in and the local MQTT broker: the settings Cofig and
     * BroadcastActivity read. The person at the device allows the permissions the app declares
     * (location for the store forms ...). The device is on Wi-Fi.
     */
    public Host() {
        // Each test's clock starts anew while the app's static tap guards keep the last tap time:
        // each Host starts an hour later than the one before, as a new day of use would.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofHours(++hosts));
        current = this;
        resetBackend(); // each test starts from the data file
        PreferencesManager.getInstance().putString("BASEURL", backend().baseUrl());
        PreferencesManager.getInstance().putString("DOMAIN", backend().domain());
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        PackageInfo weChat = new PackageInfo(); // the device has WeChat, for the sign-in stand-in
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        PreferencesManager.getInstance().putString("MQTT", "tcp://127.0.0.1:1883"); // the local broker (tools/broker.sh)
        PreferencesManager.getInstance().putString("MAP", backend().domain() + "map/"); // static maps: the stand-in's placeholder
    }

    /**
     * Signs in with a stored token, as the app finds it on a later start: the launcher routes by
     * merchantCheck, and the home screen caches the merchant (SJXX).
     */
    public Activity signIn(String token) {
        PreferencesManager.getInstance().putString("TOKEN", token);
        return start(com.example.xxmdb.activity.ActivityStart.class);
    }

    /** Starts an activity as the system would for this intent, then waits until the app is idle. */
    public Activity start(Intent intent) {
        launch(intent);
        settle();
        return top();
    }

    public Activity start(Class<? extends Activity> cls) {
        return start(new Intent(InstrumentationRegistry.getInstrumentation().getTargetContext(), cls));
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> c : stack) c.get().finish();
            }
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            intents.add(intent);
            if (stack.size() > 1) stack.get(stack.size() - 2).stop();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the app until nothing is left to do: HTTP replies, posted work, started and finished activities. */
    public void settle() {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            boolean busy = OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                launch(next);
                continue;
            }
            if (next != null) outside = next;
            if (finishDone()) continue;
            if (!busy && !appThreadRunning() && !glideLoading() && shadowOf(getMainLooper()).isIdle()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
        throw new AssertionError("the app did not settle in 20 s");
    }

    /**
     * Work on a plain thread the app started (new Thread(...), e.g. ActivityHYHL's Alipay sign-in),
     * or an image that Glide is loading.
     */
    private static boolean appThreadRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().matches("Thread-\\d+|glide-.*") && t.getState() != Thread.State.WAITING
                    && t.getState() != Thread.State.TIMED_WAITING && t.isAlive()) return true;
        }
        return false;
    }

    /** An image that Glide was asked for and has not handed over yet (its engine still holds the job). */
    private static boolean glideLoading() {
        try {
            Field instance = Glide.class.getDeclaredField("glide");
            instance.setAccessible(true);
            if (instance.get(null) == null) return false;
            Object jobs = field(field(instance.get(null), "engine"), "jobs");
            return !((Map<?, ?>) field(jobs, "jobs")).isEmpty() || !((Map<?, ?>) field(jobs, "onlyCacheJobs")).isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Destroys finished activities; the one that becomes the top gets its result and is resumed. */
    private boolean finishDone() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing()) continue;
            boolean wasTop = i == stack.size() - 1;
            ActivityController<? extends Activity> c = stack.remove(i);
            Intent request = intents.remove(i);
            if (wasTop) c.pause();
            c.stop().destroy();
            if (wasTop && !stack.isEmpty()) {
                ActivityController<? extends Activity> parent = stack.get(stack.size() - 1);
                try {
                    shadowOf(parent.get()).receiveResult(request, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started with startActivity: no result to hand back
                }
                parent.restart().resume();
            }
            return true;
        }
        return false;
    }

    /** The back key: to the top dialog if one shows, else to the top activity. */
    public void back() {
        Dialog d = topDialog();
        if (d != null) d.onBackPressed();
        else if (top() != null) top().onBackPressed();
        settle();
    }

    /** The last dialog shown over the top activity; a covered activity's dialogs are under it. */
    public static Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (onTop(shown.get(i))) return shown.get(i);
        }
        return null;
    }

    private static boolean onTop(Dialog d) {
        Context c = d.getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return d.isShowing() && (!(c instanceof Activity) || current == null || c == current.top());
    }

    /** The root of what the user sees on top: the top dialog, else the top activity. */
    public View screen() {
        Dialog d = topDialog();
        if (d != null) return d.getWindow().getDecorView();
        return top() == null ? null : top().getWindow().getDecorView();
    }

    /** The visible view with this id name, or else with this text or hint, on the top window. */
    public View find(String idOrText) {
        View root = screen();
        int id = root.getResources().getIdentifier(idOrText, "id", root.getContext().getPackageName());
        View v = id == 0 ? null : findVisible(root, id, null);
        return v != null ? v : findVisible(root, 0, idOrText);
    }

    private static View findVisible(View v, int id, String text) {
        if (!v.isShown()) return null;
        if (id != 0 && v.getId() == id) return v;
        if (text != null && v instanceof TextView) {
            TextView t = (TextView) v;
            if (text.contentEquals(t.getText()) || (t.getHint() != null && text.contentEquals(t.getHint()))) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findVisible(g.getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view (or the nearest ancestor that reacts to taps, e.g. a tab), then waits until the app is idle. */
    public void tap(String idOrText) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); // a person's pause: the double-tap guards let it through
        View v = find(idOrText);
        if (v == null) throw new AssertionError("nothing to tap: " + idOrText);
        if (v.getParent() instanceof android.widget.AdapterView) { // an entry of a list, e.g. of a list dialog
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            int i = list.getPositionForView(v);
            list.performItemClick(v, i, list.getItemIdAtPosition(i));
            settle();
            return;
        }
        View target = v;
        while (!(target instanceof CompoundButton) && !target.hasOnClickListeners() && !target.isClickable()
                && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target.hasOnClickListeners() || target.isClickable() || target instanceof CompoundButton ? target : v).performClick();
        settle();
    }

    /**
     * Swipes the list (or scroll view) with this id name, or the one inside this container, down to its
     * end, then waits until the app is idle.
     */
    public void scroll(String id) {
        View v = find(id);
        if (v == null) throw new AssertionError("nothing to scroll: " + id);
        View content = scrollable(v);
        (content != null ? content : v).scrollBy(0, 100_000);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); // lists wait a moment before they ask for the page
        settle();
    }

    private static View scrollable(View v) {
        if (!v.isShown() || v.canScrollVertically(1)) return v.isShown() ? v : null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = scrollable(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Types into a text field, or sets the showing time picker ("timePicker", HH:mm) or date picker ("datePicker", yyyy-MM-dd). */
    public void type(String id, String text) {
        Dialog d = topDialog();
        String[] f = text.split("[:-]");
        if (id.equals("timePicker") && d instanceof TimePickerDialog) {
            ((TimePickerDialog) d).updateTime(Integer.parseInt(f[0]), Integer.parseInt(f[1]));
        } else if (id.equals("datePicker") && d instanceof DatePickerDialog) {
            ((DatePickerDialog) d).updateDate(Integer.parseInt(f[0]), Integer.parseInt(f[1]) - 1, Integer.parseInt(f[2]));
        } else {
            View v = find(id);
            if (!(v instanceof EditText)) throw new AssertionError("no text field: " + id);
            ((EditText) v).setText(text);
        }
        settle();
    }

    /** The texts of the top window's visible text views, in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(screen(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || !v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Prints the top activity, the visible views of the top window, open dialogs and the latest toast. */
    public void print(StringBuilder sb) {
        Activity a = top();
        sb.append("== ").append(a == null ? "(no activity)" : a.getClass().getName()).append('\n');
        if (a != null) dump(a.getWindow().getDecorView(), "  ", sb);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!onTop(d)) continue;
            sb.append("== dialog ").append(d.getClass().getName()).append('\n');
            dump(d.getWindow().getDecorView(), "  ", sb);
        }
        if (toast() != null) sb.append("== toast: ").append(toast()).append('\n');
        if (outside != null) sb.append("== opened outside the app: ").append(outside.getAction()).append(' ').append(outside.getDataString()).append('\n');
        outside = null;
    }

    private static void dump(View v, String indent, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        boolean leaf = !(v instanceof ViewGroup);
        if (leaf || v.getId() != View.NO_ID) {
            sb.append(indent).append(v.getClass().getSimpleName());
            if (v.getId() != View.NO_ID) {
                try {
                    sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
                } catch (Resources.NotFoundException e) {
                    sb.append(" #0x").append(Integer.toHexString(v.getId()));
                }
            }
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                if (t.getText().length() > 0) sb.append(" \"").append(t.getText()).append('"');
                else if (t.getHint() != null) sb.append(" hint=\"").append(t.getHint()).append('"');
                if (v instanceof CompoundButton) sb.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
            }
            sb.append('\n');
            indent = indent + "  ";
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent, sb);
        }
    }
}
