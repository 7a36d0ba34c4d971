/*
 * Carries the details of one video upload: video id, local file path, category id, title and
 * description, each read and written through a getter and setter with no checks.
 */
package com.telvoto.ccmtv.yx.activity.upload.new_upload;

public class AliuploadInfo {
    private String videoid;
    private String filePath;
    /**
     * As an int, the category reads 0 until it is set, while the string fields read null.
     */
    private int cateid;
    private String vdtitle;
    private String vddescribe;

    public int getCateid() {
        return cateid;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }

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
