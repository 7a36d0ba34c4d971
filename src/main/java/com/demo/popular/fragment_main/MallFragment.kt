/*
 * Shows the mall screen by giving BaseFragment its layout.
 */
package com.demo.popular.fragment_main

import com.demo.popular.R
import com.telvoto.baselibrary.base.BaseFragment

class MallFragment : BaseFragment() {

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_llclient_mall
    }

}
