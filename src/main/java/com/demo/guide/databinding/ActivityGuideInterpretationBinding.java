/*
 * Binds the activity_guide_interpretation layout to typed fields: two RecyclerViews, a
 * SmartRefreshLayout and the binding of an included title bar. inflate builds the view tree and
 * hands its root to bind. bind looks up the four children in a fixed order and constructs the
 * instance only when all are present; otherwise it throws, naming the first absent ID.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.demo.guide.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGuideInterpretationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView guideTabRv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TitlebarBinding title;

  private ActivityGuideInterpretationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView guideTabRv, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvRecommend, @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.guideTabRv = guideTabRv;
    this.refresh = refresh;
    this.rvRecommend = rvRecommend;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideInterpretationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideInterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_interpretation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideInterpretationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // Any break leaves this block with id set to the ID just tried, so the code after it always
    // knows which lookup failed.
    missingId: {
      id = R.id.guide_tab_rv;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to RecyclerView, so a view of another type under this ID throws ClassCastException.
      RecyclerView guideTabRv = ViewBindings.findChildViewById(rootView, id);
      if (guideTabRv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      // The root is cast to LinearLayout here, so binding a root of another type throws even when
      // all four children exist.
      return new ActivityGuideInterpretationBinding((LinearLayout) rootView, guideTabRv, refresh,
          rvRecommend, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
