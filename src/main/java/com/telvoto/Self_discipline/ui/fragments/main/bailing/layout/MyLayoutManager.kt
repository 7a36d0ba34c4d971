/*
 * Turns RecyclerView scrolling into page events for an OnViewPagerListener. onAttachedToWindow
 * registers the manager as its own child attach listener and attaches a PagerSnapHelper. Attach
 * and detach callbacks report selected and released positions, and the release direction comes
 * from the last dy saved by scrollVerticallyBy. When scrolling goes idle, the snapped view's
 * position is reported. If that gesture never passed through state 2 and the page is the last of
 * size, onBottom also fires. setOnViewPagerListener supplies the size used for that bottom check.
 */
package com.telvoto.Self_discipline.ui.fragments.main.bailing.layout

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.demo.popular.view.OnViewPagerListener

class MyLayoutManager : LinearLayoutManager, RecyclerView.OnChildAttachStateChangeListener {
    var viewPagerListener: OnViewPagerListener? = null // 完全显示的监听和滑动状态监听
    /**
     * Holds the digits of every scroll state seen since the last idle, for example drag 1, settle
     * 2, idle 0 gives "120".
     */
    private var toEnd: String = ""// 用于标记是否下划到底部了
    var pagerSpaner: PagerSnapHelper? = null // 用于得到当前滑动完成后所在的位置
    var diffY = 0 // 最近一次滑动的差值，用于比较往上滑动还是往下滑动
    var size = 0 // 传进来的数据总集合的大小,判断是否滑动到底部

    /**
     * 监听部分
     */
    override fun onChildViewDetachedFromWindow(view: View) {
        // 有itemView被移除了父控件，按滑动方向通知释放
        val position = getPosition(view);
        // A positive last dy passes true as the first argument, and zero or negative passes false.
        if (diffY > 0) {
            viewPagerListener?.onPageRelease(true, position, false)
        } else {
            viewPagerListener?.onPageRelease(false, position, false)
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // 有itemView被加载到父控件，通知选中（非底部）
        val position = getPosition(view);
        viewPagerListener?.onPageSelected(position, false)
    }

    constructor(context: Context) : super(context) {
        pagerSpaner = PagerSnapHelper()
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {
        pagerSpaner = PagerSnapHelper()
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // Removing the listener before adding it keeps a repeated attach from registering it
        // twice.
        view.removeOnChildAttachStateChangeListener(this)
        view.addOnChildAttachStateChangeListener(this)
        // pagerSpaner is created by both constructors.
        pagerSpaner!!.attachToRecyclerView(view)
    }


    override fun onScrollStateChanged(state: Int) {
        // 监听滚动状态
        toEnd += state.toString()// 记录本次滑动过程中出现过的状态值
        if (state == RecyclerView.SCROLL_STATE_IDLE) {// 滑动结束，得到当前显示的是第几个
            // With no children findSnapView returns null and nothing is reported.
            val view: View? = pagerSpaner!!.findSnapView(this)
            if (view == null) {
                toEnd = ""
                super.onScrollStateChanged(state)
                return
            }
            val position = getPosition(view)
            // The last-page flag here compares against the adapter's itemCount, not the size
            // field.
            viewPagerListener?.onPageSelected(position, position == itemCount - 1)
            // State 2 is SCROLL_STATE_SETTLING. "120" blocks onBottom, but "10" on the last page
            // fires it.
            if (!toEnd.contains("2")
                    && position == size - 1) {// 没有出现过状态2时才触发滑动到底部的监听
                viewPagerListener?.onBottom()
            }
            toEnd = ""// 清空记录的状态
        }
        super.onScrollStateChanged(state)
    }

    /**
     * The bottom check uses listSize, so it must be passed again whenever the list length changes.
     */
    fun setOnViewPagerListener(listener: OnViewPagerListener, listSize: Int) {
        viewPagerListener = listener
        size = listSize
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // This records only the direction hint, and the scrolling itself is left to the
        // superclass.
        diffY = dy// 实时拿到dy，用于判断滑动方向
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
