package com.telvoto.cloudlibrary.activity.learningtask

import android.util.Log
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import org.json.JSONObject
import java.util.HashMap

/**
 * Applies the sign-in configuration response (getSignNum) to the activity's fields and views, and
 * wires the test button to VideoSignExamClickListener or VideoSignExamClickListenerSecond.
 */
class VideoSignCallback(val activity: NewVideoSignActivity) : CommonStringCallback() {
    override fun onSuccess(response: String?) {
        // Malformed JSON throws here. Every later getString or getInt on a missing key also
        // throws, so the keys read without has() are required.
        val obj = JSONObject(response)
        activity.after_complete = obj.getString("after_complete")
        // Only "type", "sign_num", "rate" and "be_sign_num" are optional. They default to "", "0",
        // "" and "0".
        val type = if (obj.has("type")) obj.getString("type") else ""
        activity.sign = obj.getString("sign")
        activity.progress_bar = obj.getString("progress_bar")
        val po = activity.intent.getStringExtra("expired")
        activity.sign_num = if (obj.has("sign_num")) obj.getString("sign_num") else "0"
        activity.rate = if (obj.has("rate")) obj.getString("rate") else ""
        activity.be_sign_num = if (obj.has("be_sign_num")) obj.getString("be_sign_num") else "0"
        // The value is "1" only when the intent extra is exactly "1"; any other extra, including
        // none, gives "2". The later checks compare against "1".
        activity.expired = if (po == "1" ) activity.intent.getStringExtra("expired").toString() else "2"
        activity.is_miss = obj.getString("is_miss")
        activity.task_video_type = obj.getString("task_video_type")

        // The stored sign-in count is reset before the status check, so it is reset even when the
        // server reports failure.
        Utils.saveSign_in_num("0")

        // Only "1" enables dragging the seek bar. Any other value, including a missing one,
        // disables it.
        if (activity.progress_bar == "1") {
            activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).setIsDragSeekBar(true)
        } else {
            activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).setIsDragSeekBar(false)
        }

        // Only "1" shows the player's "more" menu.
        if (activity.rate == "1") {
            activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).setIsShowMore(true)
        } else {
            activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).setIsShowMore(false)
        }
        // Every task_video_type except "2" must send task_sign and tips_time. Type "2" also skips
        // building the sign recycler further down.
        if (activity.task_video_type != "2") {
            activity.task_sign = obj.getString("task_sign")
            activity.tips_time = obj.getString("tips_time")
        }
        // A missing "status" throws. Any value other than 1 only shows errorMessage and leaves the
        // views as they were.
        if (obj.getInt("status") == 1) {
            if (activity.task_video_type == "1") {
                activity.findViewById<LinearLayout>(R.id.video_sign_img1).visibility = View.GONE
            } else if (activity.task_video_type == "2") {
                activity.findViewById<LinearLayout>(R.id.video_sign_img1).visibility = View.VISIBLE
            } else if (activity.task_video_type == "3") {
                activity.findViewById<LinearLayout>(R.id.video_sign_img1).visibility = View.VISIBLE
            } else if (activity.task_video_type == "4") {
                // Type "4" shows a score line instead of the sign grid, and study_score becomes
                // required. A type other than "0" or "1" leaves the text unchanged.
                activity.findViewById<TextView>(R.id.tv_gd_get_stu_score).visibility = View.VISIBLE
                activity.findViewById<GridView>(R.id.bonus_sign_recy).visibility = View.GONE
                activity.study_score = obj.getString("study_score")
                if (type == "0") {
                    activity.findViewById<TextView>(R.id.tv_gd_get_stu_score).text = "完成后可获得${activity.study_score}学分"
                } else if (type == "1") {
                    activity.findViewById<TextView>(R.id.tv_gd_get_stu_score).text = "已获得${activity.study_score}学分"
                }
            } else if (activity.task_video_type == "5") {
                activity.findViewById<LinearLayout>(R.id.video_sign_img1).visibility = View.GONE
            }
            // For sign "0", an expired task only logs. For "1", only type "1" makes the button
            // clickable with listener 1. For "2", a task that is neither expired nor
            // after_complete "1" gets listener 2.
            if (activity.sign == "0") {
                if (activity.expired == "1") {  // 过期
                    Log.d("snow","已过期，不能签到")
                } else {
                    if (type == "0") {
                        activity.findViewById<TextView>(R.id.video_sign1).text = activity.sign_num
                        activity.findViewById<TextView>(R.id.video_sign3).text = activity.be_sign_num
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).isClickable = false
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).setBackgroundResource(R.mipmap.video_sign2)
                    }
                }
            } else if (activity.sign == "1") {
                if (activity.expired == "1") {  // 过期
                    activity.findViewById<TextView>(R.id.video_sign1).text = activity.sign_num
                    activity.findViewById<TextView>(R.id.video_sign3).text = activity.be_sign_num
                    activity.findViewById<LinearLayout>(R.id.video_sign_img1).setBackgroundResource(R.mipmap.video_sign2)
                    activity.findViewById<LinearLayout>(R.id.video_sign_img1).isClickable = false
                } else {
                    if (type == "0") {
                        activity.findViewById<TextView>(R.id.video_sign1).text = activity.sign_num
                        activity.findViewById<TextView>(R.id.video_sign3).text = activity.be_sign_num
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).setBackgroundResource(R.mipmap.video_sign2)
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).isClickable = false
                    } else if (type == "1") {
                        activity.findViewById<TextView>(R.id.video_sign1).text = activity.sign_num
                        activity.findViewById<TextView>(R.id.video_sign3).text = activity.be_sign_num
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).isClickable = true
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).setBackgroundResource(R.mipmap.learning_task04)
                        // Without this listener, the clickable button would do nothing.
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).setOnClickListener(VideoSignExamClickListener(this))
                    }
                }
            } else if (activity.sign == "2") {
                if (activity.expired == "1") {  // 过期
                    activity.findViewById<LinearLayout>(R.id.video_sign_img1).setBackgroundResource(R.mipmap.video_sign2)
                    activity.findViewById<LinearLayout>(R.id.video_sign_img1).isClickable = false
                } else {
                    if (activity.after_complete == "1") {    // 签到场景为完成后
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).isClickable = false
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).setBackgroundResource(R.mipmap.video_sign2)
                    } else {
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).isClickable = true
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).setBackgroundResource(R.mipmap.learning_task04)
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).setOnClickListener(VideoSignExamClickListenerSecond(this))
                    }

                }

            }
            // The list is cleared so a repeated response does not duplicate points. maxSignMap is
            // not cleared, so its keys accumulate across responses.
            activity.list!!.clear()
            // This is a string comparison, so "3" and "03" count as different. Sign points are
            // loaded only while the counts differ.
            if (activity.sign_num != activity.be_sign_num) {
                // The points are read only when "data" is a JSON object. Any other type, or no
                // data, leaves the list empty.
                if (obj.has("data") && obj.get("data") is JSONObject) {
                    val dataObj = obj.getJSONObject("data")
                    val it = dataObj.keys()
                    while (it.hasNext()) {
                        val map = HashMap<String, String>()
                        // Each key becomes one entry: "key" holds the JSON key and "point" holds
                        // its value as a string.
                        val key = it.next()
                        map["key"] = key
                        val value = dataObj.getString(key)
                        map["point"] = value
                        activity.list!!.add(map)
                        activity.maxSignMap!![key] = 1
                    }
                    LogUtil.e("签到点", activity.list!!.size.toString())
                }
            }
            // A non-numeric sign_num throws NumberFormatException. "0" adds nothing.
            val sign_num = Integer.parseInt(activity.sign_num)
            // The labels are appended, not replaced: sign_num "3" adds "1", "2" and "3" after
            // whatever mlStringList already held.
            for (i in 0 until sign_num) {
                val size = i + 1
                activity.mlStringList!!.add(size.toString())
            }
            if (activity.task_video_type != "2") {
                activity.initSignRecycler()
            }
            // Resets the selected dot marker after each successful response.
            activity.dotKey = "-1"
        } else {
            UIToast.showMessage(obj.getString("errorMessage"))
        }
    }
}
