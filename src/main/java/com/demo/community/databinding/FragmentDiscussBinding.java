/*
 * Binds the fragment_discuss layout, which holds an ImageView, a RecyclerView, a TextView and a
 * SmartRefreshLayout. inflate builds the tree and hands the root to bind. bind resolves each child
 * by id in turn and either returns the holder or throws, naming the first child it could not find.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDiscussBinding implements ViewBinding {
  /**
   * The layout's top view; the cast in bind means it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView discusEditPost;

  @NonNull
  public final RecyclerView discusRv;

  @NonNull
  public final TextView discussNewRelease;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; bind is the only caller and passes views already checked non-null.
   */
  private FragmentDiscussBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView discusEditPost, @NonNull RecyclerView discusRv,
      @NonNull TextView discussNewRelease, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.discusEditPost = discusEditPost;
    this.discusRv = discusRv;
    this.discussNewRelease = discussNewRelease;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscussBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discus_edit_post;
      ImageView discusEditPost = ViewBindings.findChildViewById(rootView, id);
      if (discusEditPost == null) {
        break missingId;
      }

      id = R.id.discus_rv;
      RecyclerView discusRv = ViewBindings.findChildViewById(rootView, id);
      if (discusRv == null) {
        break missingId;
      }

      id = R.id.discuss_newRelease;
      TextView discussNewRelease = ViewBindings.findChildViewById(rootView, id);
      if (discussNewRelease == null) {
        break missingId;
      }

      // Other layouts here also use refresh_Layout, but this lookup searches only under this
      // rootView.
      id = R.id.refresh_Layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentDiscussBinding((ConstraintLayout) rootView, discusEditPost, discusRv,
          discussNewRelease, refreshLayout);
    }
    // getResourceName turns the failed id into its full package:type/entry name. For example, when
    // that TextView is missing, the name ends in id/discuss_newRelease.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
