/*
 * Displays agreement text read from a raw resource under a titled bar whose left button closes the
 * screen. initArgs, initWidget and initData only call through to the base class.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R

import java.io.InputStream

class AgreementActivity : BaseActivity() {
    override fun initArgs(bundle: Bundle): Boolean {
        return super.initArgs(bundle)
    }

    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle(R.string.label_login_17)
        titleBar.setLeftClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
            }

        })
        // The text is loaded during initBefore: the whole raw resource is read through
        // Utils.getString and set on the agreement view.
        val inputStream: InputStream = resources.openRawResource(R.raw.xieyi)

        val string = Utils.getString(inputStream)
        findViewById<TextView>(R.id.agreement).text = string
    }

    override fun initWidget() {
        super.initWidget()
    }

    override fun initData() {
        super.initData()
    }

    override fun getContentLayoutId(): Int = R.layout.activity_agreement

}
