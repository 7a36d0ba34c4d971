/*
 * Shows an activity's QR code in a centered popup titled with the activity name from
 * Event_Details. It hands its ImageView to details.code_img so Event_Details can draw the code
 * there. It then either loads the code at once or starts the details timer, depending on is_code.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.content.Context
import android.widget.TextView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.core.CenterPopupView

class QrCodePopup(val details: Event_Details, context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.teaching_qr_code_toast
    }

    override fun onCreate() {
        super.onCreate()
        val manual_update = findViewById<TextView>(R.id.manual_update)
        val item_title = findViewById<TextView>(R.id.title)
        // Assigned before the calls below, which read code_img with !! and would throw if it were
        // still null.
        details.code_img = findViewById(R.id.code_img)
        item_title.text = details.findViewById<TextView>(R.id.activity_name).text
        manual_update.setOnClickListener {
            details.activitiesCode(details.code_img!!)
        }
        // An is_code of "2" fetches the code immediately, and any other value goes to startTimer.
        if (details.is_code.equals("2")) {
            details.activitiesCode(details.code_img!!)
        } else {
            details.startTimer()
        }

    }
}
