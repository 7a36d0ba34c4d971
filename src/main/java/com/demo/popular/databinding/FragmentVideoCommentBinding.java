/*
 * Binds the fragment_video_comment layout, exposing an EmptyView, an inner LinearLayout, a
 * RecyclerView and the root itself under a second name. bind looks up the three children in order
 * and takes flAll straight from the root without a lookup. It builds the binding only when every
 * child exists; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;
import com.telvoto.baselibrary.widget.EmptyView;

public final class FragmentVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView commentEmptyView;

  @NonNull
  public final LinearLayout dialogCommentEdit;

  /**
   * The same object as rootView, so flAll and getRoot() refer to one view, and a change through
   * either shows in both.
   */
  @NonNull
  public final LinearLayout flAll;

  @NonNull
  public final RecyclerView rvComment;

  private FragmentVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView commentEmptyView, @NonNull LinearLayout dialogCommentEdit,
      @NonNull LinearLayout flAll, @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.commentEmptyView = commentEmptyView;
    this.dialogCommentEdit = dialogCommentEdit;
    this.flAll = flAll;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false. The optional
    // addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks only below the root, which is why the fl_all root is taken by a
      // cast further down rather than by a lookup.
      id = R.id.comment_empty_view;
      EmptyView commentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commentEmptyView == null) {
        break missingId;
      }

      id = R.id.dialog_comment_edit;
      LinearLayout dialogCommentEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentEdit == null) {
        break missingId;
      }

      // The root layout itself carries the fl_all id.
      LinearLayout flAll = (LinearLayout) rootView;

      // id still holds R.id.dialog_comment_edit until this reassignment. Nothing can break between
      // the two lookups, so the flAll step never changes which id is reported.
      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once as rootView and once, already cast, as flAll.
      return new FragmentVideoCommentBinding((LinearLayout) rootView, commentEmptyView,
          dialogCommentEdit, flAll, rvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
