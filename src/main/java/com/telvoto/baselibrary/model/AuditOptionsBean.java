/*
 * One step of an audit's circulation: who handled it (identity, realname, photo), the state icon,
 * the remark (errormsg) and when.
 */
package com.telvoto.baselibrary.model;

/**
 * 审核流转意见
 */
public class AuditOptionsBean {
    public String identity;
    public String realname;
    public String photo;
    public String icon;
    public String errormsg;
    public String createtime;
}
