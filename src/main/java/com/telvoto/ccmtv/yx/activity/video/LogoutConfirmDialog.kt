/*
 * Centered quit popup that offers the user a login. The view with id tv_confirm is labeled "取消"
 * and dismisses the popup. The view with id tv_canal is labeled "登录" and opens LoginActivity. On
 * both paths AliVodPlayerActivity finishes 300 ms later.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.Context
import android.os.Handler
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView

class LogoutConfirmDialog(val activity: AliVodPlayerActivity, context: Context) : BaseCenterPopupView(context, R.layout.dialog_quit) {

    override fun initPopupContent() {
        super.initPopupContent()
        val title = findViewById<TextView>(com.demo.common.R.id.tv_title)
        val confirm = findViewById<TextView>(R.id.tv_confirm)
        val cancel = findViewById<TextView>(R.id.tv_canal)

        title.text = "是否立即登录？"
        confirm.text = "取消"
        cancel.text = "登录"

        cancel.setOnClickListener {
            BaseActivity.runActivity(activity.mContext, LoginActivity::class.java)

            // Finishing is posted with a 300 ms delay on a Handler tied to the current thread's
            // looper. The popup is not explicitly dismissed on this path.
            Handler().postDelayed({
                activity.finish()
            }, 300)
        }

        confirm.setOnClickListener {
            dismiss()
            Handler().postDelayed({ activity.finish() }, 300)
        }
    }

}
