package com.telvoto.ccmtv.yx.old.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image view of the old cards with rounded corners, shown as a plain image. */
public class CustomRoundAngleImageView extends AppCompatImageView {
    public CustomRoundAngleImageView(Context context) {
        super(context);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
