package com.example.xxmdb.bean;

/**
 * The envelope of every server reply: {"success":..,"cmd":..,"msg":..,"data":..}. data is kept as
 * the raw JSON text of the "data" value, so callers parse it again into the bean they need.
 */
public class BaseBean {

    private boolean success;
    /**
     * An instruction from the server, e.g. "popup_to_login"; null when the reply has none.
     */
    private String cmd;
    private String msg;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "success=" + success +
                ", cmd='" + cmd + '\'' +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
