package com.telvoto.ccmtv.yx.activity.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The transformer that leaves a page as it is. */
public class NonPageTransformer implements ViewPager.PageTransformer {

    public static final ViewPager.PageTransformer INSTANCE = new NonPageTransformer();

    @Override
    public void transformPage(View page, float position) {
        // nothing to change
    }
}
