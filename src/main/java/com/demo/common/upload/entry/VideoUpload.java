package com.demo.common.upload.entry;

/**
 * One video to upload to Aliyun VOD: the upload credentials (auth, address, video id) that the
 * server hands out for it, the local file, and the title, description, category and template
 * group that the request for credentials and the VOD entry carry. type is "1" when credentials
 * are requested and "2" for the upload itself.
 */
public class VideoUpload {
    private String uploadAuth;
    private String uploadAddress;
    private String videoId;
    private String filePath;
    private String videoName;
    private String videoTitle;
    private String describe;
    private Integer cateId;
    private String templategroupid;
    private String type;

    public String getUploadAuth() {
        return uploadAuth;
    }

    public void setUploadAuth(String uploadAuth) {
        this.uploadAuth = uploadAuth;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public Integer getCateId() {
        return cateId;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    public String getTemplategroupid() {
        return templategroupid;
    }

    public void setTemplategroupid(String templategroupid) {
        this.templategroupid = templategroupid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
