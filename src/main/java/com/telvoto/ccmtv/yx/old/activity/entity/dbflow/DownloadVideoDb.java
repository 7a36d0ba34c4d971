package com.telvoto.ccmtv.yx.old.activity.entity.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Download record whose progress and size fields are all strings, so callers must parse them
 * before doing arithmetic.
 */
public class DownloadVideoDb extends BaseModel {

    public int id ;//主键，请勿修改，否则会产生无法预料的问题

    //视频下载ID
    public String videoId;
    //下载进度
    public String downProgress;
    //下载文件已上传大小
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
