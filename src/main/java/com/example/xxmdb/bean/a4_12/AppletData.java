/*
 * Groups two separate holders for one mini program, one for the version in setup or review and one
 * for the released version. The outer class has no fields of its own, so each nested class is
 * filled and read on its own. Both nested classes have fields named user_version and
 * add_mini_time, but they are distinct fields that are never copied between the two. All values
 * stay text exactly as set.
 */
package com.example.xxmdb.bean.a4_12;

/**
 * The merchant's WeChat mini program: the version in review (off) and the released one (on).
 */
public class AppletData {

    /**
     * The version being set up or reviewed. mini_status "8" is released and "5" is approved; the
     * times are in seconds, add_mini_time "0" when nothing has been submitted.
     */
    public static class OffBean {

        private String authorizer_appid;
        private String head_img;
        private String nick_name;
        /**
         * Compared as text, so a check for "8" or "5" must use equals; any other value, or null,
         * matches neither.
         */
        private String mini_status;
        private String user_version;
        /**
         * Treating "0" as a seconds count would give the epoch start instead of "not submitted",
         * so check for "0" before formatting it as a time.
         */
        private String add_mini_time;
        /**
         * Stored only as given; nothing here ties it to mini_status, so it may be set or empty
         * whatever the status is.
         */
        private String reason;
        private String screen_shot;

        public String getAuthorizer_appid() {
            return authorizer_appid;
        }

        public void setAuthorizer_appid(String authorizer_appid) {
            this.authorizer_appid = authorizer_appid;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getMini_status() {
            return mini_status;
        }

        public void setMini_status(String mini_status) {
            this.mini_status = mini_status;
        }

        public String getUser_version() {
            return user_version;
        }

        public void setUser_version(String user_version) {
            this.user_version = user_version;
        }

        public String getAdd_mini_time() {
            return add_mini_time;
        }

        public void setAdd_mini_time(String add_mini_time) {
            this.add_mini_time = add_mini_time;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getScreen_shot() {
            return screen_shot;
        }

        public void setScreen_shot(String screen_shot) {
            this.screen_shot = screen_shot;
        }
    }

    /**
     * The released version: its number, description and times in seconds.
     */
    public static class OnBean {

        /**
         * Unlike OffBean there is no status or app id here, only version text, description and
         * three times.
         */
        private String user_version;
        private String user_desc;
        /**
         * publish_time, add_mini_time and up_mini_time are independent; nothing here orders or
         * checks them against each other.
         */
        private String publish_time;
        private String add_mini_time;
        private String up_mini_time;

        public String getUser_version() {
            return user_version;
        }

        public void setUser_version(String user_version) {
            this.user_version = user_version;
        }

        public String getUser_desc() {
            return user_desc;
        }

        public void setUser_desc(String user_desc) {
            this.user_desc = user_desc;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getAdd_mini_time() {
            return add_mini_time;
        }

        public void setAdd_mini_time(String add_mini_time) {
            this.add_mini_time = add_mini_time;
        }

        public String getUp_mini_time() {
            return up_mini_time;
        }

        public void setUp_mini_time(String up_mini_time) {
            this.up_mini_time = up_mini_time;
        }
    }
}
