/*
 * A plain model for the table named user: an auto-increment long id and the username of an
 * account that has logged in on this device.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Description:登录过的用户表
 */
public class UserDb extends BaseModel {
    public long id;
    public String username;

    public void insertUser(String username) {
        this.username = username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
