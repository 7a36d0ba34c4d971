/*
 * Bottom sheet with the shipping details of an exchanged item: courier, tracking number, state,
 * receiver and address, one block per LogisticsModel.
 */
package com.telvoto.baselibrary.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvoto.baselibrary.model.LogisticsModel;

import java.util.List;

public class LogisticsBottomDialog extends BottomSheetDialog {
    private final LinearLayout list;

    public LogisticsBottomDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = AlertPanel.dp(context, 16);
        root.setPadding(pad, pad, pad, pad);
        TextView title = AlertPanel.text(context, "物流信息", 17, Color.parseColor("#333333"));
        root.addView(title);
        ScrollView scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AlertPanel.dp(context, 320)));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setData(List<LogisticsModel> data) {
        list.removeAllViews();
        if (data == null || data.isEmpty()) {
            list.addView(AlertPanel.text(getContext(), "暂无物流信息", 14, Color.parseColor("#999999")));
            return;
        }
        for (LogisticsModel m : data) {
            StringBuilder sb = new StringBuilder();
            line(sb, "商品", m.getName());
            line(sb, "快递公司", m.getExpress());
            line(sb, "快递单号", m.getExpress_order());
            line(sb, "发货时间", m.getExpress_at());
            line(sb, "状态", m.getStatus_msg());
            line(sb, "收货人", m.getReceiver() + " " + m.getTelephone());
            line(sb, "收货地址", m.getAddress());
            TextView tv = AlertPanel.text(getContext(), sb.toString().trim(), 14, Color.parseColor("#666666"));
            tv.setGravity(Gravity.START);
            tv.setPadding(0, AlertPanel.dp(getContext(), 12), 0, 0);
            list.addView(tv);
        }
    }

    private static void line(StringBuilder sb, String label, String value) {
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(value.trim())) {
            sb.append(label).append("：").append(value.trim()).append('\n');
        }
    }
}
