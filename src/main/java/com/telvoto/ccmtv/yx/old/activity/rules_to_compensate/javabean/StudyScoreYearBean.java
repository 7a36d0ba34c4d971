/*
 * Sectioned row pairing a header flag with either a title or one StudyScoreMonthBean. list and
 * year_data are filled only through their setters.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.javabean;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.util.List;

/**
 * Sectioned row for yearly credit totals: a year header (is_Header) or a row wrapping one month.
 */
public class StudyScoreYearBean  extends JSectionEntity {
    private StudyScoreMonthBean studyScoreMonthBean;
    private List<StudyScoreMonthBean>list;
    private   boolean is_Header;
    private String header;
    private String year_data;

    /**
     * Header rows leave studyScoreMonthBean null, so getStudyScoreMonthBean() returns null for
     * them.
     */
    public StudyScoreYearBean(boolean is_Header, String header) {
        this.is_Header = is_Header;
        this.header = header;
    }

    /**
     * is_Header keeps its default of false here, so a row built from a month bean is an item, and
     * header stays null.
     */
    public StudyScoreYearBean(StudyScoreMonthBean studyScoreMonthBean) {
        this.studyScoreMonthBean = studyScoreMonthBean;
    }

    public StudyScoreMonthBean getStudyScoreMonthBean() {
        return studyScoreMonthBean;
    }

    public void setStudyScoreMonthBean(StudyScoreMonthBean studyScoreMonthBean) {
        this.studyScoreMonthBean = studyScoreMonthBean;
    }

    /**
     * Reads the same field as isHeader(), so setIs_Header also changes what the section base class
     * sees.
     */
    public boolean isIs_Header() {
        return is_Header;
    }

    public void setIs_Header(boolean is_Header) {
        this.is_Header = is_Header;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getYear_data() {
        return year_data;
    }

    public void setYear_data(String year_data) {
        this.year_data = year_data;
    }

    public List<StudyScoreMonthBean> getList() {
        return list;
    }

    public void setList(List<StudyScoreMonthBean> list) {
        this.list = list;
    }

    /** The adapter lays the row out as a year header when this is true. */
    @Override
    public boolean isHeader() {
        return is_Header;
    }
}
