/*
 * A plain model counting how often one user name was searched: an auto-increment long id, the
 * searched name and its count.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Description:用户搜索记录表
 */
public class SearchUserDb extends BaseModel {
    public long id;
    public String User_search_name;
    public int search_num;
}
