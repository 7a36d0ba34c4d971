// Stand-in for AliPlayer SDK 5.x (com.aliyun.player.bean.ErrorInfo): an error reported by the
// stand-in player or downloader.
package com.aliyun.player.bean;

public class ErrorInfo {

    private ErrorCode code = ErrorCode.ERROR_UNKNOWN;
    private String msg = "";
    private String extra = "";

    public ErrorInfo() {
    }

    public ErrorInfo(ErrorCode code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ErrorCode getCode() {
        return code;
    }

    public void setCode(ErrorCode code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return code + ": " + msg;
    }
}
