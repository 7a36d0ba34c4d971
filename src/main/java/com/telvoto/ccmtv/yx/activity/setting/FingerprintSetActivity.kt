/*
 * Settings screen that turns fingerprint login on and off with a switch backed by a stored flag.
 * Checking the switch starts a fingerprint verification, and its callback saves the result and
 * sets the switch. Tapping the switch while the flag is on opens a confirmation popup instead. A
 * switch toggles before its click listener runs, so one tap reaches the checked-change listener
 * first, while the click listener still sees the old flag. To re-check the switch without starting
 * another verification, the code detaches the checked-change listener, sets the state, and then
 * attaches an equivalent listener.
 */
package com.telvoto.ccmtv.yx.activity.setting

import android.app.AlertDialog
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.lorrovel.biometricprompt.fingerprint.FingerprintCallback
import com.lorrovel.biometricprompt.fingerprint.FingerprintVerifyManager
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.XPopup

class FingerprintSetActivity : BaseActivity() {

    override fun getContentLayoutId(): Int = R.layout.activity_fingerprintset

    private var centerPopupView: BaseCenterPopupView? = null
    override fun initWidget() {
        super.initWidget()
        getTitleBar().setTitle("指纹登录")
        // This is set before any listener is attached, so the starting state does not launch a
        // verification.
        findViewById<SwitchCompat>(R.id.tv_open).isChecked = Utils.getIsFingerPrint()
        findViewById<SwitchCompat>(R.id.tv_open).setOnClickListener {
            // The flag still holds its value from before the tap. A tap while it is on has already
            // unchecked the switch, which the checked-change listener ignores, so only this popup
            // decides whether login is turned off.
            if (Utils.getIsFingerPrint()){
                //显示取消弹窗
                centerPopupView =
                    object :
                        BaseCenterPopupView(this, R.layout.dialog_quit) {
                        override fun initPopupContent() {
                            super.initPopupContent()
                            findViewById<TextView>(com.demo.common.R.id.tv_title).setText("确定关闭指纹登录？")
                            val view2 = findViewById<TextView>(R.id.tv_confirm)
                            val view4 = findViewById<TextView>(R.id.tv_canal)
                            view2.setOnClickListener {
                                Utils.saveIsFingerPrint(false)
                                // Unchecking fires the checked-change listener with false, which
                                // does nothing.
                                this@FingerprintSetActivity.findViewById<SwitchCompat>(R.id.tv_open).isChecked = false
                                dismiss()
                            }
                            view4.setOnClickListener {
                                // Cancel restores the on state. The listener is removed first so
                                // that re-checking does not launch a verification, and an
                                // equivalent listener is attached afterwards.
                                this@FingerprintSetActivity.findViewById<SwitchCompat>(R.id.tv_open).setOnCheckedChangeListener(null)

                                Utils.saveIsFingerPrint(true)
                                this@FingerprintSetActivity.findViewById<SwitchCompat>(R.id.tv_open).isChecked = true
                                dismiss()
                                this@FingerprintSetActivity.findViewById<SwitchCompat>(R.id.tv_open).setOnCheckedChangeListener { buttonView, isChecked ->
                                    if (isChecked) {
                                        val builder = FingerprintVerifyManager.Builder(this@FingerprintSetActivity)
                                        builder.cancelBtnText("确定")
                                        builder.callback(fingerprintCallback)     //监听验证结果回调
                                            .fingerprintColor(ContextCompat.getColor(this@FingerprintSetActivity, R.color.colorPrimary))
                                            .build()
                                    }
                                }
                            }
                        }
                    }
                // Back presses and outside touches are blocked, so the popup closes only through
                // confirm or cancel, and each of those sets the switch and the flag.
                XPopup.Builder(this)
                    .isViewMode(true)
                    .dismissOnBackPressed(false) // 如果不想要弹窗拦截返回键事件
                    .dismissOnTouchOutside(false) // 如果不想触摸外部消失
                    .hasShadowBg(true) // 是否显示半透明背景
                    .asCustom(centerPopupView)
                    .show()
            }
        }
        // Only a change to checked acts here. Unchecking is handled by the popup or by the
        // callback.
        findViewById<SwitchCompat>(R.id.tv_open).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                val builder = FingerprintVerifyManager.Builder(this)
                builder.cancelBtnText("确定")
                builder.callback(fingerprintCallback)     //监听验证结果回调
                    .fingerprintColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .build()
            }
        }
    }

    /**
     * Receives every verification outcome. Failure, cancel and missing hardware store false and
     * uncheck the switch, and success stores true. When no fingerprint is enrolled, only the
     * switch is reset.
     */
    private val fingerprintCallback: FingerprintCallback = object : FingerprintCallback {
        override fun onSucceeded() {
            Utils.saveIsFingerPrint(true)
            UIToast.showMessage("开启成功")
            // Detaching first stops the forced check from starting a second verification. The
            // reattached listener passes this same callback object.
            findViewById<SwitchCompat>(R.id.tv_open).setOnCheckedChangeListener(null)
            findViewById<SwitchCompat>(R.id.tv_open).isChecked=true
            findViewById<SwitchCompat>(R.id.tv_open).setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    val builder = FingerprintVerifyManager.Builder(this@FingerprintSetActivity)
                    builder.cancelBtnText("确定")
                    builder.callback(this)     //监听验证结果回调
                        .fingerprintColor(ContextCompat.getColor(this@FingerprintSetActivity, R.color.colorPrimary))
                        .build()
                }
            }
        }

        override fun onFailed() {
            UIToast.showMessage(getString(R.string.biometricprompt_verify_failed))
            Utils.saveIsFingerPrint(false)
            // Unchecking fires the checked-change listener with false, which does nothing, so no
            // detaching is needed here.
            findViewById<SwitchCompat>(R.id.tv_open).isChecked =false
        }

        override fun onUsepwd() {
            // A message is shown, and the stored flag and the switch are turned off.
            UIToast.showMessage(getString(R.string.fingerprint_usepwd))
            Utils.saveIsFingerPrint(false)
            findViewById<SwitchCompat>(R.id.tv_open).isChecked=false
        }

        override fun onCancel() {
            UIToast.showMessage(getString(R.string.fingerprint_cancel))
            Utils.saveIsFingerPrint(false)
            findViewById<SwitchCompat>(R.id.tv_open).isChecked=false
        }

        override fun onHwUnavailable() {
            UIToast.showMessage(getString(R.string.biometricprompt_finger_hw_unavailable))
            Utils.saveIsFingerPrint(false)
            findViewById<SwitchCompat>(R.id.tv_open).isChecked=false
        }

        override fun onNoneEnrolled() {
            findViewById<SwitchCompat>(R.id.tv_open).isChecked = false
            // The dialog cannot be cancelled, so the user must choose. The negative button opens
            // system fingerprint enrollment through the settings intent action, and the positive
            // button just closes the dialog.
            AlertDialog.Builder(this@FingerprintSetActivity)
                .setTitle(getString(R.string.biometricprompt_tip))
                .setMessage(getString(R.string.biometricprompt_finger_add))
                .setCancelable(false)
                .setNegativeButton(getString(R.string.biometricprompt_finger_add_confirm)) { _, _ ->
                    startActivity(
                        Intent("android.settings.FINGERPRINT_ENROLL")
                    )
                }
                .setPositiveButton(getString(R.string.biometricprompt_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }
}
