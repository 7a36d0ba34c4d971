package com.aliyun.vodplayerview.enums;

import android.graphics.Color;

/**
 * Skin colours of the player views: the colour of the played part of the seek bar and of the
 * selected choices.
 */
public enum Theme {
    Blue("#2196F3"),
    Green("#4CAF50"),
    Orange("#FF9800"),
    Red("#F44336");

    private final int color;

    Theme(String color) {
        this.color = Color.parseColor(color);
    }

    public int getColor() {
        return color;
    }
}
