/*
 * One record of a record book month: its id and name, the trainee who wrote it, when it was
 * handed in, whether the current user may edit or review it (is_edit "1") and the user's role
 * (user_type).
 */
package com.telvoto.baselibrary.model;

/**
 * 病历本月份目录
 */
public class RecordMonthIndexBean {
    public String id;
    public String name;
    public String uid;
    public String username;
    public String realname;
    public String submit_time;
    public String is_edit;
    public String user_type;
}
