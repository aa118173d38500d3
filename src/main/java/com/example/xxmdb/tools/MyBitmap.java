package com.example.xxmdb.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code pictures and saving pictures to the photo album.
 */
public class MyBitmap {

    /**
     * A width x height QR code of content.
     *
     * @param characterSet    charset of the content bytes, e.g. "UTF-8"
     * @param errorCorrection "L", "M", "Q" or "H" (anything else counts as "M")
     * @param margin          quiet zone around the code, in modules, e.g. "1"
     * @param colorBlack      colour of the dark modules
     * @param colorWhite      colour of the light modules and the margin
     * @return the picture, or null when the content is empty, too long or the sizes are not positive
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, characterSet == null ? "UTF-8" : characterSet);
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection == null ? "M" : errorCorrection);
        hints.put(EncodeHintType.MARGIN, margin == null ? "4" : margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Saves the picture to the photo album as a JPEG.
     *
     * @return the album entry's address, or null when there is no picture or saving failed
     */
    public static String saveBitmap2(Context context, Bitmap bitmap) {
        return saveToAlbum(context, bitmap, "IMG");
    }

    /**
     * Saves the picture to the photo album under prefix + "_" + the current time.
     */
    static String saveToAlbum(Context context, Bitmap bitmap, String prefix) {
        if (bitmap == null) {
            return null;
        }
        String name = prefix + "_" + System.currentTimeMillis();
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name);
    }
}
