/*
 * Holds one item's image URL, optional video URL and view type. banner_type starts at 1, and only
 * the four-argument constructor replaces it.
 */
package com.example.xxmdb.bean.a6;

public class DataBean {
    public int banner_type = 1;
    public String imageUrl;
    public String imageVideoUrl;
    public int viewType;

    public DataBean(String imageUrl, String imageVideoUrl, int viewType) {
        this.imageUrl = imageUrl;
        this.imageVideoUrl = imageVideoUrl;
        this.viewType = viewType;
    }
    public DataBean(String imageUrl, String imageVideoUrl, int viewType,int banner_type) {
        this.imageUrl = imageUrl;
        this.imageVideoUrl = imageVideoUrl;
        this.viewType = viewType;
        this.banner_type = banner_type;
    }
}
