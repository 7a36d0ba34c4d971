// Stand-in for PanelSwitchHelper (com.effective.android.panel): the root that stacks the content and input
// above the PanelContainer.
package com.effective.android.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PanelSwitchLayout extends LinearLayout {
    public PanelSwitchLayout(Context context) {
        this(context, null);
    }

    public PanelSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean given = false;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            given |= "orientation".equals(attrs.getAttributeName(i));
        }
        if (!given) {
            setOrientation(VERTICAL);
        }
    }
}
