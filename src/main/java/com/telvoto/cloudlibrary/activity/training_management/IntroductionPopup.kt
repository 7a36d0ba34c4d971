/*
 * Reuses the item_activity_record layout as a read-only viewer for the brief introduction shown on
 * the Event_Details screen. When the popup is created, it copies that text in, hides the input
 * controls and shows the scrollable text area. Only the close button gets a listener.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.CenterPopupView

class IntroductionPopup(val details: Event_Details, context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.item_activity_record
    }

    override fun onCreate() {
        super.onCreate()
        val item_title = findViewById<TextView>(R.id.item_title)
        val item_close = findViewById<TextView>(R.id.item_close)
        val item_submit = findViewById<TextView>(R.id.item_submit)
        val item_edit = findViewById<EditText>(R.id.item_edit)
        val item_view = findViewById<View>(R.id.item_view)
        val item_data_sc: NestedScrollView = findViewById(R.id.item_data_sc)
        val item_data = findViewById<TextView>(R.id.item_data)
        item_title.paint!!.isFakeBoldText = true
        item_title.text = details.getString(R.string.label_training_84)
        // Takes the text as it stands when onCreate runs, as a String copy rather than a live link
        // to the screen's TextView.
        item_data.text = details.findViewById<TextView>(R.id.brief_introduction).text.toString()
        item_close.setOnClickListener { dismiss() }
        // The shared layout also carries an editor, so its submit button, extra view and input
        // field are hidden.
        item_submit.visibility = GONE
        item_view.visibility = GONE
        item_edit.visibility = GONE
        item_data_sc.visibility = VISIBLE
    }

}
