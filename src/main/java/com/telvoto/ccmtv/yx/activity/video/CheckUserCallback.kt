/*
 * Reads the user's verification state from the nested data.data.realname field and either starts
 * playback or prepares a dialog asking the user to act first. For the two dialog cases it shows
 * the play icon, builds a BaseCenterPopupView on the dialog_show_verify layout and stores it in
 * the activity's centerPopupView. The shared XPopup call at the end then shows that view, and it
 * closes on back press or an outside touch. Each popup's action button opens the profile or
 * real-name screen and then dismisses the dialog.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.upload.OneUploadAddAuthorActivity
import com.telvoto.ccmtv.yx.activity.upload.RealnameAuthenticationActivity
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.XPopup
import org.json.JSONObject

class CheckUserCallback(private val activity: AliVodPlayerActivity) : CommonStringLoadingCallback() {
    /**
     * A missing data level or realname key throws a JSONException before any UI changes.
     */
    override fun onSuccess(result: String) {
        //0 不需要认证   1 完善资料  2 去实名认证
        when (JSONObject(result).getJSONObject("data").getJSONObject("data").getString("realname")) {
            "0" -> {//播放视频
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).startWatch()
                activity.playVideo()
                // The early return keeps the popup code after the when from running in the
                // playback case.
                return
            }
            "1" -> {
                // The popup is only built here; the shared XPopup call after the when is what
                // shows it.
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(true)
                activity.centerPopupView = object :
                    BaseCenterPopupView(activity.mContext, R.layout.dialog_show_verify) {
                    override fun initPopupContent() {
                        super.initPopupContent()
                        // Only this case sets the head image and the title; the real-name case
                        // keeps the layout's own defaults for both.
                        findViewById<ImageView>(R.id.iv_head).setBackgroundResource(R.mipmap.icon_complete_user_info_new)
                        findViewById<TextView>(R.id.btn_go_verify).apply {
                            setOnClickListener {
                                BaseActivity.runActivity(
                                    activity.mContext,
                                    OneUploadAddAuthorActivity::class.java,
                                    Bundle().apply {
                                        putString("type", "")
                                    })
                                // The dialog closes right after the profile screen is launched, so
                                // it is already gone when the user returns.
                                dismiss()
                            }
                            text = "去完善"
                        }
                        findViewById<ImageView>(R.id.btn_cancel).setOnClickListener {
                            dismiss()
                        }
                        findViewById<TextView>(com.demo.common.R.id.tv_title).text = "您尚未完善资料"
                        findViewById<TextView>(R.id.tv_content).text = "完善资料后才能观看该视频"
                    }
                }
            }
            "2" -> {
                activity.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(true)
                activity.centerPopupView = object :
                    BaseCenterPopupView(activity.mContext, R.layout.dialog_show_verify) {
                    override fun initPopupContent() {
                        super.initPopupContent()
                        findViewById<TextView>(R.id.btn_go_verify).apply {
                            setOnClickListener {
                                val intent = Intent(
                                    activity.mContext,
                                    RealnameAuthenticationActivity::class.java
                                )
                                // Unlike the profile case, authentication is started for a result
                                // with request code 1, so the activity is called back when the
                                // user returns.
                                activity.startActivityForResult(intent, 1)
                                dismiss()
                            }
                            text = "去认证"
                        }
                        findViewById<ImageView>(R.id.btn_cancel).setOnClickListener {
                           dismiss()
                        }
                        findViewById<TextView>(R.id.tv_content).text = "实名认证后才能观看该视频"
                    }
                }
            }
        }

        // Reached for every realname value except "0"; for values other than "1" and "2", whatever
        // centerPopupView already holds is what gets shown.
        XPopup.Builder(activity)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .asCustom(activity.centerPopupView)
            .show()
    }

}
