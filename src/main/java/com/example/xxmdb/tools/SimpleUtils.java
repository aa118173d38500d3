package com.example.xxmdb.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Pictures of views.
 */
public class SimpleUtils {

    /**
     * A picture of the view as it is drawn now, or null while it has no size.
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the picture to the photo album, named after name and the time, and tells the user how
     * it went.
     */
    public static void saveBitmapToSdCard(Context context, Bitmap bitmap, String name) {
        if (MyBitmap.saveToAlbum(context, bitmap, name) != null) {
            RxToast.success("已保存到相册");
        } else {
            RxToast.error("保存失败");
        }
    }
}
