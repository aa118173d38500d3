// Stand-in for PictureSelector (com.luck.picture.lib): the options of one gallery request. It
// keeps them; forResult opens the gallery (PictureSelectorActivity) for that request code. The picked
// files come back through the caller's onActivityResult (see PictureSelector.obtainMultipleResult).
package com.luck.picture.lib;

import android.app.Activity;

public class PictureSelectionModel {

    private final Activity activity;
    private final int mimeType;
    private int maxSelectNum;
    private int minSelectNum;
    private int imageSpanCount;
    private boolean enableCrop;
    private boolean compress;
    private int aspectRatioX;
    private int aspectRatioY;
    private boolean hideBottomControls;
    private int selectionMode;
    private int cropCompressQuality;
    private int requestCode;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        this.hideBottomControls = hideBottomControls;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int cropCompressQuality) {
        this.cropCompressQuality = cropCompressQuality;
        return this;
    }

    public void forResult(int requestCode) {
        this.requestCode = requestCode;
        // The Intent carries none of the stored options, such as the counts, crop, compress or
        // mime type, so the gallery ignores them, unlike PictureSelector, which applies them.
        activity.startActivityForResult(new android.content.Intent(activity, PictureSelectorActivity.class), requestCode);
    }
}
