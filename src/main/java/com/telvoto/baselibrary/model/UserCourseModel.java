/*
 * One course on a user's home page: its id and picture, whether it is charged ("1") and its price,
 * and an activity price (activit "1") with the seconds left of the activity (countdown). Parsed by
 * reflection, so missing keys keep the empty defaults.
 */
package com.telvoto.baselibrary.model;

/**
 * 用户主页课程
 */
public class UserCourseModel {
    public String id = "";
    public String picurl = "";
    public String charge = "";
    public String money = "";
    public String activit = "";
    public String activitymoney = "";
    public String countdown = "";
}
