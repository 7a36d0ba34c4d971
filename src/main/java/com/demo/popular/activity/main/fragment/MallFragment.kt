/*
 * Supplies a fixed layout resource id to BaseFragment and adds no behaviour of its own.
 */
package com.demo.popular.activity.main.fragment

import com.demo.popular.R
import com.telvoto.baselibrary.base.BaseFragment

class MallFragment : BaseFragment() {
    override fun getContentLayoutId(): Int = R.layout.fragment_llclient_mall
}
