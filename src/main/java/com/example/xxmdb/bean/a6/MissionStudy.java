package com.example.xxmdb.bean.a6;

import java.io.Serializable;

/**
 * One course of course/getCourseList. type 1 is a video (video_url with its cover), type 2 is an
 * article (content, the URL or CDN path of its page); type must be a number. look is the view
 * count, time the upload time in seconds. It goes to ActivityStudyVideo as a Serializable extra.
 */
public class MissionStudy implements Serializable {

    private String course_index;
    private String name;
    private String type;
    private String cover;
    private String video_url;
    private String content;
    private String look;
    private String time;

    public String getCourse_index() {
        return course_index;
    }

    public void setCourse_index(String course_index) {
        this.course_index = course_index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLook() {
        return look;
    }

    public void setLook(String look) {
        this.look = look;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
