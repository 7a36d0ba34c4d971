/*
 * A plain model holding one saved answer of an exam paper: the paper id (eid), the question id
 * (option_id) and the answer given (option_name).
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Description:考试答案暂存表
 */
public class ExaminationScriptDb extends BaseModel {
    public int id;
    public String eid;
    public String option_id;
    public String option_name;
}
