package com.example.xxmdb.tools.a6_8;

import android.content.Context;

import java.io.File;

/**
 * Where the OCR camera writes its photo and recognition reads it back.
 */
public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
