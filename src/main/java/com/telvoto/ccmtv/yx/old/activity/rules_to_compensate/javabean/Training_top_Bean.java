/*
 * Row for a sectioned list that is either a header carrying name, id and content or an item
 * wrapping one Training_filesBean. isHeader() returns the flag the constructor stored.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.javabean;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.util.List;

public class Training_top_Bean extends JSectionEntity {

    private   boolean isHeader;
    private String name;
    private String id;
    private String content;

    private List<Training_filesBean> itemInfos;
    private Training_filesBean bigcaseMonthBean;
    /**
     * An int, so it reads 0 until setLast_pos is called.
     */
    private int last_pos;

    /**
     * The header constructor also creates an empty Training_filesBean, so getBigcaseMonthBean() is
     * non-null for header rows right after construction.
     */
    public Training_top_Bean(boolean isHeader, String name, String id, String content) {
        this.isHeader = isHeader;
        this.name = name;
        this.id = id;
        this.content = content;
        bigcaseMonthBean = new Training_filesBean();
    }

    /**
     * Item rows get id "", while name and content stay null.
     */
    public Training_top_Bean(Training_filesBean bigcaseMonthBean) {
        this.isHeader = false;
        this.id = "";
        this.bigcaseMonthBean = bigcaseMonthBean;
    }

    public Training_filesBean getBigcaseMonthBean() {
        return bigcaseMonthBean;
    }

    public void setBigcaseMonthBean(Training_filesBean bigcaseMonthBean) {
        this.bigcaseMonthBean = bigcaseMonthBean;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Switches header/item state after construction. It neither creates nor clears
     * bigcaseMonthBean, so a row switched to an item keeps whatever bean it already had.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public int getLast_pos() {
        return last_pos;
    }

    public void setLast_pos(int last_pos) {
        this.last_pos = last_pos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Training_filesBean> getItemInfos() {
        return itemInfos;
    }

    public void setItemInfos(List<Training_filesBean> itemInfos) {
        this.itemInfos = itemInfos;
    }

}
