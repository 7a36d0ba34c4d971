/*
 * A plain model counting how often one search term was used.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Description:热门搜索表
 */
public class HotsearchDb extends BaseModel {
    public int id;
    public String Hot_search_name;
    public int search_num;
}
