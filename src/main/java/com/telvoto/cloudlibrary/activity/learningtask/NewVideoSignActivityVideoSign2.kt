/*
 * Handles the server reply for a video sign-in task and prepares the sign-in controls on
 * NewVideoSignActivity. onSuccess parses the JSON into fields on the activity and sets up the
 * player's seek bar and "more" option. It then sets the sign-in button's visibility, counts,
 * background and clickability from status, task_video_type, sign, expired and type. Finally it
 * rebuilds the sign-point list and calls initSignRecycler unless the type is "2". The two inner
 * click listeners read those activity fields when tapped, so a click only behaves correctly after
 * a successful onSuccess has filled them.
 */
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
 * Holds the activity it writes into; all parsed state is stored on that activity rather than here,
 * so the click listeners below read it back from there.
 */
internal class NewVideoSignActivityVideoSign2(private val activity: NewVideoSignActivity) : CommonStringCallback() {
    override fun onSuccess(response: String?) {
        // JSONObject throws on malformed text, and getString or getInt throws when a key is
        // absent. So after_complete, sign, progress_bar, is_miss, task_video_type and status are
        // required, while type, sign_num, rate and be_sign_num fall back to defaults.
        val obj = JSONObject(response)
        activity.after_complete = obj.getString("after_complete")
        val type = if (obj.has("type")) obj.getString("type") else ""
        activity.sign = obj.getString("sign")
        activity.progress_bar = obj.getString("progress_bar")
        val po = activity.intent.getStringExtra("expired")
        // The count defaults are "0" rather than empty because sign_num is later parsed with
        // Integer.parseInt and compared with be_sign_num.
        activity.sign_num = if (obj.has("sign_num")) obj.getString("sign_num") else "0"
        activity.rate = if (obj.has("rate")) obj.getString("rate") else ""
        activity.be_sign_num = if (obj.has("be_sign_num")) obj.getString("be_sign_num") else "0"
        // expired comes from the launching intent, not the response: "1" is kept as "1", and any
        // other value, including a missing extra, becomes "2". The branches below only test for
        // "1".
        activity.expired = if (po == "1" ) activity.intent.getStringExtra("expired").toString() else "2"
        activity.is_miss = obj.getString("is_miss")
        activity.task_video_type = obj.getString("task_video_type")

        Utils.saveSign_in_num("0")

        // progress_bar "1" lets the user drag the seek bar; any other value disables dragging.
        if (activity.progress_bar == "1") {
            activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).setIsDragSeekBar(true)
        } else {
            activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).setIsDragSeekBar(false)
        }

        // rate "1" turns on the player's "more" option; anything else hides it.
        if (activity.rate == "1") {
            activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).setIsShowMore(true)
        } else {
            activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).setIsShowMore(false)
        }
        // task_sign and tips_time are required for every type except "2". For type "2" they keep
        // whatever value the activity already had.
        if (activity.task_video_type != "2") {
            activity.task_sign = obj.getString("task_sign")
            activity.tips_time = obj.getString("tips_time")
        }
        // status 1 is the only success value; any other status skips all UI setup and shows
        // errorMessage as a toast.
        if (obj.getInt("status") == 1) {
            // Types "1" and "5" hide the sign button, and types "2" and "3" show it. Type "4"
            // shows the score text and hides the bonus grid. An unknown type leaves the visibility
            // unchanged.
            if (activity.task_video_type == "1") {
                activity.findViewById<LinearLayout>(R.id.video_sign_img1).visibility = View.GONE
            } else if (activity.task_video_type == "2") {
                activity.findViewById<LinearLayout>(R.id.video_sign_img1).visibility = View.VISIBLE
            } else if (activity.task_video_type == "3") {
                activity.findViewById<LinearLayout>(R.id.video_sign_img1).visibility = View.VISIBLE
            } else if (activity.task_video_type == "4") {
                activity.findViewById<TextView>(R.id.tv_gd_get_stu_score).visibility = View.VISIBLE
                activity.findViewById<GridView>(R.id.bonus_sign_recy).visibility = View.GONE
                // study_score is read only for type "4"; VideoSignClickListener2 later parses it
                // with toInt(), so it must be an integer string.
                activity.study_score = obj.getString("study_score")
                // type "0" shows the credits obtainable on completion, and type "1" shows the
                // credits already earned. Any other type leaves the previous text.
                if (type == "0") {
                    activity.findViewById<TextView>(R.id.tv_gd_get_stu_score).text = "完成后可获得${activity.study_score}学分"
                } else if (type == "1") {
                    activity.findViewById<TextView>(R.id.tv_gd_get_stu_score).text = "已获得${activity.study_score}学分"
                }
            } else if (activity.task_video_type == "5") {
                activity.findViewById<LinearLayout>(R.id.video_sign_img1).visibility = View.GONE
            }
            // sign "0" changes the UI only when not expired and type is "0". sign "1" attaches
            // VideoSignClickListener1 only when not expired and type is "1"; its other cases
            // disable the button. sign "2" attaches VideoSignClickListener2 unless expired or
            // after_complete is "1", and never updates the count texts.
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
                        // This is the only branch that attaches VideoSignClickListener1, the
                        // stay-in-place or forward sign flow.
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).setOnClickListener(VideoSignClickListener1(this))
                    }
                }
            } else if (activity.sign == "2") {
                if (activity.expired == "1") {  // 过期
                    activity.findViewById<LinearLayout>(R.id.video_sign_img1).setBackgroundResource(R.mipmap.video_sign2)
                    activity.findViewById<LinearLayout>(R.id.video_sign_img1).isClickable = false
                } else {
                    // after_complete "1" means signing happens after the video is finished, so the
                    // button stays disabled here.
                    if (activity.after_complete == "1") {    // 签到场景为完成后
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).isClickable = false
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).setBackgroundResource(R.mipmap.video_sign2)
                    } else {
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).isClickable = true
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).setBackgroundResource(R.mipmap.learning_task04)
                        activity.findViewById<LinearLayout>(R.id.video_sign_img1).setOnClickListener(VideoSignClickListener2(this))
                    }

                }

            }
            // The list is cleared on each response so repeated calls do not duplicate points. list
            // and maxSignMap must already be non-null, or !! throws.
            activity.list!!.clear()
            // This is a string comparison, so points are loaded only while the signed count
            // differs textually from the total.
            if (activity.sign_num != activity.be_sign_num) {
                // If "data" is absent or is not an object, the list stays empty. Each key becomes
                // one entry. For example, {"a":"120"} adds {key=a, point=120} to list and sets
                // maxSignMap["a"] = 1. maxSignMap is not cleared here.
                if (obj.has("data") && obj.get("data") is JSONObject) {
                    val dataObj = obj.getJSONObject("data")
                    val it = dataObj.keys()
                    while (it.hasNext()) {
                        val map = HashMap<String, String>()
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
            // parseInt throws NumberFormatException for a non-numeric sign_num. For sign_num "3",
            // "1", "2" and "3" are appended to mlStringList.
            val sign_num = Integer.parseInt(activity.sign_num)
            for (i in 0 until sign_num) {
                val size = i + 1
                activity.mlStringList!!.add(size.toString())
            }
            // Type "2" gets no sign-point recycler.
            if (activity.task_video_type != "2") {
                activity.initSignRecycler()
            }
            // dotKey is reset to "-1" after every successful parse.
            activity.dotKey = "-1"
        } else {
            UIToast.showMessage(obj.getString("errorMessage"))
        }
    }

    /**
     * Listener attached only for sign "2" when not expired and after_complete is not "1". It
     * branches on task_video_type: "3" shows a self-delete dialog, "4" handles study credits, "5"
     * shows a notice, and all other types run the regular sign flow.
     */
    private inner class VideoSignClickListener2(private val callback: NewVideoSignActivityVideoSign2) : View.OnClickListener {
        override fun onClick(v: View) {
                // The player is paused before the fast-click check, so even an ignored tap pauses
                // playback.
                activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).onPause()
                if (UIUtils.isFastClick(v)) {
                    // mPopupWindow must already be non-null here, because it is dereferenced with
                    // !! before being replaced.
                    if (activity.task_video_type == "3") {
                        val dialog = activity.mPopupWindow!!.getDialog()
                        activity. mPopupWindow = CommonSelfDeleteDialog(activity,"签到框提示","您需要自行添加这里查询结果","","")
                        activity.mPopupWindow!!.setCanceledOnTouchOutside(false)
                        activity.mPopupWindow!!.show()
                    } else if (activity.task_video_type == "4") {
                        // A positive study_score takes the credit-dialog path. A non-integer
                        // study_score throws, and zero or negative falls to the login check below.
                        if (activity.study_score!!.toInt() > 0) {   //可以得学分
                            if (activity.mSignType == "0") {    // 原地不动，显示弹框
                                val dialog = CommonSignDialog(activity,"签到框提示","弹框提示","弹框签到$",activity.study_score!!.toInt(),"")
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.setSignViewStatus(0, activity)
                                dialog.show()
                            } else {    // 前进
                                // Forward mode: Utils converts sign_num into the next sign time as
                                // a string.
                                activity.mSignTime1 = Utils.getStringTimeLength(activity.sign_num)    // 字符串形式的签到时间
                                activity.mSignTimeFloat = java.lang.Float.valueOf(activity.mSignTime1!!)       // 浮点形式的签到时间
                                // The integer part n of that string's numeric value is used as a
                                // character index. mSignTime2 is the first n characters, a colon,
                                // then the next two characters. A string shorter than n + 2 throws
                                // StringIndexOutOfBoundsException.
                                activity.mSignTime2 = activity.mSignTime1!!.substring(0, activity.mSignTimeFloat!!.toInt()) + ":" + activity.mSignTime1!!.substring(activity.mSignTimeFloat!!.toInt(), activity.mSignTimeFloat!!.toInt() + 2)
                                val signTime = Utils.getTimeLengthFormat(activity.mSignTime1!!)
                                val mProgressTime = activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).getCurrentTimeInMillSencond()      // 视频播放进度
                                // The window is split three ways against signTime. With signTime
                                // 60000: position 61000 shows the dialog, 50000 (below 55000)
                                // hides the flashing icon and shows the dialog, and 57000 falls in
                                // the window and starts the flash.
                                if (mProgressTime > signTime.toInt()) {     // 当前时间超前签到
                                    val code = if (activity.mSignType == "0") {
                                        DIALOG_SIGN_BEHIND
                                    } else {
                                        DIALOG_SIGN_BEHIND
                                    }
                                    val dialog = CommonSignDialog(activity,"签到框提示","弹框提示","弹框签到$",activity.study_score!!.toInt(),code)
                                    dialog.setCanceledOnTouchOutside(false)
                                    dialog.setSignViewStatus(0, activity)
                                    dialog.show()
                                } else if (mProgressTime < signTime.toInt() - 5000) {     // 当前时间落后签到，取消前进图标闪动
                                    activity.findViewById<View>(R.id.iv_sign_video).gone()
                                    activity.signFlash?.stop()
                                    val code = if (activity.mSignType == "0") {
                                        DIALOG_SIGN_BEHIND
                                    } else {
                                        DIALOG_SIGN_BEHIND
                                    }
                                    val dialog = CommonSignDialog(activity,"签到框提示","弹框提示","弹框签到$",activity.study_score!!.toInt(),code)
                                    dialog.setCanceledOnTouchOutside(false)
                                    dialog.setSignViewStatus(0, activity)
                                    dialog.show()
                                } else {
                                    // 前进签到，显示动画
                                    activity.findViewById<View>(R.id.iv_sign_video).visible()
                                    activity.signFlash?.start()
                                    // Once every point is signed, the mode switches back to "0"
                                    // (stay in place).
                                    if (activity.sign_num == activity.be_sign_num) {
                                        activity.mSignType = "0"
                                    }
                                }
                            }
                        } else {
                            // With no credits to earn, a tap does something only when
                            // Utils.getLogin() is true: a notice if all points are signed,
                            // otherwise a refresh through notifyDataSetChanged.
                            if (Utils.getLogin()) {
                                if (activity.sign_num == activity.be_sign_num) {
                                    CommonDialog(activity,"签到提示","","").show()
                                } else {
                                    activity.notifyDataSetChanged()
                                }
                            }
                        }
                    } else if (activity.task_video_type == "5") {
                        CommonDialog(this@NewVideoSignActivityVideoSign2.activity,"签到提示","","").show()
                    } else {
                        // Regular types: when the signed count equals the total, only a completion
                        // notice is shown.
                        if (activity.sign_num == activity.be_sign_num) {    // 签到个数等于签到点个数
                            CommonDialog2(this@NewVideoSignActivityVideoSign2.activity,"签到提示","签到点已完成","").show()
                        } else {
                            activity.mSignTime1 = Utils.getStringTimeLength(activity.sign_num)    // 字符串形式的签到时间
                            activity.mSignTimeFloat = java.lang.Float.valueOf(activity.mSignTime1!!)       // 浮点形式的签到时间
                            activity.mSignTime2 = activity.mSignTime1!!.substring(0, activity.mSignTimeFloat!!.toInt()) + ":" + activity.mSignTime1!!.substring(activity.mSignTimeFloat!!.toInt(), activity.mSignTimeFloat!!.toInt() + 2)
                            if (activity.mSignType == "0") {    // 原地不动，显示弹框
                                // The previous dialog is fetched before mPopupWindow is replaced.
                                // As a result, setText is called on the old instance, and only if
                                // it was a CommonDialog2.
                                val dialog = activity.mPopupWindow!!.getDialog()
                                activity.mPopupWindow = CommonDialog2(activity,"签到框提示",activity.sign_num!!,"")
                                activity.mPopupWindow!!.setCanceledOnTouchOutside(false)
                                activity.mPopupWindow!!.show()
                                if (dialog is CommonDialog2) {
                                    dialog.setText()
                                }
                            } else {    // 前进模式
                                // Same three-way window as the type "4" branch, but the dialogs
                                // are stored in mPopupWindow and given sign_num instead of the
                                // score.
                                val signTime = Utils.getTimeLengthFormat(activity.mSignTime1!!)
                                val mProgressTime = activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).getCurrentTimeInMillSencond()      // 视频播放进度
                                if (mProgressTime > signTime.toInt()) {     // 当前时间超前签到
                                    val dialog = activity.mPopupWindow!!.getDialog()
                                    activity.mPopupWindow = CommonSignDialog(activity,"签到框提示","弹框提示","弹框签到$",activity.sign_num!!,DIALOG_SIGN_BEHIND)
                                    activity.mPopupWindow!!.setCanceledOnTouchOutside(false)
                                    activity.mPopupWindow!!.show()
                                    if (dialog is CommonSignDialog) {
                                        dialog.setText()
                                    }
                                } else if (mProgressTime < signTime.toInt() - 5000) {     // 当前时间落后签到，取消前进图标闪动
                                    activity.findViewById<View>(R.id.iv_sign_video).gone()
                                    activity.signFlash?.stop()
                                    val dialog = activity.mPopupWindow!!.getDialog()
                                    activity.mPopupWindow = CommonSignDialog(activity,"签到框提示","弹框提示","弹框签到$",activity.sign_num!!,DIALOG_SIGN_BEHIND)
                                    activity.mPopupWindow!!.setCanceledOnTouchOutside(false)
                                    activity.mPopupWindow!!.show()
                                    if (dialog is CommonSignDialog) {
                                        dialog.setText()
                                    }
                                } else {
                                    // 前进签到，显示动画
                                    activity.findViewById<View>(R.id.iv_sign_video).visible()
                                    activity.signFlash?.start()
                                    if (activity.sign_num == activity.be_sign_num) {
                                        activity.mSignType = "0"
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * Listener attached only for sign "1", type "1" and not expired. Unlike
     * VideoSignClickListener2, it ignores task_video_type. It always passes 0 and mSignTime2 to
     * CommonSignDialog.
     */
    private inner class VideoSignClickListener1(private val callback: NewVideoSignActivityVideoSign2) : View.OnClickListener {
        override fun onClick(v: View) {
                activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).onPause()
                if (UIUtils.isFastClick(v)) {
                    // Stay-in-place mode always shows the sign dialog, labelled with the computed
                    // mSignTime2 and an empty code.
                    if (activity.mSignType == "0") { // 原地不动
                        activity.mSignTime1 = Utils.getStringTimeLength(activity.sign_num)
                        LogUtil.e("点击签到！！", activity.sign_num)
                        LogUtil.e("点击签到", activity.mSignTime1)
                        activity.mSignTimeFloat = java.lang.Float.valueOf(activity.mSignTime1!!)
                        activity.mSignTime2 = activity.mSignTime1!!.substring(0, activity.mSignTimeFloat!!.toInt()) + ":" + activity.mSignTime1!!.substring(activity.mSignTimeFloat!!.toInt(), activity.mSignTimeFloat!!.toInt() + 2)

                        // The old dialog is captured before replacement so that setText reaches
                        // the previous CommonSignDialog, not the new one.
                        val dialog = activity.mPopupWindow!!.getDialog()
                        activity.mPopupWindow = CommonSignDialog(activity,"签到框提示","弹框提示",activity.mSignTime2!!,0,"")
                        activity.mPopupWindow!!.setCanceledOnTouchOutside(false)
                        activity.mPopupWindow!!.show()
                        if (dialog is CommonSignDialog) {
                            dialog.setText()
                        }
                    } else {    // 前进
                        activity.mSignTime1 = Utils.getStringTimeLength(activity.sign_num)    // 字符串形式的签到时间
                        activity.mSignTimeFloat = java.lang.Float.valueOf(activity.mSignTime1!!)       // 浮点形式的签到时间
                        activity.mSignTime2 = activity.mSignTime1!!.substring(0, activity.mSignTimeFloat!!.toInt()) + ":" + activity.mSignTime1!!.substring(activity.mSignTimeFloat!!.toInt(), activity.mSignTimeFloat!!.toInt() + 2)
                        val signTime = Utils.getTimeLengthFormat(activity.mSignTime1!!)
                        val mProgressTime = activity.findViewById<AliyunVodPlayerView>(R.id.ali_video_view).getCurrentTimeInMillSencond()      // 视频播放进度
                        // Past the sign time this listener uses DIALOG_NO, whereas falling more
                        // than 5000 behind uses DIALOG_SIGN_BEHIND.
                        if (mProgressTime > signTime.toInt()) {     // 当前时间超前签到
                            val dialog = activity.mPopupWindow!!.getDialog()
                            activity.mPopupWindow = CommonSignDialog(activity,"签到框提示","弹框提示",activity.mSignTime2!!,0,DIALOG_NO)
                            activity.mPopupWindow!!.setCanceledOnTouchOutside(false)
                            activity.mPopupWindow!!.show()
                            if (dialog is CommonSignDialog) {
                                dialog.setText()
                            }
                        } else if (mProgressTime < signTime.toInt() - 5000) { // 当前时间落后签到，取消前进图标闪动
                            activity.findViewById<View>(R.id.iv_sign_video).gone()
                            activity.signFlash?.stop()
                            val dialog = activity.mPopupWindow!!.getDialog()
                            activity.mPopupWindow = CommonSignDialog(activity,"签到框提示","弹框提示",activity.mSignTime2!!,0,DIALOG_SIGN_BEHIND)
                            activity.mPopupWindow!!.setCanceledOnTouchOutside(false)
                            activity.mPopupWindow!!.show()
                            if (dialog is CommonSignDialog) {
                                dialog.setText()
                            }
                        } else {
                            // 前进签到，显示动画
                            activity.findViewById<View>(R.id.iv_sign_video).visible()
                            activity.signFlash?.start()
                            // After the last point, the mode returns to "0" so later taps show the
                            // dialog directly.
                            if (activity.sign_num == activity.be_sign_num) {
                                activity.mSignType = "0"
                            }
                        }
                    }

                }
            }
        }
}
