/*
 * Exposes getters only; nothing here sets code or data, which start as 0 and null.
 */
package com.fenvidor.excel.entitys;

/**
 * 视频接口的返回：code 200 为成功，data 随接口而不同
 */
public class ResponeBaseVideo {
    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
