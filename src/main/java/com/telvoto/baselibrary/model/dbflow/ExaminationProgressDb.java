/*
 * A plain model holding the answering progress of one exam paper: the paper id (eid), the serial
 * number of the current question. current starts empty, so a paper with no saved progress opens
 * at its first question.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Description:答题进度表
 */
public class ExaminationProgressDb extends BaseModel {
    public int id;
    public String eid = "";
    public String current = "";
}
