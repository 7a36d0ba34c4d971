/*
 * Binds the activity_guide_commentlist layout, giving typed access to a comment list, its refresh
 * container, an included title bar and a status-bar spacer. Both inflate paths end in bind, which
 * resolves the four ids in a fixed order. The immutable binding is built only if none of them is
 * missing.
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

public final class ActivityGuideCommentlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView guideCommentlistRv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitlebarBinding title;

  /**
   * Held as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View titleStatusBar;

  private ActivityGuideCommentlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView guideCommentlistRv, @NonNull SmartRefreshLayout refresh,
      @NonNull TitlebarBinding title, @NonNull View titleStatusBar) {
    this.rootView = rootView;
    this.guideCommentlistRv = guideCommentlistRv;
    this.refresh = refresh;
    this.title = title;
    this.titleStatusBar = titleStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideCommentlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container or pass it to
    // setContentView itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideCommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_commentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideCommentlistBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id an error reports: if both refresh and title are absent,
    // refresh is checked first and is the one named.
    missingId: {
      id = R.id.guide_commentlist_rv;
      RecyclerView guideCommentlistRv = ViewBindings.findChildViewById(rootView, id);
      if (guideCommentlistRv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested title binding is built before title_status_bar is checked. If that later lookup
      // fails, the nested binding is discarded when the exception is thrown.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      id = R.id.title_status_bar;
      View titleStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusBar == null) {
        break missingId;
      }

      return new ActivityGuideCommentlistBinding((LinearLayout) rootView, guideCommentlistRv,
          refresh, binding_title, titleStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
