/*
 * Shows a non-cancelable loading dialog and then opens LLClientMainActivity on one of two
 * triggers: a restart_ll_client_main broadcast, or a background thread that sleeps six seconds.
 * Both paths flag MineFragment to refresh its header, launch the main activity and finish this
 * one. Finishing leads to onDestroy, which interrupts the timer thread so a still-sleeping timer
 * stops without launching.
 */
package com.demo.popular.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.demo.popular.R
import com.demo.popular.fragment_main.MineFragment
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.dialog.LoadingDialog
import com.telvoto.baselibrary.utils.LogUtil

class LoadingActivity : BaseActivity() {

    /**
     * Kept so onDestroy can interrupt the timer; it stays null until startCount runs.
     */
    var thread: Thread? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_loading
    }

    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .init()
        showLoadingDialog(false)
        // 注册广播，收到重新加载的消息时 重新进入主页
        IntentFilter().apply {
            addAction("restart_ll_client_main")
        }.let {
            registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.action == "restart_ll_client_main") {
                        MineFragment.setNeedRefreshHead(true)
                        runActivity(mContext, LLClientMainActivity::class.java)
                        finish()
                    }
                }
            }, it)
        }
        startCount()
    }

    // 计数器，6秒后进入主页
    private fun startCount() {
        thread = Thread(Runnable {
            try {
                Thread.sleep(6000)
            } catch (e: InterruptedException) {
                // An interrupt during the sleep returns here without touching the UI, which is how
                // onDestroy cancels the pending launch.
                LogUtil.e("加载完成强行停止睡眠线程", "thread" + thread)
                return@Runnable
            }
            // Launching and finishing must happen on the main thread, so the timer hands them back
            // through runOnUiThread.
            runOnUiThread(object : Runnable {
                override fun run() {
                    MineFragment.setNeedRefreshHead(true)
                    runActivity(mContext, LLClientMainActivity::class.java)
                    finish()
                }
            })
        })
        thread?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 关闭计数线程
        if (null != thread) thread?.interrupt()
    }

    /**
     * Any exception from building or showing the dialog is printed and swallowed, so initWidget
     * still goes on to start the countdown.
     */
    override fun showLoadingDialog(enableCancel: Boolean) {
        try {
            LoadingDialog.Builder(mContext)
                    .msg("")
                    .gifImage(R.mipmap.loading_gif2_current)
                    .cancelable(enableCancel) //点击返回取消dialog
                    .canceledOnTouchOutside(enableCancel) //点击外部取消dialog
                    .build()
                    .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
