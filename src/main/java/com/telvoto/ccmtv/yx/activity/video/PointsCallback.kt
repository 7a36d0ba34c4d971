/*
 * Handles the response to a points-claim request on the player screen. On success, and only when
 * type is "6", the tv_ywg_point view is relabeled as claimed, turned gray and given the inactive
 * icon. For any other type the response is parsed and then ignored.
 */
package com.telvoto.ccmtv.yx.activity.video

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.ccmtv.yx.R

import org.json.JSONObject

/**
 * Description: 领取积分回调
 */
class PointsCallback(private val type: String, private val activity: AliVodPlayerActivity) : CommonStringCallback() {

    override fun onSuccess(response: String?) {
        try {
            // 解析失败时不更新界面
            JSONObject(response)
            if ("6" == type) {
                activity.findViewById<AppCompatTextView>(R.id.tv_ywg_point).text = "已领取"
                activity.findViewById<AppCompatTextView>(R.id.tv_ywg_point)
                        .setTextColor(ContextCompat.getColor(activity, R.color.gray_normal))
                activity.findViewById<AppCompatTextView>(R.id.tv_ywg_point)
                        .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_ywg_point_false, 0, 0, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
