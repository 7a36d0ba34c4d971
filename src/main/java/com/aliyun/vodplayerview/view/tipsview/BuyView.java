/*
 * A purchase prompt overlay that shows prices and a back button, a share button and one of two buy
 * areas, chosen by membership. Each of the four tappable areas reports to a single listener with
 * its own TYPE value. The host calls setMoney and switchView to fill the panel, and show or
 * hideAll to toggle it.
 */
package com.aliyun.vodplayerview.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.vodplayer.R;

public class BuyView extends RelativeLayout {
    private View view;
    private RelativeLayout rl_cell;
    private LinearLayout promptLinearLayout,rl_no_vip,ll_yes_vip,arrow_back,ll_share;
    private TextView tv_vip_price,tv_discount_price,tv_yuan_price;

    public BuyView(Context context) {
        super(context);
        init();
    }

    public BuyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // inflate with attachToRoot true returns this view, so lookups on view search this
        // layout's children.
        view = ((LayoutInflater)getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.alivc_buy_view_layout, this, true);
        initView();
    }

    private void initView() {
        rl_cell = (RelativeLayout) view.findViewById(R.id.rl_cell);
        promptLinearLayout = (LinearLayout) view.findViewById(R.id.promptLinearLayout);
        rl_no_vip = (LinearLayout) view.findViewById(R.id.rl_no_vip);
        ll_yes_vip = (LinearLayout) view.findViewById(R.id.ll_yes_vip);
        tv_vip_price = (TextView) view.findViewById(R.id.tv_vip_price);
        tv_discount_price = (TextView) view.findViewById(R.id.tv_discount_price);
        tv_yuan_price = (TextView) view.findViewById(R.id.tv_yuan_price);
        arrow_back = (LinearLayout) view.findViewById(R.id.arrow_back);
        ll_share = (LinearLayout) view.findViewById(R.id.ll_share);
        // The share entry is visible from the start, whatever the layout declares.
        ll_share.setVisibility(VISIBLE);

        // Each of the four handlers checks for a listener, so taps before setOnBuyClickListener
        // are ignored.
        rl_no_vip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnBuyClickListener != null){
                    mOnBuyClickListener.click(TYPE.NOTVIP);
                }
            }
        });

        ll_yes_vip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnBuyClickListener != null){
                    mOnBuyClickListener.click(TYPE.ISVIP);
                }
            }
        });

        arrow_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnBuyClickListener != null){
                    mOnBuyClickListener.click(TYPE.BACK);
                }
            }
        });

        ll_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnBuyClickListener != null){
                    mOnBuyClickListener.click(TYPE.SHARE);
                }
            }
        });
    }

    /**
     * The cell and the prompt are always toggled together; show makes both visible again.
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
     * Appends the yuan suffix to both strings: setMoney("99", "59") shows "99元" in the VIP and
     * original price fields and "59元" in the discount field.
     */
    public void setMoney(String price,String special_price){
        tv_vip_price.setText(price+"元");
        tv_yuan_price.setText(price+"元");
        tv_discount_price.setText(special_price+"元");
    }

    /**
     * Exactly one buy area is visible afterwards: isVip true shows ll_yes_vip and hides rl_no_vip,
     * and false does the reverse.
     */
    public void switchView(boolean isVip){
        ll_yes_vip.setVisibility(isVip?VISIBLE:GONE);
        rl_no_vip.setVisibility(isVip?GONE:VISIBLE);
    }

    public enum TYPE{
        ISVIP,
        NOTVIP,
        BACK,
        SHARE
    }

    /**
     * Null until set; a new call replaces the previous listener.
     */
    private OnBuyClickListener mOnBuyClickListener;

    public void setOnBuyClickListener(OnBuyClickListener onBuyClickListener) {
        mOnBuyClickListener = onBuyClickListener;
    }

    public interface OnBuyClickListener{
        void click(TYPE type);
    }

}
