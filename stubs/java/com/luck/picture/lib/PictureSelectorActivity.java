// Stand-in for PictureSelector's gallery screen (com.luck.picture.lib), a device: it lists the photos
// of the device (three plain sample pictures, put in the app's files folder when missing); a tap on
// one returns it to the caller's onActivityResult as the "paths" extra.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {

    private static final String[] NAMES = {"photo_red.png", "photo_green.png", "photo_blue.png"};
    private static final int[] COLOURS = {0xFFD05050, 0xFF50A050, 0xFF5070D0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        File dir = new File(getFilesDir(), "DCIM");
        dir.mkdirs();
        for (int i = 0; i < NAMES.length; i++) {
            File photo = new File(dir, NAMES[i]);
            if (!photo.exists()) {
                Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(COLOURS[i]);
                try (FileOutputStream out = new FileOutputStream(photo)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Button pick = new Button(this);
            pick.setText(NAMES[i]);
            pick.setOnClickListener(v -> {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(photo.getPath());
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
                finish();
            });
            column.addView(pick);
        }
        setContentView(column);
    }
}
