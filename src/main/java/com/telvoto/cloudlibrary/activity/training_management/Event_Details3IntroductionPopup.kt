/*
 * Center popup that shows the brief introduction of an Event_Details3 screen as read-only text.
 * onCreate gives the popup its title, copies the text of that screen's brief_introduction view
 * into item_data, and makes the close button dismiss the popup.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Event_Details3ShowIntroduction
 * 简介
 */
class Event_Details3IntroductionPopup(private val details:Event_Details3,context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.item_activity_record
    }

    override fun onCreate() {
        super.onCreate()
        val item_title = findViewById<TextView>(R.id.item_title)
        val colse = findViewById<TextView>(R.id.item_close)
        val submit = findViewById<TextView>(R.id.item_submit)
        val item_edit = findViewById<EditText>(R.id.item_edit)
        val item_view = findViewById<View>(R.id.item_view)
        val item_data_sc = findViewById<NestedScrollView>(R.id.item_data_sc)
        val item_data = findViewById<TextView>(R.id.item_data)
        item_title.paint.isFakeBoldText = true
        item_title.text = details.getString(R.string.label_training_84)
        val brief_introduction = details.findViewById<TextView>(R.id.brief_introduction)
        // The text is copied once, when the popup is created, so later changes to
        // brief_introduction do not reach a popup that is already open.
        item_data.text = brief_introduction.text.toString()
        colse.setOnClickListener { dismiss() }
        // The layout also holds an input form; hiding submit, item_view and the edit box and
        // showing the scroll view turns it into a plain text viewer.
        submit.visibility = View.GONE
        item_view.visibility = View.GONE
        item_edit.visibility = View.GONE
        item_data_sc.visibility = View.VISIBLE
    }
}
