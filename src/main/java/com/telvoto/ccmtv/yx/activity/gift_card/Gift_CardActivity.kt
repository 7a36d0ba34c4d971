/*
 * Shows two My_Gift_Card_Fragment tabs in a pager, one built with type 1 and one with type 2,
 * keeping the type-2 one in sendFragment. A launch type of 2 opens on that second tab. When the
 * activity receives a new intent, it switches to that tab and passes the intent's id and salt to
 * sendFragment.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.content.Intent
import android.os.Bundle
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R
import kotlinx.android.synthetic.main.activity_gift_card.*

class Gift_CardActivity : BaseActivity() {
    var type: Int?=null
    var sendFragment: My_Gift_Card_Fragment?=null

    override fun initArgs(bundle: Bundle?): Boolean {
        // getInt gives 0 when the key is absent, so type is set even without it.
        type = bundle!!.getInt("type")
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_my_fragment_33)
        // Kept in a field so onNewIntent can reach the same instance shown in the second tab.
        sendFragment = My_Gift_Card_Fragment().apply {
            arguments = Bundle().apply { putInt("type", 2) }
        }
        pager.put(getString(R.string.label_my_fragment_44), My_Gift_Card_Fragment().apply {
            arguments = Bundle().apply { putInt("type", 1) }
        })
        pager.put(getString(R.string.label_my_fragment_45), sendFragment)
        pager.load()

        if (type != null && type == 2) pager.viewPager.currentItem = 1

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        pager.viewPager.currentItem = 1
        // initWidget must already have set sendFragment, and both extras must be present, or the
        // !! calls throw.
        sendFragment!!.fromCardDetailSend(intent!!.getStringExtra("id")!!, intent.getStringExtra("salt")!!)
    }

    override fun getContentLayoutId(): Int = R.layout.activity_gift_card

}
