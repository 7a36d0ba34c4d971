/*
 * Shows a non-cancellable GIF loading dialog and races two triggers that move on to
 * LLClientMainActivity: a broadcast with action "restart_ll_client_main" and a background thread
 * that sleeps 6000 ms. Both paths set MineFragment's head-refresh flag, start the main screen and
 * finish this one. onDestroy interrupts the sleeping thread so the timer does not start the main
 * screen a second time after the broadcast has already done so.
 */
package com.demo.popular.activity.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.demo.popular.R
import com.demo.popular.activity.main.fragment.MineFragment
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.dialog.LoadingDialog
import com.telvoto.baselibrary.utils.LogUtil

/**
 * 显示加载动画，约6秒后或收到重启广播时进入首页
 */
class LoadingActivity : BaseActivity() {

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
        val intentFilter = IntentFilter()
        intentFilter.addAction("restart_ll_client_main")
        // The receiver is an anonymous object registered in initWidget; it checks the action again
        // before acting.
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "restart_ll_client_main") {
                    MineFragment.needRefreshHead = true
                    runActivity(mContext, LLClientMainActivity::class.java)
                    finish()
                }
            }
        }, intentFilter)
        startCount()
    }
    /**
     * Kept as a field so onDestroy can interrupt the sleep.
     */
    var thread: Thread?=null
    private fun startCount() {
        thread=Thread(Runnable {
            try {
                Thread.sleep(6000)
            } catch (e: InterruptedException) {
                LogUtil.e("加载完成强行停止睡眠线程","thread${thread}")
                // An interrupt ends the runnable without navigating, which is how leaving early
                // cancels the timed path.
                return@Runnable
            }
            // Starting an activity and finishing must run on the main thread, not on the sleeping
            // worker.
            runOnUiThread {
                MineFragment.needRefreshHead = true
                runActivity(mContext, LLClientMainActivity::class.java)
                finish()
            }
        })
        thread?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        if(thread!=null){
            thread?.interrupt()
        }
    }
    override fun showLoadingDialog(enableCancel: Boolean) {
        try {
            // Called with false from initWidget, so neither back nor an outside touch dismisses
            // the dialog; any exception while building or showing it is printed and the screen
            // carries on.
            LoadingDialog.Builder(mContext)
                .msg("")
                .gifImage(R.mipmap.loading_gif2_current)
                .cancelable(enableCancel)
                .canceledOnTouchOutside(enableCancel)
                .build()
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
