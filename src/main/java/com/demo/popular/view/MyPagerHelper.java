/*
 * Scrolls a ViewPager2 to a target page over a chosen duration. A ValueAnimator produces pixel
 * offsets, and each frame is fed to the pager as a fake drag that begins when the animation starts
 * and ends when it finishes.
 */
package com.demo.popular.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

public class MyPagerHelper {

    /**
     * Last animated pixel value, kept between frames so each update drags only by the change since
     * the previous frame.
     */
    private static int previousValue;


    public static void setCurrentItem(final ViewPager2 pager, int item, long duration) {


        // Reset before each run, since every frame's delta is measured from this value.
        previousValue=0;
        int pagerWidth = pager.getWidth();
        int currentItem = pager.getCurrentItem();
        // Example: width 1080, current page 2 and target 4 give 2160 pixels; a target before the
        // current page gives a negative distance.
        int pixelsToMove = pagerWidth * (item - currentItem);


        ValueAnimator animator = ValueAnimator.ofInt(0, pixelsToMove);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                float value = currentValue - previousValue;
                // A negative fake-drag offset moves towards later pages, so a positive distance is
                // negated.
                pager.fakeDragBy(-value);
                previousValue = currentValue;
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                pager.beginFakeDrag();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                pager.endFakeDrag();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
           
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.setDuration(duration);
        animator.start();
    }
}
