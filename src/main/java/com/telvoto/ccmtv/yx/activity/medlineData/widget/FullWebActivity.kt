/*
 * Shows a WebView that another screen has placed in the shared companion field, full-screen inside
 * this activity. After a 300 ms delay, init detaches the WebView from its previous parent and adds
 * it to flAll. It then stretches the WebView to the screen height and sends it a synthetic tap. An
 * optional "title" extra fills the title bar, and the bar is hidden when no title is given.
 * Pressing back detaches the WebView again so its owner can reattach it, returns result code 1 and
 * cancels the pending delayed work.
 */
package com.telvoto.ccmtv.yx.activity.medlineData.widget

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.demo.common.R
import com.demo.common.base.BaseBindActivity
import com.demo.common.databinding.ActivityArticalFullBinding
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.utils.Utils

/**
 * 全屏播放网页activity
 */

class FullWebActivity : BaseBindActivity<ActivityArticalFullBinding>() {
    /**
     * This Handler is bound to the looper of the thread that constructs the activity. It is set to
     * null on back press so no later post can reach it.
     */
    private var handle: Handler? = Handler(Looper.myLooper()!!)

    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle!=null){
            if (bundle.containsKey("title")){
                // getString returns a nullable String, and toString on null yields the text
                // "null". A "title" key stored with a null value therefore still shows a title
                // bar.
                titleBarText=bundle.getString("title").toString()
            }
        }

        return super.initArgs(bundle)
    }

    override fun initBindData() {

    }
    override fun init() {
        hideTitleBar()
        // An empty title, the default from titleBarText, hides the whole title layout.
        if (titleBarText.isNotEmpty()){
            binding.title.titleTv.text = titleBarText
        }else{
            binding.title.root.visibility = View.GONE
        }
        ImmersionBar.with(this).navigationBarColor(R.color.white)
            .flymeOSStatusBarFontColor(R.color.black).navigationBarDarkIcon(true).init()

        // If no WebView was stored in the companion field before launch, the screen stays empty.
        if (null != webView) {
            showLoadingDialog(false)
            handle?.postDelayed({
                // A View may have only one parent, and addView would throw if the WebView were
                // still attached. This call clears every child of the old parent, not just the
                // WebView.
                if (webView!!.parent != null) {
                    val parent = webView!!.parent as ViewGroup
                    parent.removeAllViews()
                }
                hideLoadingDialog()
                binding.flAll.addView(webView)
                // addView supplies default layout params when the WebView has none, so this value
                // is not null here.
                val layoutParams = webView!!.layoutParams
                layoutParams.height = Utils.getScreenHeight(this@FullWebActivity)
                // 模拟一次点击
                webView!!.onTouchEvent(
                    MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_DOWN, 0f, 0f, 0
                    )
                )
                // Together with the earlier ACTION_DOWN, this ACTION_UP forms a tap at (0,0) that
                // is sent straight to the WebView.
                webView!!.onTouchEvent(
                    MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_UP, 0f, 0f, 0)
                )
            }, 300)

        }
    }

    /**
     * Removing the WebView here frees it to be added back to another parent. Clearing the
     * handler's queue stops a pending reparenting block from running after the user leaves.
     */
    override fun onBackPressed() {
        binding.flAll.removeAllViews()
        setResult(1)
        handle?.removeCallbacksAndMessages(null)
        handle = null
        super.onBackPressed()
    }
    /**
     * Starts empty, which means the title bar is hidden unless initArgs finds a "title" extra.
     */
    var titleBarText = ""
    companion object {
        /**
         * Static slot shared with the launching screen, which must fill it before starting this
         * activity. Nothing in this class clears it.
         */
        var webView: WebView? = null
    }
}
