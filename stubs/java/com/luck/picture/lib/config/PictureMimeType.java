// Stand-in for PictureSelector (com.luck.picture.lib): the media kinds, as ints.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofAudio() {
        return 3;
    }
}
