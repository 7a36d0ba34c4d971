/*
 * Gives typed access to the four required children of the activity_mscommentlist layout: a
 * RecyclerView, a NodataEmptyLayout, a SmartRefreshLayout, and the included title bar as a
 * TitlebarBinding. inflate creates the tree and delegates to bind. bind checks the ids in the
 * order collect_comrv, layout_nodata, mrefreshlayout, title, and fails on the first one absent.
 */
package com.example.medical_scale.databinding;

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
import com.example.medical_scale.R;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMscommentlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView collectComrv;

  @NonNull
  public final NodataEmptyLayout layoutNodata;

  @NonNull
  public final SmartRefreshLayout mrefreshlayout;

  @NonNull
  public final TitlebarBinding title;

  private ActivityMscommentlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView collectComrv, @NonNull NodataEmptyLayout layoutNodata,
      @NonNull SmartRefreshLayout mrefreshlayout, @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.collectComrv = collectComrv;
    this.layoutNodata = layoutNodata;
    this.mrefreshlayout = mrefreshlayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMscommentlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMscommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching happens only through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mscommentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMscommentlistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if collect_comrv is found but layout_nodata is not, the break leaves id at
    // R.id.layout_nodata, and mrefreshlayout and title are never checked.
    missingId: {
      id = R.id.collect_comrv;
      RecyclerView collectComrv = ViewBindings.findChildViewById(rootView, id);
      if (collectComrv == null) {
        break missingId;
      }

      id = R.id.layout_nodata;
      NodataEmptyLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.mrefreshlayout;
      SmartRefreshLayout mrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (mrefreshlayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title view is converted into its own binding, so the title field exposes a
      // TitlebarBinding instead of a View.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      return new ActivityMscommentlistBinding((LinearLayout) rootView, collectComrv, layoutNodata,
          mrefreshlayout, binding_title);
    }
    // The stored id is turned into a resource name so the thrown message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
