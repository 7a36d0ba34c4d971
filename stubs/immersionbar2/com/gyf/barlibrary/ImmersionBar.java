// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): the 2.x calls the project makes, handed on to the
// served ImmersionBar 3.x (com.gyf.immersionbar), which does the status and navigation bar work.
package com.gyf.barlibrary;

import android.app.Activity;

public class ImmersionBar {
    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        bar.statusBarDarkFont(isDarkFont, statusAlpha);
        return this;
    }

    public ImmersionBar flymeOSStatusBarFontColor(int flymeOSStatusBarFontColor) {
        bar.flymeOSStatusBarFontColor(flymeOSStatusBarFontColor);
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColor) {
        bar.navigationBarColor(navigationBarColor);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public ImmersionBar statusBarColor(String statusBarColor) {
        bar.statusBarColor(statusBarColor);
        return this;
    }

    public ImmersionBar statusBarColorInt(int statusBarColor) {
        bar.statusBarColorInt(statusBarColor);
        return this;
    }

    public void init() {
        bar.init();
    }
}
