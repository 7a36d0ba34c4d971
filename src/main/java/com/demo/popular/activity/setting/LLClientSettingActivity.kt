/*
 * Builds a settings screen whose rows depend on login state and on the user_type and patient_uid
 * intent extras. initWidget reads both extras into fields, sets which rows show, and wires each
 * row to an ARouter route: web pages for the two agreements, account cancellation or login, and a
 * switch to MainActivity2. Logging out goes through an XPopup confirm dialog that clears stored
 * user data and flags HomeFragment to refresh. onResume re-checks the uid each time the screen
 * returns, so the remove-account row follows login changes made on other screens.
 */
package com.demo.popular.activity.setting

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.popular.R
import com.demo.popular.activity.main.fragment.HomeFragment
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.utils.RxActivityUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.XPopup

class LLClientSettingActivity : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_ll_client_setting
    }

    override fun initWidget() {
        super.initWidget()
        titleBar!!.setTitle("设置")
        ImmersionBar.with(this)
            .barColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        // getStringExtra gives null when the extra is missing, and toString on null yields the
        // text "null", so these fields then hold "null" rather than being empty.
        user_type = intent?.getStringExtra("user_type").toString()
        patient_uid = intent?.getStringExtra("patient_uid").toString()
        // Checked only once here, so the logout row stays as set on creation even if the uid
        // changes later.
        if (Utils.getUid().isEmpty()){
            findViewById<LinearLayout>(R.id.btn_quit_login).visibility = View.GONE
        }
        val btn_switch_to_medical = findViewById<AppCompatTextView>(R.id.set_medical)
        btn_switch_to_medical.visibility =
            if (user_type.contains(",") && user_type.split(",").size == 2) {
                View.VISIBLE
            } else {
                View.GONE
            }
        //隐私协议
        val layout_privacy_guide = findViewById<LinearLayout>(R.id.layout_privacy_guide)
        layout_privacy_guide.setOnClickListener {
            // The new-task flag is added because navigation goes through mContext rather than this
            // activity.
            ARouter.getInstance().build("/ccmtv/webactivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("title", getString(R.string.label_setting_20))
                .withString("url", Urls.privacy)
                .navigation(mContext)
        }
        //用户协议
        val layout_privacy_user = findViewById<LinearLayout>(R.id.layout_privacy_user)
        layout_privacy_user.setOnClickListener {
            ARouter.getInstance().build("/ccmtv/webactivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("title", getString(R.string.label_setting_15))
                .withString("url", Urls.userprivacy)
                .navigation(mContext)
        }
        val layout_remove_account = findViewById<LinearLayout>(R.id.layout_remove_account)
        layout_remove_account.setOnClickListener {
            // A non-empty uid opens cancellation with type 2; with no uid the tap opens login
            // instead.
            if (Utils.getUid().length > 0) {
                // 用户已经登录
                ARouter.getInstance().build("/setting/CancellationActivity")
                    .withInt("type",2)
                    .navigation(mContext)
            } else {
                // 用户未登录
                ARouter.getInstance().build("/login/LoginActivity")
                    .navigation(mContext)
            }
        }
        //退出登录
        val btn_quit_login = findViewById<AppCompatTextView>(R.id.set_login_out)
        btn_quit_login.setOnClickListener {
            val centerPopupView: BaseCenterPopupView =
                object : BaseCenterPopupView(mContext, R.layout.dialog_quit) {
                    override fun initPopupContent() {
                        super.initPopupContent()
                        val tv_confirm = findViewById<TextView>(R.id.tv_confirm)
                        val tv_canal = findViewById<TextView>(R.id.tv_canal)
                        // Confirming clears saved user data, stores the logged-out state and sets
                        // HomeFragment.needRefresh, then closes both the dialog and this screen.
                        tv_confirm.setOnClickListener {
                            Utils.cleanUp()
                            Utils.saveIsLogin(false)
                            HomeFragment.needRefresh = true;
                            dismiss()
                            finish()
                        }
                        tv_canal.setOnClickListener { dismiss() }
                    }
                }
            // Back press or a touch outside closes the dialog without logging out, the same as
            // cancel.
            XPopup.Builder(mContext)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .hasNavigationBar(false)
                .asCustom(centerPopupView)
                .show()
        }
        // Looks up the same set_medical view found earlier for its visibility.
        val btn_switch_to_medical_content = findViewById<AppCompatTextView>(R.id.set_medical)
        btn_switch_to_medical_content.setOnClickListener {
            // patient_uid is saved as the current uid and system 1 is selected before
            // MainActivity2 is opened. RxActivityUtils.finishAllActivity and finish are then
            // called on the existing activities.
            Utils.saveUid(patient_uid)
            Utils.saveCurrentSystem(1)
            ARouter.getInstance().build("/main/MainActivity2").navigation(this);
            RxActivityUtils.finishAllActivity();
            finish()
        }
    }

    /**
     * Both start empty and are filled from the intent in initWidget.
     */
    private var patient_uid = ""
    private var user_type = ""

    override fun onResume() {
        super.onResume()
        // The divider and the remove-account row are always shown or hidden together.
        if (Utils.getUid().isEmpty()){
            findViewById<View>(R.id.deliver_2).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_remove_account).visibility = View.GONE
        } else {
            findViewById<View>(R.id.deliver_2).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_remove_account).visibility = View.VISIBLE
        }
    }

}
