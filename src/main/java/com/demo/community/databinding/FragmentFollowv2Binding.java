/*
 * Binds the fragment_followv2 layout, which holds a RecyclerView, a HorizontalScrollView, three
 * RadioButtons, a RadioGroup, a SmartRefreshLayout, two text views and a nested
 * LayoutComuityRecommendBinding for ll_recomd. inflate builds the tree and always returns bind's
 * result. bind checks the ten children in field order, wraps ll_recomd as soon as it is found, and
 * throws for the first missing id. The fields are final, so one binding maps to one view tree for
 * its lifetime.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFollowv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView followRv;

  @NonNull
  public final HorizontalScrollView hsTop;

  /**
   * A nested binding built from the view with id ll_recomd, rather than a plain view.
   */
  @NonNull
  public final LayoutComuityRecommendBinding llRecomd;

  @NonNull
  public final RadioButton rbFollowv2Top1;

  @NonNull
  public final RadioButton rbFollowv2Top2;

  @NonNull
  public final RadioButton rbFollowv2Top3;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgFollowv2Top;

  @NonNull
  public final AppCompatTextView tvGotomyhome;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private; bind passes the ten resolved values in this order, each already checked non-null.
   */
  private FragmentFollowv2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView followRv, @NonNull HorizontalScrollView hsTop,
      @NonNull LayoutComuityRecommendBinding llRecomd, @NonNull RadioButton rbFollowv2Top1,
      @NonNull RadioButton rbFollowv2Top2, @NonNull RadioButton rbFollowv2Top3,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rgFollowv2Top,
      @NonNull AppCompatTextView tvGotomyhome, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.followRv = followRv;
    this.hsTop = hsTop;
    this.llRecomd = llRecomd;
    this.rbFollowv2Top1 = rbFollowv2Top1;
    this.rbFollowv2Top2 = rbFollowv2Top2;
    this.rbFollowv2Top3 = rbFollowv2Top3;
    this.refreshLayout = refreshLayout;
    this.rgFollowv2Top = rgFollowv2Top;
    this.tvGotomyhome = tvGotomyhome;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view, which bind casts to
    // LinearLayout. Attaching, when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_followv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowv2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.follow_rv;
      RecyclerView followRv = ViewBindings.findChildViewById(rootView, id);
      if (followRv == null) {
        break missingId;
      }

      id = R.id.hs_top;
      HorizontalScrollView hsTop = ViewBindings.findChildViewById(rootView, id);
      if (hsTop == null) {
        break missingId;
      }

      id = R.id.ll_recomd;
      // Looked up as a plain View because only its nested binding is kept; the raw view is not
      // stored in any field.
      View llRecomd = ViewBindings.findChildViewById(rootView, id);
      if (llRecomd == null) {
        break missingId;
      }
      // This nested bind runs before the radio buttons are searched, so a failure inside it
      // surfaces ahead of any later missing id.
      LayoutComuityRecommendBinding binding_llRecomd = LayoutComuityRecommendBinding.bind(llRecomd);

      // The three RadioButtons and the RadioGroup are separate required lookups; none is reached
      // through another.
      id = R.id.rb_followv2_top1;
      RadioButton rbFollowv2Top1 = ViewBindings.findChildViewById(rootView, id);
      if (rbFollowv2Top1 == null) {
        break missingId;
      }

      id = R.id.rb_followv2_top2;
      RadioButton rbFollowv2Top2 = ViewBindings.findChildViewById(rootView, id);
      if (rbFollowv2Top2 == null) {
        break missingId;
      }

      id = R.id.rb_followv2_top3;
      RadioButton rbFollowv2Top3 = ViewBindings.findChildViewById(rootView, id);
      if (rbFollowv2Top3 == null) {
        break missingId;
      }

      id = R.id.refresh_Layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_followv2_top;
      RadioGroup rgFollowv2Top = ViewBindings.findChildViewById(rootView, id);
      if (rgFollowv2Top == null) {
        break missingId;
      }

      id = R.id.tv_gotomyhome;
      AppCompatTextView tvGotomyhome = ViewBindings.findChildViewById(rootView, id);
      if (tvGotomyhome == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Argument order must match the constructor. The RadioButton parameters share a type, so
      // swapping two of them would compile without error.
      return new FragmentFollowv2Binding((LinearLayout) rootView, followRv, hsTop,
          binding_llRecomd, rbFollowv2Top1, rbFollowv2Top2, rbFollowv2Top3, refreshLayout,
          rgFollowv2Top, tvGotomyhome, tvTotal);
    }
    // Example: if tv_total alone is absent, nine lookups succeed and id is left at tv_total. The
    // message then carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
