/*
 * A BaseActivity subclass that only overrides the content layout getter.
 */
package com.telvoto.ccmtv.yx.activity.face

import com.telvoto.baselibrary.base.BaseActivity

class Face_verification : BaseActivity() {
    override fun getContentLayoutId(): Int {
        TODO("Not yet implemented")
    }
}
