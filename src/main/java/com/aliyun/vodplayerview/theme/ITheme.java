package com.aliyun.vodplayerview.theme;

import com.aliyun.vodplayerview.enums.Theme;

/**
 * A view that takes the player's skin colour.
 */
public interface ITheme {
    void setTheme(Theme theme);
}
