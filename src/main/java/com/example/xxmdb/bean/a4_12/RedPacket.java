package com.example.xxmdb.bean.a4_12;

/**
 * One red packet record: the user, the amount and the balance after it (cents), and when. photo is
 * a full URL or a path under the CDN and must not be null.
 */
public class RedPacket {

    private String photo;
    private String name;
    private String phone;
    private String amount;
    private String later;
    private String time;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLater() {
        return later;
    }

    public void setLater(String later) {
        this.later = later;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
