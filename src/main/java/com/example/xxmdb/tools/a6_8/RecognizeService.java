package com.example.xxmdb.tools.a6_8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

import java.io.File;

/**
 * Text recognition of a photo through Baidu OCR. The listener gets the answer's JSON on the main
 * thread ({"words_result":[{"words":"..."}...]}), or the error message when recognition failed.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    /**
     * General text recognition of the picture at filePath.
     */
    public static void recGeneralBasic(Context ctx, String filePath, final ServiceListener listener) {
        GeneralBasicParams param = new GeneralBasicParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                deliver(listener, result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                deliver(listener, error.getMessage());
            }
        });
    }

    private static void deliver(final ServiceListener listener, final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(text);
            }
        });
    }
}
