/*
 * A student of a general-practice exam as the examiner lists it: who it is, the exam and department,
 * the period, whether the examiner may grade it (is_allow_enter) or must pick a template first
 * (is_need_temp), and the score, which reads "不考核" or a grade and is never null.
 */
package com.telvoto.baselibrary.model;

/**
 * 全科考核学员
 */
public class ExamStudent {
    private String uid;
    private String username;
    private String realname;
    private String basename;
    private String status;
    private String gp_exam_id;
    private String standard_kid;
    private String standard_kname;
    private String year;
    private String month;
    private String week;
    private String base_id;
    private String disabled;
    private String is_allow_enter;
    private String is_need_temp;
    private String noallow_reason;
    private String man_type;
    private String fid;
    private String score = "";

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getBasename() {
        return basename;
    }

    public void setBasename(String basename) {
        this.basename = basename;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGp_exam_id() {
        return gp_exam_id;
    }

    public void setGp_exam_id(String gp_exam_id) {
        this.gp_exam_id = gp_exam_id;
    }

    public String getStandard_kid() {
        return standard_kid;
    }

    public void setStandard_kid(String standard_kid) {
        this.standard_kid = standard_kid;
    }

    public String getStandard_kname() {
        return standard_kname;
    }

    public void setStandard_kname(String standard_kname) {
        this.standard_kname = standard_kname;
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

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getBase_id() {
        return base_id;
    }

    public void setBase_id(String base_id) {
        this.base_id = base_id;
    }

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getIs_allow_enter() {
        return is_allow_enter;
    }

    public void setIs_allow_enter(String is_allow_enter) {
        this.is_allow_enter = is_allow_enter;
    }

    public String getIs_need_temp() {
        return is_need_temp;
    }

    public void setIs_need_temp(String is_need_temp) {
        this.is_need_temp = is_need_temp;
    }

    public String getNoallow_reason() {
        return noallow_reason;
    }

    public void setNoallow_reason(String noallow_reason) {
        this.noallow_reason = noallow_reason;
    }

    public String getMan_type() {
        return man_type;
    }

    public void setMan_type(String man_type) {
        this.man_type = man_type;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
