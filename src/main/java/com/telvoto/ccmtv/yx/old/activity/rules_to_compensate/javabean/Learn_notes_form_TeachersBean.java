/*
 * Holds one note entry as private fields behind plain getters and setters, with no logic between
 * them. Every field is a String except note_annex, which is an org.json JSONArray. Nothing is
 * initialized, so each getter returns null until its setter runs.
 * Learn_notes_form_TeachersYearBean wraps instances of this class as the item rows of a sectioned
 * list.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.javabean;

import org.json.JSONArray;

public class Learn_notes_form_TeachersBean {
    private String id;
    private String uid;
    private String hosid;
    private String note_type;

    private String note_con;
    private String note_evel;
    private String note_sta;
    /**
     * is_del, is_evel and note_sta are Strings, so checks on them compare text, and null means the
     * setter was never called.
     */
    private String is_del;
    private String is_evel;
    private String addtime;
    private String careattime;
    private String study_exp;
    /**
     * Keeps the JSONArray object itself. setNote_annex stores the caller's reference and
     * getNote_annex returns it, so edits made through either side change the array this bean
     * holds.
     */
    private JSONArray note_annex;
    /**
     * month and year are Strings, so comparing them as they are is textual: "10" orders before "9"
     * unless the caller parses them to numbers first.
     */
    private String month;
    private String year;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHosid() {
        return hosid;
    }

    public void setHosid(String hosid) {
        this.hosid = hosid;
    }

    public String getNote_type() {
        return note_type;
    }

    public void setNote_type(String note_type) {
        this.note_type = note_type;
    }

    public String getNote_con() {
        return note_con;
    }

    public void setNote_con(String note_con) {
        this.note_con = note_con;
    }

    public String getStudy_exp() {
        return study_exp;
    }

    public void setStudy_exp(String study_exp) {
        this.study_exp = study_exp;
    }

    public JSONArray getNote_annex() {
        return note_annex;
    }

    public void setNote_annex(JSONArray note_annex) {
        this.note_annex = note_annex;
    }

    public String getNote_evel() {
        return note_evel;
    }

    public void setNote_evel(String note_evel) {
        this.note_evel = note_evel;
    }

    public String getNote_sta() {
        return note_sta;
    }

    public void setNote_sta(String note_sta) {
        this.note_sta = note_sta;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getIs_evel() {
        return is_evel;
    }

    public void setIs_evel(String is_evel) {
        this.is_evel = is_evel;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getCareattime() {
        return careattime;
    }

    public void setCareattime(String careattime) {
        this.careattime = careattime;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
