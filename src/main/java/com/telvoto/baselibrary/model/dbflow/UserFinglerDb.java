/*
 * A plain model holding an int id and two strings, userid and onoff.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Description:指纹记录表
 */
public class UserFinglerDb extends BaseModel  {
    public int id;
    public String userid;
    public String onoff; //是否开启指纹
}
