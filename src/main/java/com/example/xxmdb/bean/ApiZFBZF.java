package com.example.xxmdb.bean;

import java.util.List;

/**
 * Reply of submitMerOrder for Alipay. The first entry of data is the order string for the Alipay
 * SDK.
 */
public class ApiZFBZF {

    private boolean success;
    private String msg;
    private List<String> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
