// Stand-in for PanelSwitchHelper (com.effective.android.panel): a panel in the PanelContainer, opened by
// the view named in the layout attribute panel_trigger (read by name, so the app declares that attr).
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {
    private final int triggerViewId;

    public PanelView(Context context) {
        this(context, null);
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int trigger = View.NO_ID;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("panel_trigger".equals(attrs.getAttributeName(i))) {
                trigger = attrs.getAttributeResourceValue(i, View.NO_ID);
            }
        }
        triggerViewId = trigger;
    }

    @Override
    public int getBindingTriggerViewId() {
        return triggerViewId;
    }

    @Override
    public boolean isShowing() {
        return getVisibility() == VISIBLE && getParent() instanceof View && ((View) getParent()).getVisibility() == VISIBLE;
    }
}
