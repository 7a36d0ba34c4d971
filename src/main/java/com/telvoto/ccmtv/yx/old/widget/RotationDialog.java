/*
 * A title-less dialog with a transparent window that shows one rotation cycle plan: its time,
 * standard department, matching hospital department and address, plus a list of teacher entries
 * drawn as a dotted timeline. Views and the list adapter are built in onCreate and setData fills
 * them, so the dialog must have been created before setData is called.
 */
package com.telvoto.ccmtv.yx.old.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.javabean.NewCyclePlanBean;

public class RotationDialog extends Dialog {


    private ImageView item_iv_close;

    private TextView item_tv_time;//时间
    private TextView item_tv_standard_ks;//标准科室
    private TextView item_tv_hos_ks;//对应本院科室
    private TextView item_tv_address;//地址

    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<NewCyclePlanBean.TeacherBean, BaseViewHolder> mAdapter;

    public RotationDialog(@NonNull Context context) {
        super(context);
    }

    public RotationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rotation_cell);
        // A fully transparent window background means only the layout's own drawing appears around
        // the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        item_iv_close = findViewById(R.id.item_iv_close);

        item_tv_time = findViewById(R.id.item_tv_time);
        item_tv_standard_ks = findViewById(R.id.item_tv_standard_ks);
        item_tv_hos_ks = findViewById(R.id.item_tv_hos_ks);
        item_tv_address = findViewById(R.id.item_tv_address);

        item_iv_close.setOnClickListener(v -> {
            dismiss();
        });

        mRecyclerView = findViewById(R.id.item_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<NewCyclePlanBean.TeacherBean, BaseViewHolder>(R.layout.item_dialog_rotation_new) {
            @Override
            protected void convert(BaseViewHolder helper, NewCyclePlanBean.TeacherBean item) {
                helper.setText(R.id.item_tv_ks,item.content_str);
                // is_dot must be non-null here, and a value of "1" marks a dot row.
                helper.setVisible(R.id.item_iv_dot,item.is_dot.equals("1"));
                if(item.is_dot.equals("1")&&helper.getAdapterPosition()!=0){//是圆点，第一个不是圆点,只有下方线条
                    // The spacer is shown only for dot rows after position 0; the first row and
                    // non-dot rows hide it.
                    helper.setGone(R.id.item_view_emp,false);
                }else {
                    helper.setGone(R.id.item_view_emp,true);
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);

    }


    /**
     * This relies on views assigned in onCreate, so calling it before the dialog is created leaves
     * them null and throws.
     */
    public void setData(NewCyclePlanBean newCyclePlanBean) {

        item_tv_time.setText(newCyclePlanBean.cycle_time);
        item_tv_standard_ks.setText("标准科室："+newCyclePlanBean.standard_kname);
        item_tv_hos_ks.setText("对应本院科室："+newCyclePlanBean.hos_kname);
        item_tv_address.setText("地址："+newCyclePlanBean.address);

        // Replaces the whole teacher list rather than appending to it.
        mAdapter.replaceData(newCyclePlanBean.teachers);
    }
}
