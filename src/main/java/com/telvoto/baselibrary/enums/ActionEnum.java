/*
 * Named action strings, each constant keeping its string in the public action field; the second
 * constructor argument, a description, is accepted but not stored.
 */
package com.telvoto.baselibrary.enums;

public enum ActionEnum {
    /**
     * 用户信息
     */
    ACTION_USER_INFOR("ACTION_USER_INFOR","刷新个人信息"),
    /**
     * 视频播放完成
     */
    ACTION_VIDEOPLAY_END("ACTION_VIDEOPLAY_END","视频播放完成"),


    /**
     * 视频正在下载
     */
    ACTION_VIDEO_DOWNLOADING("ACTION_VIDEO_DOWNLOADING","CCMTV视频正在下载"),
    /**
     * 音频暂停or播放
     */
    ACTION_AUDIO_STATUS("ACTION_AUDIO_STATUS","音频暂停or播放"),

    /**
     * ccmtv播放页刷新页面数据
     */
    ACTION_CCMTV_VIDEO_DETAILS_REFRESH("ACTION_CCMTV_VIDEO_DETAILS_REFRESH","ccmtv播放页刷新页面数据"),


    /**
     * ccmtv视频下载完成
     */
    ACTION_CCMTV_VIDEO_DOWNLOAD_COMPLETE("ACTION_CCMTV_VIDEO_DOWNLOAD_COMPLETE","ccmtv视频下载完成"),

    /**
     * 活动详情中录制视频
     */
    EVENT_DETAIL_SELECT_VIDEO("com.telvoto.ccmtv.event_seletc_video", "活动详情中录制视频"),

    /**
     * 住院医师列表
     */
    NOTIFY_RESIDENT_LIST("com.telvoto.ccmtv.resident.list","住院医师列表"),

    /**
     * 个人主页刷新粉丝、关注数量
     */
    NOTIFY_USERHOME_UI("NOTIFY_USERHOME_UI","个人主页刷新粉丝、关注数量"),

    /**
     * 院校学习平台播放视频
     */
    ACTION_COLLEGE_VIDEO_PLAY("ACTION_COLLEGE_VIDEO_PLAY","院校学习平台播放视频");

    /**
     * Some values equal the constant's own name and others are dotted strings, so compare against
     * this field rather than name().
     */
    public String action;

    ActionEnum(String action, String msg){
        this.action = action;
    }
}
