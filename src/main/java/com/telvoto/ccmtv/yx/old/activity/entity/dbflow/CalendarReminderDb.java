/*
 * DBFlow model for a calendar reminder row, whose four public fields CalendarReminderDb_Table maps
 * to columns.
 */
package com.telvoto.ccmtv.yx.old.activity.entity.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class CalendarReminderDb extends BaseModel {

    public int id ;//主键，请勿修改，否则会产生无法预料的问题

    public String aid;
    public String calendar_id;
    public String uri;

}
