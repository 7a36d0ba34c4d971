/*
 * Shows the member center screen with a title bar laid out under the status bar. isStatusBar
 * returns false. init then moves the back button and the title down by the status bar height plus
 * the root's top padding, so the status bar does not cover them. Tapping back finishes the
 * activity.
 */
package com.example.examination_study.activity

import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.databinding.ActivityVipCenterBinding
import com.yuyh.library.imgsel.utils.StatusBarCompat

@Route(path = "/study/VIPCenterActivity")
class VIPCenterActivity : BaseBindActivity<ActivityVipCenterBinding>(), View.OnClickListener,
    OnItemClickListener {
    override fun init() {
        var statusBarHeight = StatusBarCompat.getStatusBarHeight(this)
        var params: RelativeLayout.LayoutParams =
            binding.titleBackImg.getLayoutParams() as RelativeLayout.LayoutParams
        // For example, a status bar of 72 px and a root top padding of 0 give a topMargin of 72
        // for both views.
        params.topMargin = statusBarHeight + binding.getRoot().getPaddingTop()
        binding.titleBackImg.setLayoutParams(params)
        binding.titleBackImg.setOnClickListener(this)

        var params2: RelativeLayout.LayoutParams =
            binding.titleTv.getLayoutParams() as RelativeLayout.LayoutParams
        params2.topMargin = statusBarHeight + binding.getRoot().getPaddingTop()
        binding.titleTv.setLayoutParams(params2)
        binding.titleTv.setText("会员中心")
    }


    /**
     * Overridden to return false. The offsets in init assume the content starts at the very top of
     * the screen.
     */
    override fun isStatusBar(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        if (v == binding.titleBackImg) {
            finish()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun initBindData() {

    }
}
