/*
 * Gives typed access to the four views of the activity_guide_searchinterpretation layout. inflate
 * builds the tree and hands its root to bind. bind finds each view by ID in a fixed order and
 * wraps the title section in a GuideSearchTitleBinding. It constructs the instance only if every
 * view is present; otherwise it throws an exception naming the first missing ID.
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

import com.demo.guide.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGuideSearchinterpretationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the title section's own views are reached through its fields rather than
   * by further lookups.
   */
  @NonNull
  public final GuideSearchTitleBinding guideTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final View titleStatusBar;

  /**
   * Private: reached only from bind after all four lookups succeed, so no field is ever null.
   */
  private ActivityGuideSearchinterpretationBinding(@NonNull LinearLayout rootView,
      @NonNull GuideSearchTitleBinding guideTitle, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvRecommend, @NonNull View titleStatusBar) {
    this.rootView = rootView;
    this.guideTitle = guideTitle;
    this.refresh = refresh;
    this.rvRecommend = rvRecommend;
    this.titleStatusBar = titleStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideSearchinterpretationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideSearchinterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attachment, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_guide_searchinterpretation, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass both or
    // neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideSearchinterpretationBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the error path; id always holds the ID being looked up, so the
    // message names the first view that was absent.
    missingId: {
      id = R.id.guide_title;
      View guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }
      GuideSearchTitleBinding binding_guideTitle = GuideSearchTitleBinding.bind(guideTitle);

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

      id = R.id.title_status_bar;
      View titleStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusBar == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ActivityGuideSearchinterpretationBinding((LinearLayout) rootView, binding_guideTitle,
          refresh, rvRecommend, titleStatusBar);
    }
    // getResourceName yields a name in the form package:id/rv_recommend, which makes the failure
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
