// Stand-in for SmartRefreshLayout 1.0.5.x (com.scwang.smartrefresh.layout): the classic text header,
// built in code; it reads "refreshing" while the layout refreshes.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public static String REFRESH_HEADER_PULLDOWN = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    private final TextView titleText;
    private final TextView lastUpdateText;
    private boolean enableLastTime = true;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        titleText = new TextView(context);
        titleText.setText(REFRESH_HEADER_PULLDOWN);
        addView(titleText);
        lastUpdateText = new TextView(context);
        lastUpdateText.setVisibility(GONE);
        addView(lastUpdateText);
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        enableLastTime = enable;
        lastUpdateText.setVisibility(enable && lastUpdateText.getText().length() > 0 ? VISIBLE : GONE);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        titleText.setText(REFRESH_HEADER_REFRESHING);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        titleText.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        if (success) {
            lastUpdateText.setText(new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA).format(new Date()));
            lastUpdateText.setVisibility(enableLastTime ? VISIBLE : GONE);
        }
        return 0;
    }
}
