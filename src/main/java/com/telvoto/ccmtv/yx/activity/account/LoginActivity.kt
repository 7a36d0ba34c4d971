/*
 * Hosts the login screen as two tabs, each a LoginFragment built with the same reloadUrl and a
 * different type number. initArgs must run before initWidget so that the fragments receive the
 * URL. While it lives, the activity is the only entry in Utils.loginActivities, and it clears that
 * list when destroyed. Touches that no child view takes hide the soft keyboard.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.user_statistics.adapter.FragmentAdapter
import kotlinx.android.synthetic.main.activity_login.*
import java.util.regex.PatternSyntaxException

class LoginActivity : BaseActivity() {
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private var titles: MutableList<String> = ArrayList()
    private var reloadUrl: String = ""

    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null && bundle.containsKey("reloadUrl")) {
            // reloadUrl stays "" when the caller sends no such key.
            this.reloadUrl = bundle.getString("reloadUrl").toString()
        }
        return super.initArgs(bundle)
    }


    override fun getContentLayoutId() = R.layout.activity_login



    override fun initWidget() {
        super.initWidget()
        Utils.loginActivities.clear()
        Utils.loginActivities.add(this)
        hideTitleBar()
        // "1" selects the second background image, and any other value uses the default one.
        if (Utils.getIsyhy() == "1") {
            iv_login_bg.background = resources.getDrawable(R.mipmap.login_bg2)
        } else {
            iv_login_bg.background = resources.getDrawable(R.mipmap.login_bg)
        }
        login_x.setOnClickListener { finish() }
        // The fragment list and the title list are paired by index: type 1 goes with the first
        // title and type 2 with the second.
        mFragmentList.add(LoginFragment.newInstance(reloadUrl, 1))
        mFragmentList.add(LoginFragment.newInstance(reloadUrl, 2))
        titles.add("医护入口")
        titles.add("大众入口")
        pager.adapter = FragmentAdapter(supportFragmentManager, mFragmentList, titles)
        // 1 is TabLayout.MODE_FIXED, so both tabs share the width of the bar.
        mTabLayout.setTabMode(1)
        mTabLayout.setupWithViewPager(pager)
        // System 1 opens the first tab, and every other value opens the second.
        if (Utils.getCurrentSystem() == 1) {
            pager.setCurrentItem(0)
        } else {
            pager.setCurrentItem(1)
        }
    }



    override fun onTouchEvent(event: MotionEvent): Boolean {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returns false when nothing has focus, because a null token hides nothing, and the event
        // is then left unconsumed.
        return imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        Utils.loginActivities.clear()
    }

    companion object {
        var YES = "yes"
        /**
         * Only NO is exposed to Java as a plain static field. Java code reaches YES through the
         * companion's getter.
         */
        @JvmField
        var NO = "no"

        @Throws(PatternSyntaxException::class)
        fun isChinaPhoneLegal(str: String): Boolean {
            val length = str.length
            return length == 11
        }
    }
}
