// Stand-in for GalleryFinal 1.4.x (cn.finalteam.galleryfinal.ThemeConfig): the gallery's colours.
package cn.finalteam.galleryfinal;

import android.graphics.Color;

import java.io.Serializable;

public class ThemeConfig implements Serializable {

    public static final ThemeConfig DEFAULT = new ThemeConfig(Color.rgb(0x3F, 0x51, 0xB5));

    private final int titleBarBgColor;

    private ThemeConfig(int titleBarBgColor) {
        this.titleBarBgColor = titleBarBgColor;
    }

    public int getTitleBarBgColor() {
        return titleBarBgColor;
    }
}
