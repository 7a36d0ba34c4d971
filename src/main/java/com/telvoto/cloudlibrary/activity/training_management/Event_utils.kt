/*
 * Holds process-wide state for a training event in a singleton: flags, strings, and mutable lists
 * of courseware items, people and leave records. Screens read and modify these fields directly,
 * and the values persist across screens until code overwrites them.
 */
package com.telvoto.cloudlibrary.activity.training_management

import com.telvoto.baselibrary.model.Courseware
import com.telvoto.baselibrary.model.Event_Details_Leave_bean
import com.telvoto.baselibrary.model.Resident_model

object Event_utils {

    var is_new_teaching_activities: Boolean = false

    var is_addres: Boolean = false

    var http: String = ""

    var activity_record_data: String = ""

    var courseware_data = mutableListOf<Courseware>()

    var photos = mutableListOf<Courseware>()

    var hands = mutableListOf<Courseware>()

    var videoList = mutableListOf<Courseware>()

    var accompanying_notes_datas = mutableListOf<Courseware>()

    var residents = mutableListOf<Resident_model>()

    /**
     * Shown by Event_Details_lecturer, whose delete action removes entries from this list in
     * place.
     */
    var lecturer_data = mutableListOf<Resident_model>()

    var teaching_data = mutableListOf<Resident_model>()

    var leave_data = mutableListOf<Event_Details_Leave_bean>()

}
