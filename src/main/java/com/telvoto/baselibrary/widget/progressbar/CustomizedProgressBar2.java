/*
 * Storage bar of the download screen: the filled part is current / max (e.g. free / total bytes).
 */
package com.telvoto.baselibrary.widget.progressbar;

import android.content.Context;
import android.util.AttributeSet;

public class CustomizedProgressBar2 extends CustomizedProgressBar {

    public CustomizedProgressBar2(Context context) {
        this(context, null);
    }

    public CustomizedProgressBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
