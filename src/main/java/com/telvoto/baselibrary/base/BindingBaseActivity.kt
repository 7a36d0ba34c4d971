/*
 * Abstract activity base that passes widget and binding setup on to its parent and reports a
 * layout id of zero.
 */
package com.telvoto.baselibrary.base

abstract class BindingBaseActivity : BaseActivity() {

    override fun initBindingLayout() {
        super.initBindingLayout()
    }

    override fun initWidget() {
        super.initWidget()
    }

    override fun getContentLayoutId(): Int {
        return 0
    }

}
