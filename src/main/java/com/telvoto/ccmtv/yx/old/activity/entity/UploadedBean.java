/*
 * Holds one uploaded video's listing data as strings: ids, cover image, title, URL, add time,
 * duration text, status codes and earnings. It has no JSON constructor and does not implement
 * Serializable, so every field stays null until its setter is called.
 */
package com.telvoto.ccmtv.yx.old.activity.entity;

public class UploadedBean {
    /**
     * alivid is stored separately from id and is not derived from it.
     */
    private String alivid;
    private String id;
    private String imgurl;
    private String mvtitle;
    private String mvurl;
    private String styletype;
    private String row_add_time;
    private String mvstatus;//视频状态：1：审核中 ；2：已上线 ；3.预加入 ；4 ： 回收站 ；5：审核失败
    private String vtime;//视频时长，例如 25分钟20S
    /**
     * The same digit means different things in mvstatus and playstate. For example, "2" is online
     * in mvstatus but pre-added here, and "3" is pre-added there but rejected here, so each field
     * must be read against its own table.
     */
    private String playstate;//播放状态：1：上线 ；2：预加人；3：审核失败；4：回收站；5：其他
    private String mvMoney;//视频收益

    public String getAlivid() {
        return alivid;
    }

    public void setAlivid(String alivid) {
        this.alivid = alivid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getMvtitle() {
        return mvtitle;
    }

    public void setMvtitle(String mvtitle) {
        this.mvtitle = mvtitle;
    }

    public String getMvurl() {
        return mvurl;
    }

    public void setMvurl(String mvurl) {
        this.mvurl = mvurl;
    }

    public String getStyletype() {
        return styletype;
    }

    public void setStyletype(String styletype) {
        this.styletype = styletype;
    }

    public String getRow_add_time() {
        return row_add_time;
    }

    public void setRow_add_time(String row_add_time) {
        this.row_add_time = row_add_time;
    }

    public String getMvstatus() {
        return mvstatus;
    }

    public void setMvstatus(String mvstatus) {
        this.mvstatus = mvstatus;
    }

    public String getVtime() {
        return vtime;
    }

    public void setVtime(String vtime) {
        this.vtime = vtime;
    }

    public String getPlaystate() {
        return playstate;
    }

    public void setPlaystate(String playstate) {
        this.playstate = playstate;
    }

    public String getMvMoney() {
        return mvMoney;
    }

    public void setMvMoney(String mvMoney) {
        this.mvMoney = mvMoney;
    }
}
