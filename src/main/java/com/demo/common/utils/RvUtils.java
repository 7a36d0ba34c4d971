/*
 * Turns off a RecyclerView's item animations so adapter updates show at once, with no fading or
 * sliding.
 */
package com.demo.common.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RvUtils {

    public static void closeDefaultAnimator(RecyclerView rv) {
        if (rv.getItemAnimator() != null) {
            // Zero durations make every update apply instantly; the cast needs a
            // SimpleItemAnimator, which the default animator is.
            rv.getItemAnimator().setAddDuration(0);
            rv.getItemAnimator().setChangeDuration(0);
            rv.getItemAnimator().setMoveDuration(0);
            rv.getItemAnimator().setRemoveDuration(0);
            ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }
}
