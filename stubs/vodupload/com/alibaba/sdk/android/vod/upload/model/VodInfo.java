// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload.model.VodInfo): the title,
// description and category a video is uploaded under.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {

    private String title;
    private String desc;
    private Integer cateId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getCateId() {
        return cateId;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    @Override
    public String toString() {
        return "VodInfo{title=" + title + ", desc=" + desc + ", cateId=" + cateId + "}";
    }
}
