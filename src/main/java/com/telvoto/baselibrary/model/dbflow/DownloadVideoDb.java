/*
 * A plain model for one downloaded file: an auto-increment int id and the download's text fields.
 * Progress and sizes are strings, so callers parse them before doing arithmetic.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Description:下载记录表
 */
public class DownloadVideoDb extends BaseModel {
    public int id;
    //视频下载ID
    public String videoId;
    //下载进度
    public String downProgress;
    //下载文件已下载大小
    public String current;
    //下载文件总大小
    public String total;
    //当前下载速度
    public String speed;
    //下载文件URL
    public String downURL;
    //下载文件路径
    public String filePath;
    //下载文件分类，0：混合 1：pdf 2：doc 3：ppt
    public String videoClass;
    //下载文件名
    public String videoName;
    //下载状态
    public String state;
    //视频图片地址
    public String picUrl;
}
