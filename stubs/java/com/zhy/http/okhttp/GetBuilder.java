// Stand-in for zhy okhttputils' GET builder: the params go into the query string of the url.
package com.zhy.http.okhttp;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Builds a GET request; params are appended to any query the url already has ("?c=..." gets "&k=v").
 */
public class GetBuilder {

    private String mUrl;
    private final Map<String, String> mParams = new LinkedHashMap<>();

    public GetBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public GetBuilder addParams(String key, String val) {
        mParams.put(key, val);
        return this;
    }

    public RequestCall build() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(mUrl).newBuilder();
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(urlBuilder.build()).get().build();
        return new RequestCall(request);
    }
}
