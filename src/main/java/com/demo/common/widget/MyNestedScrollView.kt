/*
 * A two-stage scroll container whose one child holds a header group and a content group. Upward
 * swipes from nested children are consumed here until scrollY reaches the header height minus
 * topOffSet. After that, isScrollTop sends every touch straight to contentView. The scroll
 * listener reports stage 1 at the bottom limit and stage 2 once after leaving it. It also counts
 * the distance scrolled since a fling began, and at the limit passes the leftover fling to the
 * first matching RecyclerView inside the content.
 */
package com.demo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.demo.common.utils.FlingHelper

class MyNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private lateinit var contentView: ViewGroup
    private lateinit var topview: ViewGroup
    /**
     * Pixels of header left visible when collapsed; the collapse limit is topview height minus
     * this.
     */
    var topOffSet = 0
    /**
     * True once the header is collapsed; it reroutes touches in dispatchTouchEvent.
     */
    var isScrollTop = false
    private val TAG = "MyNestedScrollView"
    var onScrollStageChangedListener: OnScrollStageChangedListener? = null
    /**
     * Distance scrolled since the current fling began, subtracted from that fling's predicted
     * travel.
     */
    private var totalDy = 0
    /**
     * The last positive fling velocity, or zero; dispatchChildFling uses it and clears it.
     */
    private var velocityY = 0
    private val mFlingHelper = FlingHelper(context)
    private var isStartFling = false
    /**
     * Makes stage 2 fire once per departure from the bottom limit; it is cleared when stage 1
     * fires.
     */
    var isShowed = false

    init {
        setOnScrollChangeListener { scrollView, currentX, currentY, oldX, oldY ->
            if (isStartFling) {
                totalDy = 0
                isStartFling = false
            }
            //状态
            if (currentY == 0) {
                Log.d("TAG", "@@@TOP SCROLL: ")
                isScrollTop = false
            }
            // Child height minus viewport height is the largest scrollY, meaning the header is
            // fully scrolled away.
            if (currentY == (getChildAt(0).measuredHeight - scrollView.measuredHeight)) {
                if (onScrollStageChangedListener != null) {
                    onScrollStageChangedListener!!.onChanged(
                        1, currentY,
                        (getChildAt(0).measuredHeight - scrollView.measuredHeight)
                    )
                    isShowed = false
                }
                Log.d(
                    TAG, "@@@TOP SCROLL---: ")
                // Hitting the limit hands any unspent fling to the inner list.
                dispatchChildFling()
            } else {
                if (onScrollStageChangedListener != null) {
                    if (!isShowed) {
                        onScrollStageChangedListener!!.onChanged(
                            2,
                            currentY,
                            (getChildAt(0).measuredHeight - scrollView.measuredHeight)
                        )
                        isShowed = true
                    }
                }
            }
            totalDy += (currentY - oldY)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layoutParams = contentView.layoutParams
        // The content is made exactly as tall as this view, so once the header is gone it fills
        // the screen.
        layoutParams.height = measuredHeight
        contentView.layoutParams = layoutParams
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // With a 600 px header and topOffSet 100, top is 500. A dy of 30 at scrollY 300 scrolls
        // this view and is marked consumed, so the child does not move.
        val top = topview.measuredHeight - topOffSet
        if (dy > 0 && scrollY < top) {
            scrollBy(0, dy)
            consumed[1] = dy
        }
        isScrollTop = scrollY >= top
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (isScrollTop) {
            // Once collapsed, touches skip this view's own scrolling and go directly to the
            // content.
            val offsetX = (scrollX - getChildAt(0).left - contentView.left).toFloat()
            val offsetY = (scrollY - getChildAt(0).top - contentView.top).toFloat()
            ev?.offsetLocation(offsetX, offsetY)
            val handled = contentView.dispatchTouchEvent(ev)
            ev?.offsetLocation(-offsetX, -offsetY)
            handled
        } else super.dispatchTouchEvent(ev)
    }

    //当外层惯性为0，视图显示在临界点时 内层惯性大于某个值 内层惯性顺延 小于则终止滚动
    private fun dispatchChildFling() {
        // If the fling would travel 2000 px but 1200 px was already scrolled, the child flings
        // with the velocity for the remaining 800 px.
        if (velocityY != 0) {
            val splineFlingDistance = mFlingHelper.getSplineFlingDistance(velocityY)
            if (splineFlingDistance > totalDy) {
                childFling(mFlingHelper.getVelocityByDistance(splineFlingDistance - totalDy))
            }
        }
        totalDy = 0
        velocityY = 0
    }

    private fun childFling(velY: Int) {
        val childRecyclerView = getChildRecyclerView(contentView)
        childRecyclerView?.fling(0, velY)
    }

    override fun fling(velocityY: Int) {
        super.fling(velocityY)
        // Only positive velocities, which scroll toward the bottom, are kept for the handoff.
        if (velocityY <= 0) {
            this.velocityY = 0
        } else {
            isStartFling = true
            this.velocityY = velocityY
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Expects the single child to hold the header group at index 0 and the content group at
        // index 1; other layouts make these casts throw.
        topview = (getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        contentView = (getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
    }

    private fun getShownPage(viewPager: ViewPager): View? {
        val centerX = viewPager.scrollX + viewPager.width / 2
        for (j in 0 until viewPager.childCount) {
            val page = viewPager.getChildAt(j)
            if ((page.layoutParams as? ViewPager.LayoutParams)?.isDecor != true && centerX >= page.left && centerX < page.right) {
                return page
            }
        }
        return null
    }

    /**
     * 递归查找NestedScrollView内部的RecyclerView
     */
    private fun getChildRecyclerView(viewGroup: ViewGroup): RecyclerView? {
        // The exact class match rejects RecyclerView subclasses.
        if (viewGroup is RecyclerView && viewGroup.javaClass == RecyclerView::class.java) {
            return viewGroup
        }
        for (i in 0..viewGroup.childCount) {
            if (viewGroup.getChildAt(i) is RecyclerView && viewGroup.getChildAt(i).javaClass == RecyclerView::class.java && (viewGroup.getChildAt(
                    i
                ) as RecyclerView).isNestedScrollingEnabled
            ) {
                return viewGroup.getChildAt(i) as RecyclerView
            }
            if (viewGroup.getChildAt(i) is ViewPager) {
                val viewPager = viewGroup.getChildAt(i) as ViewPager
                // Takes the pager's page shown on screen and searches it recursively.
                val childAt = getShownPage(viewPager)
                if (childAt != null) {
                    val recyclerView = getChildRecyclerView(childAt as ViewGroup)
                    if (recyclerView != null && recyclerView.javaClass == RecyclerView::class.java && recyclerView.isNestedScrollingEnabled
                    ) {
                        return recyclerView
                    }
                }
            } else if (viewGroup.getChildAt(i) is ViewPager2) {
                val viewPager2 = viewGroup.getChildAt(i) as ViewPager2
                val childAt = (viewPager2.getChildAt(0) as? RecyclerView)?.layoutManager?.findViewByPosition(viewPager2.currentItem)
                if (childAt != null) {
                    val recyclerView = getChildRecyclerView(childAt as ViewGroup)
                    if (recyclerView != null && recyclerView.javaClass == RecyclerView::class.java && recyclerView.isNestedScrollingEnabled
                    ) {
                        return recyclerView
                    }
                }
            } else if (viewGroup.getChildAt(i) is ViewGroup) {
                val childRecyclerView = getChildRecyclerView(viewGroup.getChildAt(i) as ViewGroup)
                if (childRecyclerView != null && childRecyclerView.javaClass == RecyclerView::class.java && childRecyclerView.isNestedScrollingEnabled && childRecyclerView.isNestedScrollingEnabled) {
                    // Inside nested groups, only a list with a vertical LinearLayoutManager is
                    // accepted.
                    if (childRecyclerView.layoutManager is LinearLayoutManager && (childRecyclerView.layoutManager as LinearLayoutManager).orientation == RecyclerView.VERTICAL) {
                        return childRecyclerView
                    }
                }
            }
        }
        return null
    }
}
