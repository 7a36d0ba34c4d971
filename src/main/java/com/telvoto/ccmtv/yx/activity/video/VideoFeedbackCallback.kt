/*
 * Handles the response to a like or dislike request. On status "1", evaluate_type picks which icon
 * turns pressed while the other resets to default. On any other status, the server's msg is shown
 * as a toast.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.widget.ImageView

import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.ccmtv.yx.R

import org.json.JSONObject

// On status "1" highlights the like or dislike icon; otherwise shows the server message.
class VideoFeedbackCallback(
    private val evaluate_type: Int,
    private val activity: AliVodPlayerActivity,
) : CommonStringLoadingCallback() {

    override fun onSuccess(result: String) {
        val jsonObject = JSONObject(result)
        // Responses missing data or status are ignored silently; a result that is not JSON makes
        // the JSONObject constructor throw.
        if (jsonObject.has("data")) {
            val dataobj = jsonObject.getJSONObject("data")
            if (dataobj.has("status")) {
                if ((dataobj.getString("status") == "1")) {
                    // Only 1 counts as a like; every other evaluate_type value is treated as a
                    // dislike.
                    if (evaluate_type == 1) {
                        (activity.findViewById<ImageView>(R.id.tv_ai_video_zan)).setImageResource(R.mipmap.icon_video_zan_pressed)
                        (activity.findViewById<ImageView>(R.id.tv_ai_video_trample)).setImageResource(R.mipmap.icon_video_trample_default)
                    } else {
                        (activity.findViewById<ImageView>(R.id.tv_ai_video_zan)).setImageResource(R.mipmap.icon_video_zan_default)
                        (activity.findViewById<ImageView>(R.id.tv_ai_video_trample)).setImageResource(R.mipmap.icon_video_trample_pressed)
                    }
                } else {
                    // getString throws if msg is absent.
                    UIToast.showMessage(dataobj.getString("msg"))
                }
            }
        }
    }
}
