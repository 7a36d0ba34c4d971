/*
 * Holds a calendar reminder record and can copy one from its CalendarReminderDb row.
 */
package com.telvoto.baselibrary.model

import com.telvoto.baselibrary.model.dbflow.CalendarReminderDb

/**
 * 日历提醒bean
 */
data class CalendarReminder(var id: Int = 0,
                            var aid: String = "",
                            var calendar_id: String = "",
                            var uri: String = ""
                            ){
    companion object {
        /**
         * Maps each of the four fields across one to one; nothing else is copied or checked.
         */
        fun convert(db: CalendarReminderDb): CalendarReminder = CalendarReminder(
                id = db.id,
                aid = db.aid,
                calendar_id = db.calendar_id,
                uri = db.uri
        )
    }
}
