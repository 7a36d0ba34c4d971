/*
 * Only supplies the activity_text layout to BaseActivity and adds no behavior.
 */
package com.telvoto.ccmtv.yx.activity.text

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R

class Textactivity:BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_text
    }
}
