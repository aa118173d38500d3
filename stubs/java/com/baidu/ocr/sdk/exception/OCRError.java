// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.exception): the error a recognition request
// reports.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
