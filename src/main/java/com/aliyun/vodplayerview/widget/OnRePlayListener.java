/*
 * Callback contract with two no-argument notifications: onRePlay and onResume.
 */
package com.aliyun.vodplayerview.widget;

public interface OnRePlayListener {
    void onRePlay();
    void onResume();
}
