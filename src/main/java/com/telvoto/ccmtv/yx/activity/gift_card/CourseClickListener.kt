/*
 * Opens the web activity for an item's course package when the view is clicked. It passes a title,
 * the learning link with the user id appended, and a course flag of "1".
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.os.Bundle
import android.view.View
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity

class CourseClickListener internal constructor(private val adapter: GiftCardAdapter,
                                               private val item: Gift_CardModel)
    : View.OnClickListener {

    override fun onClick(v: View) {
        val context = adapter.fragment.mContext
        val bundle = Bundle()
        bundle.putString("title", "课程包")
        // The uid is appended with no separator, so learninglink has to end where the uid value
        // goes.
        bundle.putString("url", item.learninglink + Utils.getUid()) // 学习链接
        bundle.putString("course", "1")//课程包标识
        BaseFragment.runActivity(context, ActivityWebActivity::class.java, bundle)
    }
}
