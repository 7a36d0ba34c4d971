/*
 * A plain model holding the open-book record of one exam paper: the paper id (eid), a config text
 * and the seconds spent so far, kept as a decimal string.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Description:考试开卷记录表
 */
public class ExaminationScriptpaperDb extends BaseModel {
    public int id;
    public String eid;
    public String config;
    public String datetiem_count;
}
