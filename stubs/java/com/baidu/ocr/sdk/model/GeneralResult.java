// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): a recognition answer as JSON text. The service
// stand-in never answers, so none is made.
package com.baidu.ocr.sdk.model;

public class GeneralResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
