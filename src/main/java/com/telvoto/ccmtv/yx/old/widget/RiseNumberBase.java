/*
 * Contract for a number-animating text view, where setters return RiseNumberTextView so calls
 * chain before start().
 */
package com.telvoto.ccmtv.yx.old.widget;

public interface RiseNumberBase {
    RiseNumberTextView withNumber(float number);

    RiseNumberTextView withNumber(int start, int end);

    void setOnEnd(RiseNumberTextView.EndListener callback);

    RiseNumberTextView setDuration(long duration);

    void start();
}
