/*
 * Holds a row whose whole item view is an ImageView, exposed as a field so the adapter can load
 * images into it.
 */
package com.example.xxmdb.adapter.a6_9.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        // The cast requires the inflated root itself to be an ImageView, otherwise construction
        // throws ClassCastException.
        imageView = (ImageView) itemView;
    }
}
