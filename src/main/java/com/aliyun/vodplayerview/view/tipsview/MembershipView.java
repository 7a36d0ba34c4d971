/*
 * A membership prompt overlay with a message text, a back button and three action buttons, each
 * reporting a TYPE to one click listener. switchView picks which actions appear for members and
 * non-members. show and hideAll toggle the cell and the prompt together, and isShow reads the
 * cell's state.
 */
package com.aliyun.vodplayerview.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.vodplayer.R;

public class MembershipView extends RelativeLayout{
    private View view;
    private RelativeLayout rl_cell;
    private LinearLayout promptLinearLayout,arrow_back;
    private Button promptopen_vip,promptopen_buy,promptopen_go_on;
    private TextView promptText;

    public MembershipView(Context context) {
        super(context);
        init();
    }

    public MembershipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MembershipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // attachToRoot true makes inflate return this view, so view.findViewById searches this
        // layout.
        view = ((LayoutInflater)getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.alivc_members_ship_view_layout, this, true);
        initView();
    }

    private void initView() {
        rl_cell = (RelativeLayout) view.findViewById(R.id.rl_cell);
        promptLinearLayout = (LinearLayout) view.findViewById(R.id.promptLinearLayout);
        promptopen_vip = (Button) view.findViewById(R.id.promptopen_vip);
        promptopen_buy = (Button) view.findViewById(R.id.promptopen_buy);
        promptopen_go_on = (Button) view.findViewById(R.id.promptopen_go_on);
        promptText = (TextView) view.findViewById(R.id.promptText);
        arrow_back = (LinearLayout) view.findViewById(R.id.arrow_back);

        // Each button forwards its TYPE only while a listener is registered.
        promptopen_vip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnMemberShipClickListener != null){
                    mOnMemberShipClickListener.click(TYPE.OPENVIP);
                }
            }
        });
        promptopen_buy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnMemberShipClickListener != null){
                    mOnMemberShipClickListener.click(TYPE.BUYSHIP);
                }
            }
        });
        promptopen_go_on.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnMemberShipClickListener != null){
                    mOnMemberShipClickListener.click(TYPE.GOON);
                }
            }
        });
        arrow_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnMemberShipClickListener != null){
                    mOnMemberShipClickListener.click(TYPE.BACK);
                }
            }
        });
    }

    /**
     * Replaces the prompt message with the given text as is.
     */
    public void setText(String text){
        promptText.setText(text);
    }

    /**
     * The cell and prompt always change together, so rl_cell's state stands for both.
     */
    public void hideAll(){
        rl_cell.setVisibility(GONE);
        promptLinearLayout.setVisibility(GONE);
    }

    public void show(){
        rl_cell.setVisibility(VISIBLE);
        promptLinearLayout.setVisibility(VISIBLE);
    }

    /**
     * Reads only rl_cell, which show and hideAll keep in step with the prompt.
     */
    public boolean isShow(){
        return rl_cell.getVisibility() == VISIBLE;
    }

    /**
     * With isVip true only the continue button stays visible; with false the buy and open-VIP
     * buttons show and continue is hidden.
     */
    public void switchView(boolean isVip){
        promptopen_go_on.setVisibility(isVip?VISIBLE:GONE);
        promptopen_buy.setVisibility(isVip?GONE:VISIBLE);
        promptopen_vip.setVisibility(isVip?GONE:VISIBLE);
    }

    public enum TYPE{
        OPENVIP,
        BUYSHIP,
        GOON,
        BACK
    }

    /**
     * Set through setOnVipClickListener; clicks are ignored while it is null.
     */
    private OnMemberShipClickListener mOnMemberShipClickListener;

    public void setOnVipClickListener(OnMemberShipClickListener onMemberShipClickListener) {
        mOnMemberShipClickListener = onMemberShipClickListener;
    }

    public interface OnMemberShipClickListener{
        void click(TYPE type);
    }
}
