/*
 * A plain model counting how often one article title was searched.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Description:文章搜索记录表
 */
public class SearchArticleDb extends BaseModel {
    public int id;
    public String articleName;
    public int search_num;
}
