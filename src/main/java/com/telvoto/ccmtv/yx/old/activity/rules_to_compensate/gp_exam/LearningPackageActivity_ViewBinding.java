/*
 * Connects LearningPackageActivity's view fields to views found by id under a root view and checks
 * that each has the expected type. Of the 25 fields, two are clickable: llCang and tvAllBuy, whose
 * clicks reach onViewClicked through debouncing listeners. unbind nulls every field and detaches
 * both listeners, and it may be called only once per binding.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.telvoto.baselibrary.widget.textview.FocuedTextView;
import com.telvoto.ccmtv.yx.R;

public class LearningPackageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null value to reject a second call.
   */
  private LearningPackageActivity target;

  /**
   * Kept, like viewTvAllBuy, so unbind can detach the click listener after the field on the
   * activity has been cleared.
   */
  private View viewLlCang;

  private View viewTvAllBuy;

  public LearningPackageActivity_ViewBinding(LearningPackageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LearningPackageActivity_ViewBinding(final LearningPackageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // field name appears in that error message.
    target.tvJieNum = Utils.findRequiredViewAsType(source, R.id.tv_jie_num, "field 'tvJieNum'", TextView.class);
    target.tvZhangNum = Utils.findRequiredViewAsType(source, R.id.tv_zhang_num, "field 'tvZhangNum'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // llCang is found first as a plain View so the same reference can be cast into the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.ll_cang, "field 'llCang' and method 'onViewClicked'");
    target.llCang = Utils.castView(view, R.id.ll_cang, "field 'llCang'", LinearLayout.class);
    viewLlCang = view;
    // The debouncing listener drops extra taps that arrive during the same frame, so onViewClicked
    // runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", FocuedTextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    // viewLine is bound as a plain View with no cast, so any view type at view_line is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.aliVideoView = Utils.findRequiredViewAsType(source, R.id.ali_video_view, "field 'aliVideoView'", AliyunVodPlayerView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
    target.tvStuType = Utils.findRequiredViewAsType(source, R.id.tv_stu_type, "field 'tvStuType'", TextView.class);
    target.tvZhangJie = Utils.findRequiredViewAsType(source, R.id.tv_zhang_jie, "field 'tvZhangJie'", TextView.class);
    // tvAllBuy follows the same pattern as llCang: it is cast to a TextView, kept for unbind and
    // given a click listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_all_buy, "field 'tvAllBuy' and method 'onViewClicked'");
    target.tvAllBuy = Utils.castView(view, R.id.tv_all_buy, "field 'tvAllBuy'", TextView.class);
    viewTvAllBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    target.llAboutMoney = Utils.findRequiredViewAsType(source, R.id.ll_about_money, "field 'llAboutMoney'", LinearLayout.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.llTestPlay = Utils.findRequiredViewAsType(source, R.id.ll_test_play, "field 'llTestPlay'", LinearLayout.class);
    target.rlViewTestPlay = Utils.findRequiredViewAsType(source, R.id.rl_view_test_play, "field 'rlViewTestPlay'", RelativeLayout.class);
    target.tvDiscountFlag = Utils.findRequiredViewAsType(source, R.id.tv_discount_flag, "field 'tvDiscountFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    LearningPackageActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer references these views after unbind.
    target.tvJieNum = null;
    target.tvZhangNum = null;
    target.tvPeopleNum = null;
    target.tablayout = null;
    target.viewPager = null;
    target.llCang = null;
    target.tvPrice = null;
    target.llPay = null;
    target.tvVideoTitle = null;
    target.tvCollection = null;
    target.tvBuy = null;
    target.viewLine = null;
    target.aliVideoView = null;
    target.tvNewPrice = null;
    target.tvStuType = null;
    target.tvZhangJie = null;
    target.tvAllBuy = null;
    target.tvOriginalPrice = null;
    target.tvFree = null;
    target.llAboutMoney = null;
    target.llCenter = null;
    target.rlBottom = null;
    target.llTestPlay = null;
    target.rlViewTestPlay = null;
    target.tvDiscountFlag = null;

    // The listeners are removed from the stored views because the activity's fields are already
    // null at this point.
    viewLlCang.setOnClickListener(null);
    viewLlCang = null;
    viewTvAllBuy.setOnClickListener(null);
    viewTvAllBuy = null;
  }
}
