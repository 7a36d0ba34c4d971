package com.telvoto.ccmtv.yx.model;

/**
 * One entrance-education item of the list (getRyeduList): its id, title, month, the user's role in
 * it (role_type "1" teacher, "2" student) and whether the student has read it (is_read "1").
 */
public class EnterHospitalEducationModel {
    private String ry_edu_id;
    private String title;
    private String month;
    private String role_type;
    private String is_read;

    public String getRy_edu_id() {
        return ry_edu_id;
    }

    public String getTitle() {
        return title;
    }

    public String getMonth() {
        return month;
    }

    public String getRole_type() {
        return role_type;
    }

    public String is_read() {
        return is_read;
    }
}
