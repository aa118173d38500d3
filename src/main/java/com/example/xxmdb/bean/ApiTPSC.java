package com.example.xxmdb.bean;

/**
 * Reply of an image upload: the success flag and, in data, the URL of the stored image.
 */
public class ApiTPSC {

    private boolean success;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
