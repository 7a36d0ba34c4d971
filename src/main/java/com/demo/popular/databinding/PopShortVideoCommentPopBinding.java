/*
 * Binds the short video comment pop layout, whose FrameLayout root holds the comment list, an
 * empty-state view, a count label, an input area, a dismiss image and a scroll container. inflate
 * builds the tree and hands it to bind. bind resolves nine children by ID and casts the root once
 * for commentPopFl. The binding is created only when every lookup succeeds; otherwise bind throws
 * with the name of the first missing ID.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;
import com.telvoto.baselibrary.widget.EmptyView;

public final class PopShortVideoCommentPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final EmptyView commentEmptyView;

  @NonNull
  public final TextView commentNum;

  /**
   * Not a separate child: bind assigns the root itself here, so commentPopFl and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final FrameLayout commentPopFl;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final LinearLayout dialogCommentEdit;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout itemLlComments;

  @NonNull
  public final NestedScrollView scrollView;

  private PopShortVideoCommentPopBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commentBtn, @NonNull EmptyView commentEmptyView,
      @NonNull TextView commentNum, @NonNull FrameLayout commentPopFl,
      @NonNull RecyclerView commentRv, @NonNull LinearLayout dialogCommentEdit,
      @NonNull ImageView dismiss, @NonNull TextView empty, @NonNull LinearLayout itemLlComments,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.commentEmptyView = commentEmptyView;
    this.commentNum = commentNum;
    this.commentPopFl = commentPopFl;
    this.commentRv = commentRv;
    this.dialogCommentEdit = dialogCommentEdit;
    this.dismiss = dismiss;
    this.empty = empty;
    this.itemLlComments = itemLlComments;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShortVideoCommentPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShortVideoCommentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not delegated to the inflater. The parent only supplies layout params, and
    // addView below attaches the tree and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_short_video_comment_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShortVideoCommentPopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run from comment_btn to scrollView in a fixed order, and id always holds the ID
    // being tried. For example, if dismiss and empty are both absent, the first six lookups pass,
    // the block is left with id equal to R.id.dismiss, and empty is never checked.
    missingId: {
      id = R.id.comment_btn;
      TextView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_empty_view;
      EmptyView commentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commentEmptyView == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException at this cast, after the first
      // three children have already been found.
      FrameLayout commentPopFl = (FrameLayout) rootView;

      id = R.id.comment_rv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.dialog_comment_edit;
      LinearLayout dialogCommentEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentEdit == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.item_ll_comments;
      LinearLayout itemLlComments = ViewBindings.findChildViewById(rootView, id);
      if (itemLlComments == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // All nine lookups returned non-null by this point, so every @NonNull field receives a real
      // view.
      return new PopShortVideoCommentPopBinding((FrameLayout) rootView, commentBtn,
          commentEmptyView, commentNum, commentPopFl, commentRv, dialogCommentEdit, dismiss, empty,
          itemLlComments, scrollView);
    }
    // Reached only through a break; the resource name makes the exception message point to the
    // missing view rather than to a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
