package com.fendanex.network.data.entity;

/**
 * The file service's answer: status 10000 on success with data, another status with msg
 * otherwise.
 */
public class ResultBase<T> {
    /**
     * EditActivity treats only 10000 as success; any other status shows msg.
     */
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
