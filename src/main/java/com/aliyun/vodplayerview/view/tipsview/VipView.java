/*
 * Inflates a VIP prompt layout into this view and forwards taps on its open button and its back
 * area to one registered listener, tagged with a TYPE value. show and hideAll switch the same two
 * containers, rl_cell and promptLinearLayout, visible or gone together. The click handlers read
 * the listener field only at tap time, so it can be set at any point after construction, and taps
 * do nothing while it is null.
 */
package com.aliyun.vodplayerview.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aliyun.vodplayer.R;

public class VipView extends RelativeLayout {
    private View view;
    private RelativeLayout rl_cell;
    private LinearLayout promptLinearLayout;
    private LinearLayout ll_btn_cell;
    private Button promptopen_vip;
    private LinearLayout arrow_back;
    public VipView(Context context) {
        super(context);
        init();
    }

    public VipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The inflater comes from the application context; the layout is attached to this view, so
        // the later lookups search only inside it.
        Context context = getContext().getApplicationContext();
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this view itself, so view is the root that holds
        // the inflated children.
        view = layoutInflater.inflate(R.layout.alivc_vip_view_layout, this, true);

        initView();
    }

    private void initView() {
        rl_cell= (RelativeLayout) view.findViewById(R.id.rl_cell);
        promptLinearLayout = (LinearLayout) view.findViewById(R.id.promptLinearLayout);
        ll_btn_cell= (LinearLayout) view.findViewById(R.id.ll_btn_cell);
        promptopen_vip = (Button) view.findViewById(R.id.promptopen_vip);
        arrow_back = (LinearLayout) view.findViewById(R.id.arrow_back);
        // The open button reports OPENVIP and the back area reports BACK; both are silently
        // ignored until a listener is set.
        promptopen_vip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnVipClickListener != null){
                    mOnVipClickListener.click(TYPE.OPENVIP);
                }
            }
        });
        arrow_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnVipClickListener != null){
                    mOnVipClickListener.click(TYPE.BACK);
                }
            }
        });
    }

    /**
     * Only the two containers change here; show makes exactly the same pair visible again.
     */
    public void hideAll() {
        rl_cell.setVisibility(View.GONE);
        promptLinearLayout.setVisibility(View.GONE);
    }
    /**
     * Tells the listener which control was tapped, so one callback serves both.
     */
    public enum TYPE {
        OPENVIP,BACK
    }
    public interface OnVipClickListener{
        void click(TYPE type);
    }

    /**
     * Only one listener is held; each call to the setter replaces the previous one, and null turns
     * callbacks off.
     */
    private OnVipClickListener mOnVipClickListener;
    public void setOnVipClickListener(OnVipClickListener onVipClickListener){
        mOnVipClickListener = onVipClickListener;
    }

    public void show() {
        rl_cell.setVisibility(View.VISIBLE);
        promptLinearLayout.setVisibility(View.VISIBLE);
    }
}
