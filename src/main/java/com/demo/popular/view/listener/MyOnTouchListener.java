package com.demo.popular.view.listener;

/**
 * Told of each touch on MyNestedScrollView while its content list scrolls by itself.
 */
public interface MyOnTouchListener {
    void onTouch();
}
