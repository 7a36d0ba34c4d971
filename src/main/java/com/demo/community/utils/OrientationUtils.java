/*
 * Turns the screen between portrait and landscape for a fullscreen player: resolveByClick toggles,
 * backToProtVideo returns to portrait, and while enabled the device's own rotation is followed.
 */
package com.demo.community.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

public class OrientationUtils {
    /** Milliseconds the screen takes to turn back, handed to callers that wait for it. */
    private static final int BACK_DELAY = 500;

    private final Activity activity;
    private final OrientationEventListener listener;
    /** 0 portrait, 1 landscape, 2 reverse landscape. */
    private int isLand = 0;

    /** The player is the one going fullscreen; the turn is made on its activity. */
    public OrientationUtils(Activity activity, AliyunVodPlayerView player) {
        this.activity = activity;
        listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {
                    if (isLand > 0) {
                        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, 0);
                    }
                } else if (rotation >= 230 && rotation <= 310) {
                    if (isLand != 1) {
                        setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, 1);
                    }
                } else if (rotation > 30 && rotation < 95) {
                    if (isLand != 2) {
                        setOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, 2);
                    }
                }
            }
        };
    }

    private void setOrientation(int requested, int land) {
        activity.setRequestedOrientation(requested);
        isLand = land;
    }

    public void setEnable(boolean enable) {
        if (enable) {
            listener.enable();
        } else {
            listener.disable();
        }
    }

    /** The fullscreen button: landscape from portrait, portrait from either landscape. */
    public void resolveByClick() {
        if (isLand == 0) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, 1);
        } else {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, 0);
        }
    }

    /** Back to portrait; returns how long to wait for the turn, 0 when already portrait. */
    public int backToProtVideo() {
        if (isLand > 0) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, 0);
            return BACK_DELAY;
        }
        return 0;
    }

    public int getIsLand() {
        return isLand;
    }

    public void releaseListener() {
        listener.disable();
    }
}
