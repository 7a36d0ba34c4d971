// Stand-in for DropDownMenu (com.yyydjk.library): the project only binds it
// (SingleStationExamActivity_ViewBinding), so it is a plain vertical container.
package com.yyydjk.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DropDownMenu extends LinearLayout {
    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
