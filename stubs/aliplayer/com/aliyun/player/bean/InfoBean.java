// Stand-in for AliPlayer SDK 5.x (com.aliyun.player.bean.InfoBean): one info event of the player.
package com.aliyun.player.bean;

public class InfoBean {

    private InfoCode code;
    private long extraValue;
    private String extraMsg = "";

    public InfoBean() {
    }

    public InfoBean(InfoCode code, long extraValue) {
        this.code = code;
        this.extraValue = extraValue;
    }

    public InfoCode getCode() {
        return code;
    }

    public void setCode(InfoCode code) {
        this.code = code;
    }

    public long getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(long extraValue) {
        this.extraValue = extraValue;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public void setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }
}
