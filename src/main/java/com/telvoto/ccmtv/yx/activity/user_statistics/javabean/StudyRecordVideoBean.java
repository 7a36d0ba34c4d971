package com.telvoto.ccmtv.yx.activity.user_statistics.javabean;

/**
 * One row of the study record lists (videos and articles): what dataRecord returns for it.
 */
public class StudyRecordVideoBean {
    private String aid;
    private String videoTitle;
    private String last_look_time;
    private String picUrl;
    private String label = "";

    public String getAid() { return aid; }

    public void setAid(String aid) { this.aid = aid; }

    public String getVideoTitle() { return videoTitle; }

    public void setVideoTitle(String videoTitle) { this.videoTitle = videoTitle; }

    public String getLast_look_time() { return last_look_time; }

    public void setLast_look_time(String last_look_time) { this.last_look_time = last_look_time; }

    public String getPicUrl() { return picUrl; }

    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }

    public String getLabel() { return label; }

    public void setLabel(String label) { this.label = label; }
}
