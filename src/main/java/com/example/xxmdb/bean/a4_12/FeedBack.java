/*
 * Holds one feedback entry as twelve string fields, each with a direct getter and setter; nothing
 * is parsed or checked, so fields never set read as null. The class implements Serializable, and
 * since every field is a String, an instance can be written whole with Java object serialization.
 */
package com.example.xxmdb.bean.a4_12;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it, and previously serialized instances then fail to
 * deserialize with InvalidClassException.
 */
public class FeedBack implements Serializable {

    private String feedback_index;
    private String feedback_type;
    private String feedback_answer;
    private String feedback_content;
    private String feedback_contact;
    private String feedback_user;
    private String feedback_email;
    private String device_type;
    private String feedback_handler;
    /**
     * Both times are kept as plain text with no date parsing, so any ordering or arithmetic on
     * them is left to the caller.
     */
    private String feedback_addtime;
    private String feedback_handle_time;
    /**
     * status is free text here; no set of allowed values is enforced by this class.
     */
    private String status;

    public String getFeedback_index() {
        return feedback_index;
    }

    public void setFeedback_index(String feedback_index) {
        this.feedback_index = feedback_index;
    }

    public String getFeedback_type() {
        return feedback_type;
    }

    public void setFeedback_type(String feedback_type) {
        this.feedback_type = feedback_type;
    }

    public String getFeedback_answer() {
        return feedback_answer;
    }

    public void setFeedback_answer(String feedback_answer) {
        this.feedback_answer = feedback_answer;
    }

    public String getFeedback_content() {
        return feedback_content;
    }

    public void setFeedback_content(String feedback_content) {
        this.feedback_content = feedback_content;
    }

    public String getFeedback_contact() {
        return feedback_contact;
    }

    public void setFeedback_contact(String feedback_contact) {
        this.feedback_contact = feedback_contact;
    }

    public String getFeedback_user() {
        return feedback_user;
    }

    public void setFeedback_user(String feedback_user) {
        this.feedback_user = feedback_user;
    }

    public String getFeedback_email() {
        return feedback_email;
    }

    public void setFeedback_email(String feedback_email) {
        this.feedback_email = feedback_email;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getFeedback_handler() {
        return feedback_handler;
    }

    public void setFeedback_handler(String feedback_handler) {
        this.feedback_handler = feedback_handler;
    }

    public String getFeedback_addtime() {
        return feedback_addtime;
    }

    public void setFeedback_addtime(String feedback_addtime) {
        this.feedback_addtime = feedback_addtime;
    }

    public String getFeedback_handle_time() {
        return feedback_handle_time;
    }

    public void setFeedback_handle_time(String feedback_handle_time) {
        this.feedback_handle_time = feedback_handle_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
