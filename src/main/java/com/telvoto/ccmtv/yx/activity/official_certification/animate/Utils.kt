/*
 * Measures a view's full unconstrained height, animates a layout height or a top margin over 400
 * ms, and converts dp to pixels. getLongHeight returns pixels, which is what animatorDismiss takes
 * as its start and end. topMarginAnimator takes dp and converts both ends first.
 */
package com.telvoto.ccmtv.yx.activity.official_certification.animate

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup

object Utils {

    fun getLongHeight(view: View): Int {
        // UNSPECIFIED on both axes lets the view report its full content height, ignoring any
        // limit from a parent.
        val w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED)
        view.measure(w, h)
        return view.measuredHeight
    }

    fun animatorDismiss(start:Int, end:Int, view:View){
        val animator = ValueAnimator.ofInt(start, end)
        val layoutParams = view.layoutParams
        animator.addUpdateListener {
            // Reassigning layoutParams on every frame makes the view lay out again at the new
            // height.
            layoutParams.height = animator.animatedValue as Int
            view.layoutParams = layoutParams
        }
        animator.duration=400
        animator.start()
    }

    fun topMarginAnimator(fromTopMargin:Float,toTopMargin:Float,
                          layoutParams:ViewGroup.MarginLayoutParams,
                          mContext:Context){
        val mTopMarginAnimator = ValueAnimator.ofInt(dp2px(mContext,fromTopMargin), dp2px(mContext,toTopMargin))
        mTopMarginAnimator.addUpdateListener {
            layoutParams.topMargin = mTopMarginAnimator.animatedValue as Int
        }
        mTopMarginAnimator.duration=400
        mTopMarginAnimator.start()
    }

    fun dp2px(context: Context, dipValue: Float): Int {
        //获取到手机像素密度
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10.5 dp at density 1.5 gives
        // 15.75 + 0.5 = 16.25, which becomes 16.
        return (dipValue * scale + 0.5f).toInt()
    }
}
