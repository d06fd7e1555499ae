package com.melnodex.live.network;

/**
 * The code/msg envelope that NewRxJava reads: code MyGloble.Network_OK means success, msg is the
 * server's message.
 */
public class NetWorkBaseModel {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
