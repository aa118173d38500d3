// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model): the access token of the cloud text
// recognition service. The stand-in service never grants one.
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
