package com.example.xxmdb.tools.a8;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.MyBitmap;
import com.example.xxmdb.tools.RxToast;

/**
 * Saving online pictures.
 */
public class ImageManager {

    /**
     * Downloads the picture at url (a path on the image host gets the Cofig.cdn() prefix) and
     * saves it to the photo album, then tells the user how it went.
     */
    public static void getBitmap(final Context context, String url) {
        String source = url;
        if (source != null && !source.isEmpty() && !source.startsWith("http")) {
            source = Cofig.cdn() + source;
        }
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (MyBitmap.saveBitmap2(context, resource) != null) {
                    RxToast.success("已保存到相册");
                } else {
                    RxToast.error("保存失败");
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                RxToast.error("保存失败");
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
