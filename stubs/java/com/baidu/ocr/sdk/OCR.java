// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), a cloud text recognition service: the
// service is not available in this build, so every request reports an error to its listener.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

public class OCR {

    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Reports at once through listener.onError that the service is unavailable. */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context,
                                        String ak, String sk) {
        listener.onError(new OCRError("OCR service is not available in this build"));
    }

    /** Reports at once through listener.onError that the service is unavailable. */
    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        listener.onError(new OCRError("OCR service is not available in this build"));
    }

    /** Nothing is held, so there is nothing to release. */
    public void release() {
    }
}
