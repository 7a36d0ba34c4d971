/*
 * A row of the record book list: a year header (isHeadTitle true, only year set) or one month of
 * records with its title, count and the user's role in it (user_type).
 */
package com.telvoto.baselibrary.model;

import java.io.Serializable;

/**
 * 病历本列表
 */
public class RecordBookListBean implements Serializable {
    public boolean isHeadTitle;
    public String year;
    public String month;
    public String title;
    public String count;
    public String user_type;
}
