/*
 * Keeps an activity's content view sized to the area the soft keyboard leaves visible. The
 * constructor registers a global-layout listener on the first child of android.R.id.content. On
 * each portrait layout pass, the listener records the keyboard-free height once and calls
 * possiblyResizeChildOfContent, which compares computeUsableHeight with the last value seen and
 * rewrites the child's layout params. In landscape, the listener only stretches the child to full
 * screen when the orientation flips. The listener and both methods share their state through the
 * instance fields.
 */
package com.telvoto.baselibrary.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Android Bug 5497修复
 */
public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    private View mChildOfContent;
    /**
     * Starts at 0, so the first resize call always acts unless the visible height is also 0.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private boolean isfirst = true;//是否第一次加载
    private int contentHeight;//activity内容高度
    private Activity activity;
    /**
     * Holds the orientation seen at the last layout pass, so the listener can tell an orientation
     * flip from a repeated pass.
     */
    private int currentOrientation = Configuration.ORIENTATION_PORTRAIT;
    private int statusBarHeight;


    public static AndroidBug5497Workaround assistActivity(Activity activity) {
        return new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        // With a null activity, no listener is registered and the instance does nothing.
        if (activity == null) return;
        //获取status_bar_height资源的ID
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        this.activity = activity;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(

                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        //判断屏幕状态
                        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                            boolean isOrientationChange = false;
                            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                                //从横屏切换到竖屏，需要重新计算界面宽度
                                frameLayoutParams.width = Utils.getScreenWidth(activity);
                                isOrientationChange = true;
                            }
                            // The first portrait pass is taken to have the keyboard hidden; the
                            // height recorded then is restored whenever the keyboard looks closed.
                            if (isfirst) {
                                //软件盘没有打开时，记录主界面高度，
                                contentHeight = mChildOfContent.getHeight();
                                isfirst = false;
                            }
                            possiblyResizeChildOfContent(isOrientationChange);
                            currentOrientation = Configuration.ORIENTATION_PORTRAIT;

                        } else {
                            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                                //从竖屏切换到横屏，需要重新计算界面宽度
                                frameLayoutParams.height = Utils.getScreenHeight(activity);
                                frameLayoutParams.width = Utils.getScreenWidth(activity) + statusBarHeight;
                                //调整界面大小并重新绘制
                                mChildOfContent.requestLayout();
                            }
                            currentOrientation = Configuration.ORIENTATION_LANDSCAPE;
                        }
                    }
                });
        // Set after the listener is added; the listener reads it only on later layout passes.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent(boolean isOrientationChange) {
        int usableHeightNow = computeUsableHeight();
        // A repeated pass with an unchanged visible height skips relayout, so the requestLayout
        // below does not start another resize on the next pass.
        if (usableHeightNow != usableHeightPrevious || isOrientationChange) {
            //不相等，表示键盘状态变化
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();//屏幕高度
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap larger than a quarter of the root height is read as an open keyboard; for
            // example, root 1920 and visible 1100 give 820 > 480, so the height becomes 1100 plus
            // the status bar height on KitKat and later.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                //android4.4及以上，需要加上statusBar的高度
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
                } else {
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                }
            } else {
                //软键盘被隐藏了，重置高度
                // keyboard probably just became hidden
                frameLayoutParams.height = contentHeight;
            }
            // After a landscape-to-portrait flip, this replaces the height from either branch
            // above with the visible height plus the status bar height.
            if (isOrientationChange) {
                frameLayoutParams.height = statusBarHeight + usableHeightNow;
            }

            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {

        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The visible display frame shrinks when the keyboard covers part of the window, so this
        // value drops while the keyboard is open.
        return (r.bottom - r.top);
    }

}
