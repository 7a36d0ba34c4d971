/*
 * One training activity of the activity lists: its name, type, department, base and hospital, the
 * time span, its state (status) and the current user's role in it (sign, ing). Parsed by
 * reflection, so missing keys keep the empty defaults.
 */
package com.telvoto.baselibrary.model;

/**
 * 教学活动
 */
public class Training_model {
    public String id = "";
    public String name = "";
    public String type = "";
    public String keshi = "";
    public String base_name = "";
    public String hosaname = "";
    public String add_time = "";
    public String end_time = "";
    public String status = "";
    public String sign = "";
    public String ing = "";
}
