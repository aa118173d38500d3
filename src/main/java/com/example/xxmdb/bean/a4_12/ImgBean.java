package com.example.xxmdb.bean.a4_12;

/**
 * An image to show at a given size: its URL and the width and height in pixels the image view
 * gets.
 */
public class ImgBean {

    private String url;
    private int imageViewWidth;
    private int imageViewHeight;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getImageViewWidth() {
        return imageViewWidth;
    }

    public void setImageViewWidth(int imageViewWidth) {
        this.imageViewWidth = imageViewWidth;
    }

    public int getImageViewHeight() {
        return imageViewHeight;
    }

    public void setImageViewHeight(int imageViewHeight) {
        this.imageViewHeight = imageViewHeight;
    }
}
