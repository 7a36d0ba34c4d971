/*
 * A department of the medical database's department filter; its name is kname.
 */
package com.telvoto.baselibrary.model;

/**
 * 医学资料库科室
 */
public class ConferenceDepartmentBean {
    private String kname;

    public String getKname() {
        return kname;
    }
}
