/*
 * Row for a sectioned list, built either as a header with a title string or as an item wrapping
 * one ItemInfo. name and itemInfos are filled only through their setters.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.javabean;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.util.List;

public class CourseCatalogBean extends JSectionEntity {

    private String name;
    private boolean is_header;
    private List<ItemInfo> itemInfos;//  每一项的内部数据
    private  ItemInfo itemInfo;
    private String header;

    public ItemInfo getItemInfo() {
        return itemInfo;
    }

    public void setItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }




    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public CourseCatalogBean(boolean is_header, String header) {
        this.is_header = is_header;
        this.header = header;
    }


    public CourseCatalogBean(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    public boolean isIs_header() {
        return is_header;
    }

    public void setIs_header(boolean is_header) {
        this.is_header = is_header;
    }



    public  String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ItemInfo> getItemInfos() {
        return itemInfos;
    }

    public void setItemInfos(List<ItemInfo> itemInfos) {
        this.itemInfos = itemInfos;
    }

    /**
     * Returns false for every instance, whatever is_header holds, so the section base class treats
     * rows from the header constructor as ordinary items too. The flag can be read only through
     * isIs_header().
     */
    @Override
    public boolean isHeader() {
        return false;
    }
}
