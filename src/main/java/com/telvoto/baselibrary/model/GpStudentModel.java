/*
 * A student of the general-practice student picker, with whether the picker has checked it.
 */
package com.telvoto.baselibrary.model;

/**
 * 全科学员
 */
public class GpStudentModel {
    public String id;
    public String realname;
    public String username;
    public String IDphoto;
    public boolean is_checked;
}
