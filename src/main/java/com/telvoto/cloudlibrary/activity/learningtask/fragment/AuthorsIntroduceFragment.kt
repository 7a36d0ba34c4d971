/*
 * Shows a video author's introduction in a text view, fetched from the server by the id held in
 * aid. initWidget reads the starting aid from the host activity's intent and registers a receiver
 * for the "refresh" action on the activity. Each such broadcast replaces aid and posts a request,
 * and the request's callback fills tv_expert. The receiver stays registered on the activity until
 * onDestroy removes it, so registration and removal must stay paired.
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

class AuthorsIntroduceFragment : BaseFragment() {
    /**
     * Taken from the activity's extras at setup, then overwritten by every refresh broadcast; sent
     * as the request's "aid" field.
     */
    private var aid: String? = null
    private var broadcastReceiver: MyBroadcastReceiver? = null
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_authors_introduce
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        // Both the activity's intent and its extras must be non-null here, or the !! calls throw.
        aid = activity!!.intent.extras!!.getString("aid")
        broadcastReceiver = MyBroadcastReceiver()

        val intentFilter = IntentFilter()
        intentFilter.addAction("refresh")

        // Registered on the activity rather than the fragment; initWidget does not call
        // getExpertMsg, so setup alone sends no request.
        activity!!.registerReceiver(broadcastReceiver, intentFilter)
    }

    fun getExpertMsg(){
        val jsonObject=JSONObject()
        jsonObject.put("act","getVideoAuthorIntroduce")
        jsonObject.put("aid",aid)
        OkGoUtils.post(Urls.Medical_examination, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(response: String?) {
                val result=JSONObject(response)
                // Any status other than "1" leaves the text view as it was.
                if(result.getString("status")=="1"){
                    val dataObject=result.getJSONObject("data")
                    val introduce = dataObject.getString("author")
                    // An empty author string shows a fixed fallback text instead of blank HTML.
                    if(introduce!=""){
                        // view is null once the fragment's view is gone, so a response that
                        // arrives late sets nothing.
                        view?.findViewById<TextView>(R.id.tv_expert)?.text = Html.fromHtml(introduce)
                    }else{
                        view?.findViewById<TextView>(R.id.tv_expert)?.text="暂无专家信息"
                    }
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the receiver registered in initWidget.
        activity!!.unregisterReceiver(broadcastReceiver)
    }

    // Reloads the author info when a "refresh" broadcast carries a new aid
    inner class MyBroadcastReceiver:BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "refresh") {
                // If the broadcast lacks an "aid" extra, aid becomes null and JSONObject.put
                // leaves the field out of the next request.
                aid=intent.getStringExtra("aid")
                getExpertMsg()
            }
        }
    }
}
