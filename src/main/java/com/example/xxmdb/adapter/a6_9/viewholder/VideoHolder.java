/*
 * Looks up a row's MyJzvdStd player and an image view once, when the holder is built, and keeps
 * them in public fields so the adapter can reuse them on every bind.
 */
package com.example.xxmdb.adapter.a6_9.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xxmdb.R;
import com.example.xxmdb.fragment.a4_12.MyJzvdStd;

public class VideoHolder extends RecyclerView.ViewHolder {
    public MyJzvdStd player;
    public ImageView imageLookUrl;

    public VideoHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null when the layout has no such id, so both fields can be null.
        player = itemView.findViewById(R.id.jz_video);
        imageLookUrl = itemView.findViewById(R.id.image_look_url);
    }
}
