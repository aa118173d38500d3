/*
 * Holds the merchant center data in one flat bean of strings, plus a list of notices. Every money
 * amount, count and flag is kept as text, so each reader converts it itself. Nothing here parses,
 * checks or relates the fields, and the totals are stored as given rather than computed from each
 * other.
 */
package com.example.xxmdb.bean;

import java.util.List;

/**
 * Reply of merchantIntro: the merchant's profile, plan, money totals, shop state, counters and
 * linked accounts. Money amounts are in cents as strings. expire_time is "-1" for a permanent plan,
 * "0" for the basic plan, or an expiry time in seconds.
 */
public class ApiSJZX {

    private String merchant_id;
    private String merchant_name;
    private String merchant_tel;
    private String logo;
    private String login_phone;
    /**
     * Three cases share one field, so compare the text with "-1" and "0" before treating it as
     * seconds, since both also parse as numbers. For example, "86400" seconds times 1000 gives
     * 86400000 ms for Java's millisecond-based time classes.
     */
    private String expire_time;
    /**
     * Cents as text, e.g. "12345" shows as 123.45 after parsing and dividing by 100.
     */
    private String merchant_cash;
    /**
     * Kept apart from merchant_cash, and nothing here keeps the cash fields consistent with one
     * another, so each is shown as set.
     */
    private String total_extract_cash;
    private String extract_cash;
    /**
     * Today, month and overall revenue are separate fields; they are not summed or checked against
     * each other here.
     */
    private String today_revenue;
    private String month_revenue;
    private String sum_revenue;
    /**
     * Null until setMessage runs, so code that walks the notices needs a null check.
     */
    private List<MessageBean> message;
    /**
     * These status fields hold text, so tests against codes are string comparisons and must use
     * equals rather than ==.
     */
    private String warn;
    private String agent_status;
    private String is_work_time;
    private String check_status;
    /**
     * Counts are text; parse before doing arithmetic, since "10" + "1" concatenates to "101".
     */
    private String comment_count;
    private String subscribe_count;
    private String user_name;
    private String nick_name;
    /**
     * Linked-account ids and flags are independent: is_add_wx is its own value and is not derived
     * from whether wechat_openid is set.
     */
    private String wechat_appid;
    private String is_add_wx;
    private String wechat_openid;
    private String ali_user_id;

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getMerchant_tel() {
        return merchant_tel;
    }

    public void setMerchant_tel(String merchant_tel) {
        this.merchant_tel = merchant_tel;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogin_phone() {
        return login_phone;
    }

    public void setLogin_phone(String login_phone) {
        this.login_phone = login_phone;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getMerchant_cash() {
        return merchant_cash;
    }

    public void setMerchant_cash(String merchant_cash) {
        this.merchant_cash = merchant_cash;
    }

    public String getTotal_extract_cash() {
        return total_extract_cash;
    }

    public void setTotal_extract_cash(String total_extract_cash) {
        this.total_extract_cash = total_extract_cash;
    }

    public String getExtract_cash() {
        return extract_cash;
    }

    public void setExtract_cash(String extract_cash) {
        this.extract_cash = extract_cash;
    }

    public String getToday_revenue() {
        return today_revenue;
    }

    public void setToday_revenue(String today_revenue) {
        this.today_revenue = today_revenue;
    }

    public String getMonth_revenue() {
        return month_revenue;
    }

    public void setMonth_revenue(String month_revenue) {
        this.month_revenue = month_revenue;
    }

    public String getSum_revenue() {
        return sum_revenue;
    }

    public void setSum_revenue(String sum_revenue) {
        this.sum_revenue = sum_revenue;
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    public void setMessage(List<MessageBean> message) {
        this.message = message;
    }

    public String getWarn() {
        return warn;
    }

    public void setWarn(String warn) {
        this.warn = warn;
    }

    public String getAgent_status() {
        return agent_status;
    }

    public void setAgent_status(String agent_status) {
        this.agent_status = agent_status;
    }

    public String getIs_work_time() {
        return is_work_time;
    }

    public void setIs_work_time(String is_work_time) {
        this.is_work_time = is_work_time;
    }

    public String getCheck_status() {
        return check_status;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getSubscribe_count() {
        return subscribe_count;
    }

    public void setSubscribe_count(String subscribe_count) {
        this.subscribe_count = subscribe_count;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getWechat_appid() {
        return wechat_appid;
    }

    public void setWechat_appid(String wechat_appid) {
        this.wechat_appid = wechat_appid;
    }

    public String getIs_add_wx() {
        return is_add_wx;
    }

    public void setIs_add_wx(String is_add_wx) {
        this.is_add_wx = is_add_wx;
    }

    public String getWechat_openid() {
        return wechat_openid;
    }

    public void setWechat_openid(String wechat_openid) {
        this.wechat_openid = wechat_openid;
    }

    public String getAli_user_id() {
        return ali_user_id;
    }

    public void setAli_user_id(String ali_user_id) {
        this.ali_user_id = ali_user_id;
    }

    /**
     * One notice; its title scrolls in the notice ticker.
     */
    public static class MessageBean {

        /**
         * Null until set, so a ticker built from titles gets null for a notice whose title was
         * never filled.
         */
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
