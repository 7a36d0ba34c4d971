/*
 * A plain model holding the last playback position of one video: an auto-increment long videoID,
 * the video's id as the text findkey that rows are looked up by, and the position in
 * milliseconds.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Description:视频播放位置表
 */
public class VideoPlayPositionDb extends BaseModel {
    public long videoID;
    public String findkey;
    public long mCurrentPosition;

    public void insertPosition(long position) {
        this.mCurrentPosition = position;
    }

    public void insertVideoId(String videoId) {
        this.findkey = videoId;
    }
}
