/*
 * Shows a course introduction in a text view, loaded from the server for the id in aid. Setup
 * takes the first aid from the host activity's intent and registers a receiver for the "refresh"
 * action on the activity. Every matching broadcast stores a new aid and calls loadWeb, whose
 * callback writes the "introduce" field of the reply into tv_course. The request sends the same
 * act value as the author fragment but reads a different field of the reply. onDestroy must undo
 * the activity registration made in initWidget.
 */
package com.telvoto.cloudlibrary.activity.learningtask.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Html
import android.view.View
import android.widget.TextView
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.cloudlibrary.R
import org.json.JSONObject

class CourseIntroductionFragment : BaseFragment() {

    private var aid: String? = null
    private var broadcastReceiver: MyBroadcastReceiver? = null
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_course_introduction2
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        // Throws through !! if the activity was started without extras.
        aid = activity!!.intent.extras!!.getString("aid")
        broadcastReceiver = MyBroadcastReceiver()

        val intentFilter = IntentFilter()
        intentFilter.addAction("refresh")

        // initWidget does not call loadWeb; in this class only the receiver does, so the first
        // request waits for a "refresh" broadcast.
        activity!!.registerReceiver(broadcastReceiver, intentFilter)
    }

    fun loadWeb() {
        val jsonObject = JSONObject()
        jsonObject.put("act", "getVideoAuthorIntroduce")
        jsonObject.put("aid", aid)
        OkGoUtils.post(
            Urls.Medical_examination,
            jsonObject.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(response: String?) {
                    val result = JSONObject(response)
                    // The reply is used only when status is "1"; other statuses change nothing on
                    // screen.
                    if (result.getString("status") == "1") {
                        val dataObject = result.getJSONObject("data")
                        val introduce = dataObject.getString("introduce")
                        // Html.fromHtml turns the returned markup into styled text; an empty
                        // string gets the fixed fallback text instead.
                        if (introduce != "") {
                            // The ?. calls skip the update when the fragment's view no longer
                            // exists.
                            view?.findViewById<TextView>(R.id.tv_course)?.text =
                                Html.fromHtml(introduce)
                        } else {
                            view?.findViewById<TextView>(R.id.tv_course)?.text = "暂无专家信息"
                        }
                    }
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in initWidget.
        activity!!.unregisterReceiver(broadcastReceiver)
    }

    // Reloads the course introduction when a "refresh" broadcast carries a new aid
    inner class MyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "refresh") {
                // With no "aid" extra this stores null, and JSONObject.put then drops "aid" from
                // the request.
                aid = intent.getStringExtra("aid")
                loadWeb()
            }
        }

    }
}
