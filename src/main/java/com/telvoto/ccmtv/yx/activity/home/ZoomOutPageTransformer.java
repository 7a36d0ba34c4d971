/*
 * Shrinks ViewPager pages toward mMinScale as they move away from the centre and moves the
 * horizontal pivot so each page shrinks toward its inner edge. pageTransform gets the page offset:
 * 0 is centred and ±1 is one page away. Pages farther out stay at the minimum scale. The
 * two-argument constructor also sets the inherited mPageTransformer, and the scale-only
 * constructor passes NonPageTransformer.INSTANCE.
 */
package com.telvoto.ccmtv.yx.activity.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer extends BasePageTransformer{

    private static final float DEFAULT_MIN_SCALE = 0.85f;
    /**
     * The scale used at offset ±1 and beyond; the centred page is at scale 1.
     */
    private float mMinScale = 0.85f;

    public ZoomOutPageTransformer() {
    }

    public ZoomOutPageTransformer(float minScale, ViewPager.PageTransformer pageTransformer) {
        mMinScale = minScale;
        mPageTransformer = pageTransformer;
    }

    public ZoomOutPageTransformer(float minScale) {
        this(minScale, NonPageTransformer.INSTANCE);
    }

    public ZoomOutPageTransformer(ViewPager.PageTransformer pageTransformer) {
        this(DEFAULT_MIN_SCALE, pageTransformer);
    }

    @Override
    public void pageTransform(View page, float position) {
        int pageWidth = page.getWidth();
        page.setPivotY(page.getHeight() / 2);
        page.setPivotX(pageWidth / 2);
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            //非当前屏幕
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
            // An off-screen left page pivots on its right edge, the same pivot it has at -1, so
            // nothing jumps when it crosses that offset.
            page.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            if (position < 0) {
                //向左划动的动画[-1,0)
                float scaleFactor = mMinScale + (1 - mMinScale) * (position + 1);
                // Example with mMinScale 0.85 and position -0.5: the scale is 0.85 + 0.15 × 0.5 =
                // 0.925, and pivotX is width × 0.75.
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth * (0.5f + -position * 0.5f));
            } else {
                //向右划的动画:[0,1]
                float scaleFactor = mMinScale + (1 - mMinScale) * (1 - position);
                // At 0 this gives scale 1 with a centred pivot, the same limit as the left branch.
                // At 1 it gives mMinScale with the pivot at the left edge.
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth * (0.5f * (1 - position)));
            }
        } else {
            // position > 1  (1,+Infinity]
            //非当前屏幕
            page.setPivotX(0);
            // Pivoting on the left edge matches the pivot at position 1.
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
        }
    }
}
