/*
 * Binds the activity_guide_collectanddown layout: a refresh container, one list and an included
 * title bar, all under a LinearLayout root. The inflate overloads create the root and pass it to
 * bind. bind resolves refresh, then the list, then the title, and throws on the first one missing.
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

public final class ActivityGuideCollectanddownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCollectdown;

  @NonNull
  public final TitlebarBinding title;

  /**
   * Only bind calls this, after all three child views are confirmed present.
   */
  private ActivityGuideCollectanddownBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvCollectdown,
      @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvCollectdown = rvCollectdown;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideCollectanddownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideCollectanddownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the returned root is always the inflated
    // LinearLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide_collectanddown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideCollectanddownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_collectdown;
      RecyclerView rvCollectdown = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectdown == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title view becomes a TitlebarBinding here, so callers reach its children
      // through the title field.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      return new ActivityGuideCollectanddownBinding((LinearLayout) rootView, refresh, rvCollectdown,
          binding_title);
    }
    // id holds whichever lookup broke out, for example R.id.rv_collectdown if the list is absent,
    // and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
