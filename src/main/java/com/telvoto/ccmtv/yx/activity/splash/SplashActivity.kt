package com.telvoto.ccmtv.yx.activity.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.dialog.BrowseDialog
import com.demo.common.widget.OnViewClick
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.viewpager.MyFragmentStateAdapter
import com.telvoto.ccmtv.yx.PackageIntentService
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.main.MainActivity2

/**
 * The launcher (route /splash/SplashActivity). On the first run it asks for consent to the user
 * agreement and privacy policy (BrowseDialog): agreeing starts the SDKs (PackageIntentService) and
 * shows the guide pages; declining opens the main screen in browse mode. Later runs go straight on:
 * the main screen that the saved system names (1 doctor, 2 public), with the fingerprint login on
 * top where it is set, or the login screen on top when nobody is logged in.
 */
class SplashActivity : BaseActivity() {

    private val guideImages = intArrayOf(R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3)

    override fun getContentLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        if (Utils.getIsFrist()) {
            // consent given on an earlier run
            startService(Intent(applicationContext, PackageIntentService::class.java))
            goOn()
        } else {
            lateinit var consent: BrowseDialog
            consent = BrowseDialog(this, object : OnViewClick {
                override fun onViewClick(view: View, text: Any?) {
                    consent.dismiss() // the dialog leaves closing to its listener
                    if (text == "1") agree() else browse()
                }
            })
            consent.show()
        }
    }

    private fun agree() {
        Utils.saveIsFrist(true)
        startService(Intent(applicationContext, PackageIntentService::class.java))
        showGuide()
    }

    /** Declined: browse mode, the main screen with no login and limited functions. */
    private fun browse() {
        Utils.setBrowseFlag("1")
        openMain()
        finish()
    }

    private fun showGuide() {
        val pager = findViewById<ViewPager2>(R.id.vp_guide)
        val fragments: MutableList<Fragment> = guideImages.map { GuideFragment(it) }.toMutableList()
        pager.adapter = MyFragmentStateAdapter(this, fragments)
        pager.visibility = View.VISIBLE
        val start = findViewById<AppCompatTextView>(R.id.tv_guide_start)
        start.visibility = View.VISIBLE
        start.setOnClickListener { goOn() }
    }

    private fun goOn() {
        if (Utils.isLogin() || Utils.getBrowseFlag().isNotEmpty()) {
            openMain()
            if (Utils.isLogin() && Utils.getIsFingerPrint()) {
                // FingerLoginActivity logs in again on top of the main screen and closes itself
                runActivity(mContext, FingerLoginActivity::class.java, Bundle().apply {
                    putInt("type", Utils.getCurrentSystem())
                })
            }
        } else {
            // the login closes onto the main screen of the saved system (LoginFragment)
            openMain()
            ARouter.getInstance().build("/login/LoginActivity").navigation(this)
        }
        finish()
    }

    private fun openMain() {
        if (Utils.getCurrentSystem() == 2) {
            ARouter.getInstance().build("/popular/LLClientMainActivity").navigation(this)
        } else {
            runActivity(mContext, MainActivity2::class.java, Bundle().apply {
                putString("is_search_patch", "")
                putString("message", "")
                putString("push_url", "")
            })
        }
    }
}
