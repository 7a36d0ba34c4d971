/*
 * A plain model linking an item id (aid) to the calendar event made for it and the event's uri.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Description:日历提醒表
 */
public class CalendarReminderDb extends BaseModel {
    public int id;
    public String aid;
    public String calendar_id;
    public String uri;
}
