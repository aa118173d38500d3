/*
 * Holds one configuration record of plain fields, each with a getter and setter that store and
 * return the value unchanged. All fields but state are Strings and start null; state is an int and
 * starts at 0. No accessor validates, converts or links one field to another.
 */
package com.example.xxmdb.bean;

public class ApiDYJLB {

    private String printer_id;
    private String printer_type;
    private String printer_code;
    /**
     * Key and secret values are held as plain Strings and returned exactly as stored; no accessor
     * masks or clears them.
     */
    private String printer_key;
    private String client_id;
    private String client_secret;
    private String printer_position;
    private String remark;
    private String font_size;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * state is a primitive int while status below is a String. The two are separate fields with
     * separate accessors and nothing keeps them consistent, so code must read the one it needs by
     * name.
     */
    private int state;

    /**
     * Widths and font size are Strings, so a caller using them for layout must parse them.
     * Integer.parseInt("58") gives 58, while a null value throws NumberFormatException.
     */
    private String paper_width;
    private String printer_width;
    private String printer_the_way;
    private String voltage;
    private String status;

    public String getPrinter_id() {
        return printer_id;
    }

    public void setPrinter_id(String printer_id) {
        this.printer_id = printer_id;
    }

    public String getPrinter_type() {
        return printer_type;
    }

    public void setPrinter_type(String printer_type) {
        this.printer_type = printer_type;
    }

    public String getPrinter_code() {
        return printer_code;
    }

    public void setPrinter_code(String printer_code) {
        this.printer_code = printer_code;
    }

    public String getPrinter_key() {
        return printer_key;
    }

    public void setPrinter_key(String printer_key) {
        this.printer_key = printer_key;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public String getPrinter_position() {
        return printer_position;
    }

    public void setPrinter_position(String printer_position) {
        this.printer_position = printer_position;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFont_size() {
        return font_size;
    }

    public void setFont_size(String font_size) {
        this.font_size = font_size;
    }

    public String getPaper_width() {
        return paper_width;
    }

    public void setPaper_width(String paper_width) {
        this.paper_width = paper_width;
    }

    public String getPrinter_width() {
        return printer_width;
    }

    public void setPrinter_width(String printer_width) {
        this.printer_width = printer_width;
    }

    public String getPrinter_the_way() {
        return printer_the_way;
    }

    public void setPrinter_the_way(String printer_the_way) {
        this.printer_the_way = printer_the_way;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
