/*
 * A plain model holding how long one video has been watched, keyed by the video's id.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Description:本地观看时长记录表
 */
public class RecordVideoDb extends BaseModel {
    public int id;
    public String videoId;
    public long viewingTime;
}
