/*
 * Countdown shown as HH:mm:ss. setTimes gives the time left in ms; start() ticks it down once a
 * second until 0 or stop().
 */
package com.telvoto.baselibrary.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class TimerTextView extends AppCompatTextView implements Runnable {
    private long times;
    private boolean run;

    public TimerTextView(Context context) {
        this(context, null);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimes(long millis) {
        times = Math.max(0, millis);
        show();
    }

    public boolean isRun() {
        return run;
    }

    public void start() {
        if (!run) {
            run = true;
            postDelayed(this, 1000);
        }
    }

    public void stop() {
        run = false;
        removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!run) {
            return;
        }
        times = Math.max(0, times - 1000);
        show();
        if (times == 0) {
            run = false;
        } else {
            postDelayed(this, 1000);
        }
    }

    private void show() {
        long s = times / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(this);
    }
}
