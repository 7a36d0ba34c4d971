package com.telvoto.ccmtv.yx.fragment.main.scan

import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.ccmtv.yx.R

/**
 * The scan screen's AR tab: the camera view with the hint to aim at a recognition image.
 */
class ARFragment : BaseFragment() {

    override fun getContentLayoutId(): Int = R.layout.fragment_ar
}
