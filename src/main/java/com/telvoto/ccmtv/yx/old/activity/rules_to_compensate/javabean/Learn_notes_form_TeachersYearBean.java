/*
 * Sectioned list row that is either a header with a title string or an item wrapping one
 * Learn_notes_form_TeachersBean. isHeader() returns the flag the constructor set, and the section
 * base class uses it to pick the row type.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.javabean;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.util.List;

public class Learn_notes_form_TeachersYearBean extends JSectionEntity {

    private   boolean isHeader;
    private String header;
    private List<Learn_notes_form_TeachersBean> itemInfos;
    private Learn_notes_form_TeachersBean bigcaseMonthBean;
    private String year;

    public Learn_notes_form_TeachersYearBean(boolean isHeader, String header) {
        this.header = header;
        this.isHeader = isHeader;
    }

    /**
     * Item rows leave header, year and itemInfos null, and header rows leave bigcaseMonthBean
     * null, so callers check isHeader() before reading either side.
     */
    public Learn_notes_form_TeachersYearBean(Learn_notes_form_TeachersBean learn_notes_form_tbean) {
        bigcaseMonthBean = learn_notes_form_tbean;
        isHeader = false;
    }

    public Learn_notes_form_TeachersBean getBigcaseMonthBean() {
        return bigcaseMonthBean;
    }

    public void setBigcaseMonthBean(Learn_notes_form_TeachersBean bigcaseMonthBean) {
        this.bigcaseMonthBean = bigcaseMonthBean;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }



    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Overloads setHeader(String): a boolean argument changes the header/item flag, while a String
     * changes the title.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public List<Learn_notes_form_TeachersBean> getItemInfos() {
        return itemInfos;
    }

    public void setItemInfos(List<Learn_notes_form_TeachersBean> itemInfos) {
        this.itemInfos = itemInfos;
    }
}
