package com.seldelix.new_edit_video_251111_1741.entitys;

/**
 * The resource server's answer with a list in data; code 10000 is success, otherwise msg tells
 * why.
 */
public class VtbBaseRespone {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
