/*
 * The white rounded panel shared by the small centered dialogs of this package: optional title,
 * a body view, and a cancel / confirm button row. Cancel reports 123, confirm 124.
 */
package com.telvoto.baselibrary.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AlertPanel {
    public static final int CANCEL = 123;
    public static final int CONFIRM = 124;

    public interface OnButton {
        void onButton(int which);
    }

    private AlertPanel() {
    }

    public static int dp(Context context, float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    public static TextView text(Context context, String s, float sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /** Puts the panel into the dialog's window, 280dp wide. */
    public static void install(Dialog dialog, String title, View body, String cancel, String confirm, OnButton onButton) {
        Context context = dialog.getContext();
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 10));
        panel.setBackground(bg);
        int pad = dp(context, 16);
        if (!TextUtils.isEmpty(title)) {
            TextView t = text(context, title, 17, Color.parseColor("#333333"));
            t.setPadding(pad, pad, pad, 0);
            panel.addView(t);
        }
        body.setPadding(pad, pad, pad, pad);
        panel.addView(body);
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        panel.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(context);
        int h = dp(context, 46);
        if (cancel != null) {
            TextView c = text(context, cancel, 16, Color.parseColor("#999999"));
            c.setOnClickListener(v -> onButton.onButton(CANCEL));
            row.addView(c, new LinearLayout.LayoutParams(0, h, 1f));
        }
        TextView ok = text(context, confirm, 16, Color.parseColor("#3897F9"));
        ok.setOnClickListener(v -> onButton.onButton(CONFIRM));
        row.addView(ok, new LinearLayout.LayoutParams(0, h, 1f));
        panel.addView(row);
        // A dialog that changes a button's word installs its panel again; the feature is asked once.
        if (dialog.getWindow() == null || !dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE)) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(panel, new LinearLayout.LayoutParams(dp(context, 280), LinearLayout.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
