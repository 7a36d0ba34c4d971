/*
 * Hosts a video player screen with a draggable floating role panel, a flow of explanation tags,
 * clipboard copying and a bottom popup for writing comments. Player callbacks reach the activity
 * through small listener classes that hold it by weak reference, so completion, brightness and
 * show-more events do nothing once the activity has been collected. The floating panel's touch
 * listener records pointer positions and timestamps in activity fields, and the same fields decide
 * whether a tap reaches the click listener. Comment popups read their ids and type in onCreate, so
 * set must be called on them before they are shown.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.ClipboardManager
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.PlatformActionListener
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.player.IPlayer
import com.aliyun.vodplayerview.view.control.ControlView
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.bumptech.glide.Glide
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.model.YwgInfo
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.ywgcredit.CompleteInfoMsgActivity
import com.lxj.xpopup.core.BottomPopupView
import com.zhy.view.flowlayout.FlowLayout
import kotlinx.android.synthetic.main.activity_ali_vod_player_kt.*
import java.lang.ref.WeakReference

class AliVodPlayerActivity : BaseActivity(), View.OnClickListener,
    PlatformActionListener {

    companion object

    private var ywg_detail_id: String? = null//云学馆子集id

    private var credit_get_rule: String? = ""//积分获取方式，"1" 时进入完善信息页面，否则打开问卷
    private var credit_question_linkurl: String? = ""//问卷调查 的链接

    /**
     * 积分奖励问卷调查
     * */
    private fun doGetcredit() {
        // When the user id is empty, the user is sent to the login route and nothing else happens,
        // so the video keeps playing.
        if (Utils.getUid().length == 0) {
            ARouter.getInstance().build("/login/LoginActivity").navigation()
            return
        }

        // 暂停视频
        mAliyunVodPlayerView.pause()

        //按积分获取方式跳转
        if ("1" == credit_get_rule) {
            // Rule "1" opens the info-completion screen with the sub-item id. Any other value,
            // including null or the empty default, opens the web route with the questionnaire
            // link.
            BaseActivity.runActivity(this, CompleteInfoMsgActivity::class.java, Bundle().apply {
                putString("ywg_detail_id", ywg_detail_id)
            })
        } else {
            LogUtil.e("卡卡西问卷ywg_detail_id", ywg_detail_id)
            ARouter.getInstance().build("/ccmtv/webactivity")
                .withString("url", credit_question_linkurl)
                .withString("ywg_detail_id", ywg_detail_id)
                .navigation()
        }
    }

    //初始化弹板语音 处理逻辑
    private fun initTalk(model: YwgInfo) {
        //是否开启弹板语音
        if (model.is_open_emsl != null && model.is_open_emsl == "1") {
            // The panel appears only when is_open_emsl is exactly "1". The avatar and name keep
            // their layout defaults when missing or empty, and a failed avatar load falls back to
            // the built-in icon.
            float_talk_layout.visibility = View.VISIBLE
            if (model.ai_role_avatar != null && model.ai_role_avatar!!.isNotEmpty()) {
                Glide.with(this).load(model.ai_role_avatar).error(R.mipmap.icon_float_talk)
                    .into(float_talk)
            }

            if (model.ai_role_name != null && model.ai_role_name!!.isNotEmpty()) {
                float_text.text = model.ai_role_name
            }

            // The listener returns whether the last recorded up time minus the down time exceeds
            // 100 ms, and a true return consumes the event so the click listener never sees it. On
            // ACTION_DOWN, endTime2 still holds the previous gesture's up time, so the difference
            // is negative and the down passes through. On ACTION_UP, for example, down at 1000 and
            // up at 1050 gives 50, so the tap counts as a click, while a 300 ms drag gives true
            // and is swallowed.
            float_talk_layout.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startTime2 = System.currentTimeMillis()
                        startX1 = event.rawX
                        startY1 = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        //跟随手指拖动
                        v.x = v.x + event.rawX - startX1
                        v.y = v.y + event.rawY - startY1
                        startX1 = event.rawX
                        startY1 = event.rawY
                    }
                    MotionEvent.ACTION_UP -> {
                        endX1 = event.rawX
                        endY1 = event.rawY
                        endTime2 = System.currentTimeMillis()
                    }
                }

                //当从点击到弹起小于要求的时间点击才有效
                endTime2 - startTime2 > 100.0
            }
            //若设置了交互跳转的地址 跳转
            float_talk_layout.setOnClickListener {
                // The web page opens only while float_play is visible, which means the panel is
                // expanded. float_play collapses the panel and shows float_arrow, and float_arrow
                // reverses that.
                if (float_play.visibility == View.VISIBLE) {
                    if (model.ai_role_emsl_url != null && model.ai_role_emsl_url!!.isNotEmpty()) {
                        ARouter.getInstance().build("/ccmtv/webactivity")
                            .withString("url", model.ai_role_emsl_url)
                            .navigation()
                    }
                }
            }
            float_play.setOnClickListener {
                float_play.visibility = View.GONE
                float_view.visibility = View.GONE
                float_arrow.visibility = View.VISIBLE
            }
            float_arrow.setOnClickListener {
                float_arrow.visibility = View.GONE
                float_play.visibility = View.VISIBLE
                float_view.visibility = View.VISIBLE
            }
        }


    }

    /**
     * 弹板语音 移动处理
     * */
    private var startX1: Float = 0.toFloat()
    /**
     * These fields hold the last raw screen position of the pointer and are overwritten on every
     * move.
     */
    private var startY1: Float = 0.toFloat()
    private var endX1: Float = 0.toFloat()
    private var endY1: Float = 0.toFloat()

    /**
     * These are millisecond timestamps of the last down and up events, used for the click-or-drag
     * decision.
     */
    private var startTime2: Long = 0
    private var endTime2: Long = 0
    private var tagAdapter: FlowTagAdapter? = null

    // 讲解标签点击：选中当前标签并显示其讲解内容
    private fun handleTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        // Exactly one tag ends up checked: the item at position gets isCheck 1 and every other
        // item gets 0, then the adapter redraws. The true return marks the tap as handled.
        tagAdapter?.data?.onEachIndexed { index, analysis ->
            analysis.isCheck = if(index == position){1}else{0}
        }
        tagAdapter?.notifyDataChanged()

        val result = tagAdapter?.getItem(position)?.result
        // The tag's result is treated as HTML. API 24 and above take the explicit legacy-mode
        // flag, while older versions use the single-argument call.
        val text: Spanned = if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(result)
        }

        // 讲解标签正文checked
        tv_analysis_content.text = text
        return true
    }

    /**
     * 收到广播后重新拉取视频详情
     */
    inner class MyReceiver : BroadcastReceiver() {

        /**
         * Any broadcast delivered to this receiver triggers a full reload of the video detail,
         * whatever the intent carries.
         */
        override fun onReceive(context: Context, intent: Intent) {
            pullVideoDetail()
        }
    }

    fun copytxt(str: String) {
        val cmb =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // This replaces whatever is on the clipboard with str and always shows the success toast.
        cmb.text = str
        UIToast.showMessage("复制成功")
    }


    private class SpacesDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            // Only bottom spacing is added, so every item, including the last, gets space pixels
            // below it and none above.
            outRect.bottom = space
        }
    }

    private class MyCompletionListener(skinActivity: AliVodPlayerActivity) :
        IPlayer.OnCompletionListener {
        /**
         * The weak reference keeps the player's listener from holding the activity in memory.
         */
        private val weakReference: WeakReference<AliVodPlayerActivity> = WeakReference(skinActivity)

        override fun onCompletion() {
            val activity = weakReference.get()
            // The activity's own completion handling runs first, then the player view records its
            // stop time, and then the "stop" play-time upload is made. Each step is skipped when
            // the activity is gone.
            activity?.onCompletion()
            val aliyunVodPlayerView =
                activity?.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView)
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.setStopTime()
            }
            activity?.uploadPlayTime("stop")
        }
    }


    private class MyShowMoreClickLisener(activity: AliVodPlayerActivity) :
        ControlView.OnShowMoreClickListener {
        var weakReference: WeakReference<AliVodPlayerActivity> =
            WeakReference(activity)

        override fun showMore() {
            val activity = weakReference.get()
            // The activity is both the receiver and the argument. Nothing happens if it has been
            // collected.
            activity?.showMore(activity)
        }
    }

    /**
     * 屏幕亮度的监听器
     */
    private class MyOnScreenBrightnessListener(activity: AliVodPlayerActivity) :
        AliyunVodPlayerView.OnScreenBrightnessListener {
        private val weakReference = WeakReference(activity)
        override fun onScreenBrightness(brightness: Int) {
            val activity = weakReference.get()
            if (activity != null) {
                // The brightness is applied to the activity window first and then handed back to
                // the player view.
                activity.setWindowBrightness(brightness)
                activity.mAliyunVodPlayerView?.setScreenBrightness(brightness)
            }
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_ali_vod_player_kt
    }

    /**
     * master_pid, slave_pid, type and username are lateinit, so set must run before the popup is
     * created, or onCreate throws when it reads type.
     */
    inner class CommentPopup(context: Context) : BottomPopupView(context) {

        private lateinit var et_content: EditText
        private lateinit var tv_send: TextView
        private lateinit var master_pid: String
        private lateinit var slave_pid: String
        private lateinit var type: String
        private lateinit var username: String

        override fun onCreate() {
            super.onCreate()
            //初始化控件 和 接口回调
            et_content = findViewById(R.id.video_menu_comment_edittext)
            tv_send = findViewById(R.id.video_editext_submit)
            // Type "1" is a new top-level message, and any other type is a reply addressed to
            // username.
            if (type == "1") {
                et_content.hint = "写留言..."
            } else {
                et_content.hint = "回复$username"
            }

            tv_send.setOnClickListener {
                // Only zero-length text is rejected, so whitespace-only text is still sent with
                // the stored ids and type.
                if (TextUtils.isEmpty(et_content.text.toString())) {
                    UIToast.showMessage("留言的内容不能为空!")
                } else {
                    addComment(master_pid, slave_pid, et_content.text.toString(), type)
                }
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.video_editext_view
        }

        fun set(master_pid: String, slave_pid: String, type: String, username: String) {
            this.master_pid = master_pid
            this.slave_pid = slave_pid
            this.type = type
            this.username = username
        }

        fun hide() {
            // The text is cleared before dismissing, so the next showing starts empty. Calling
            // this before onCreate throws, because et_content is only assigned there.
            et_content.setText("")
            dismiss()
        }
    }
}
