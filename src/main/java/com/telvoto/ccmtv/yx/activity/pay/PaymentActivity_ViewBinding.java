/*
 * Fills PaymentActivity's six annotated view fields by looking each id up under source, which
 * defaults to the window's decor view. findRequiredViewAsType requires each view to exist and have
 * the given type. unbind clears those fields and drops the target.
 */
package com.telvoto.ccmtv.yx.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.ccmtv.yx.R;

public class PaymentActivity_ViewBinding implements Unbinder {
    private PaymentActivity target;

    public PaymentActivity_ViewBinding(PaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
        this.target = target;

        target.vipTime = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vipTime'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvCanTime = Utils.findRequiredViewAsType(source, R.id.tv_can_time, "field 'tvCanTime'", TextView.class);
        target.llTimeLong = Utils.findRequiredViewAsType(source, R.id.ll_time_long, "field 'llTimeLong'", LinearLayout.class);
        target.ivPayChange = Utils.findRequiredViewAsType(source, R.id.iv_pay_change, "field 'ivPayChange'", ImageView.class);
        target.rlPayYue = Utils.findRequiredViewAsType(source, R.id.rl_pay_yue, "field 'rlPayYue'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PaymentActivity target = this.target;
        // The target is cleared after the first call, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vipTime = null;
        target.tvGoodsName = null;
        target.tvCanTime = null;
        target.llTimeLong = null;
        target.ivPayChange = null;
        target.rlPayYue = null;
    }
}
