package com.telvoto.ccmtv.yx.activity.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A page transformer that first applies another one (mPageTransformer, by default none) and then
 * its own pageTransform.
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    protected ViewPager.PageTransformer mPageTransformer = NonPageTransformer.INSTANCE;

    @Override
    public void transformPage(View page, float position) {
        if (mPageTransformer != null) {
            mPageTransformer.transformPage(page, position);
        }
        pageTransform(page, position);
    }

    protected abstract void pageTransform(View page, float position);
}
