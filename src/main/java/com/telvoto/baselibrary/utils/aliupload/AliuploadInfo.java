/*
 * What a video upload to Aliyun VOD carries: the file, its category, title and description, and
 * the video id the upload gets.
 */
package com.telvoto.baselibrary.utils.aliupload;

public class AliuploadInfo {
    private String videoid = "";
    private String filePath = "";
    private int cateid;
    private String vdtitle = "";
    private String vddescribe = "";

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getCateid() {
        return cateid;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }

    public String getVdtitle() {
        return vdtitle;
    }

    public void setVdtitle(String vdtitle) {
        this.vdtitle = vdtitle;
    }

    public String getVddescribe() {
        return vddescribe;
    }

    public void setVddescribe(String vddescribe) {
        this.vddescribe = vddescribe;
    }
}
