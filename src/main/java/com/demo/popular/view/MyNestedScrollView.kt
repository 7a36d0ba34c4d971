/*
 * Lets the first inner child, a header, scroll away before a nested list scrolls. Once the header
 * has scrolled past, leaving topOffSet pixels, touches go straight to the content. onFinishInflate
 * grabs both views. onMeasure sizes the content to the viewport. onNestedPreScroll scrolls the
 * header and sets isScrollTop. dispatchTouchEvent routes touches by that flag.
 */
package com.demo.popular.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.demo.popular.view.listener.MyOnTouchListener

class MyNestedScrollView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,defStyleAttr: Int = 0):NestedScrollView(context, attrs, defStyleAttr) {

    //顶部的偏移
    var topOffSet = 0

    //是否滚动到内容，通过顶部View高度判断
    var isScrollTop = false
    //Item是否自动滚动，Item自动滚动时，触摸会触发监听
    var isRvAutoScroll = false

    private lateinit var topView: ViewGroup

    private lateinit var contentView: ViewGroup

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layoutParams = contentView.layoutParams
        // The content is as tall as this view, so the scroll range is about the header's height.
        layoutParams.height = measuredHeight
        contentView.layoutParams = layoutParams
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This needs one ViewGroup child whose first two children are ViewGroups, or the casts
        // throw.
        topView = (getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        contentView = (getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        //顶部未完全滚出时，由自身先消费向上的滑动
        val needScroll = dy > 0 && scrollY < topView.measuredHeight - topOffSet
        // Header 300, topOffSet 50: an upward dy at scrollY below 250 is reported as fully
        // consumed, so the child list stays still.
        if (needScroll) {
            scrollBy(0,dy)
            consumed[1] = dy
        }
        isScrollTop = scrollY >= topView.measuredHeight - topOffSet
    }

   override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
       //当滚动到内容时，内容列表自己完成事件分发,自己完成滑动事件
       if (isScrollTop) {
           if (isRvAutoScroll) {
               // Called on every touch event while the content auto-scrolls.
               myOnTouchListener?.onTouch()
           }
           return contentView.dispatchTouchEvent(ev)
       }
       //滚动自己
       return super.dispatchTouchEvent(ev)
    }

    var myOnTouchListener : MyOnTouchListener? = null

}
