/*
 * Binds community_bottom_coment: a CardView, four AppCompatTextViews and three LinearLayouts
 * beneath a LinearLayout root. The inflate overloads build the layout and pass its root to bind.
 * bind resolves the eight children by id in a fixed order and only then calls the private
 * constructor, so every field of a returned instance refers to a found view. Any absent id ends
 * bind with a NullPointerException naming that id, and callers never receive a partly filled
 * binding.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class CommunityBottomComentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdComment;

  @NonNull
  public final AppCompatTextView followDetailsCollect;

  @NonNull
  public final AppCompatTextView followDetailsComment;

  @NonNull
  public final AppCompatTextView followDetailsLick;

  @NonNull
  public final AppCompatTextView followDetailsShare;

  @NonNull
  public final LinearLayout llBom1;

  @NonNull
  public final LinearLayout llBom2;

  @NonNull
  public final LinearLayout llBom3;

  /**
   * Private, so bind is the only caller. bind supplies views already checked for null, in the same
   * order as the fields.
   */
  private CommunityBottomComentBinding(@NonNull LinearLayout rootView, @NonNull CardView cdComment,
      @NonNull AppCompatTextView followDetailsCollect,
      @NonNull AppCompatTextView followDetailsComment,
      @NonNull AppCompatTextView followDetailsLick,
      @NonNull AppCompatTextView followDetailsShare, @NonNull LinearLayout llBom1,
      @NonNull LinearLayout llBom2, @NonNull LinearLayout llBom3) {
    this.rootView = rootView;
    this.cdComment = cdComment;
    this.followDetailsCollect = followDetailsCollect;
    this.followDetailsComment = followDetailsComment;
    this.followDetailsLick = followDetailsLick;
    this.followDetailsShare = followDetailsShare;
    this.llBom1 = llBom1;
    this.llBom2 = llBom2;
    this.llBom3 = llBom3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityBottomComentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityBottomComentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching happens through addView
    // below. That call throws a NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.community_bottom_coment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityBottomComentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the throw below can name it. For example, if cd_comment
    // and the four follow_details views are found but ll_bom2 is not, the break leaves id at
    // ll_bom2 and ll_bom3 is never checked.
    missingId: {
      id = R.id.cd_comment;
      CardView cdComment = ViewBindings.findChildViewById(rootView, id);
      if (cdComment == null) {
        break missingId;
      }

      id = R.id.follow_details_collect;
      AppCompatTextView followDetailsCollect = ViewBindings.findChildViewById(rootView, id);
      if (followDetailsCollect == null) {
        break missingId;
      }

      id = R.id.follow_details_comment;
      AppCompatTextView followDetailsComment = ViewBindings.findChildViewById(rootView, id);
      if (followDetailsComment == null) {
        break missingId;
      }

      id = R.id.follow_details_lick;
      AppCompatTextView followDetailsLick = ViewBindings.findChildViewById(rootView, id);
      if (followDetailsLick == null) {
        break missingId;
      }

      id = R.id.follow_details_share;
      AppCompatTextView followDetailsShare = ViewBindings.findChildViewById(rootView, id);
      if (followDetailsShare == null) {
        break missingId;
      }

      id = R.id.ll_bom1;
      LinearLayout llBom1 = ViewBindings.findChildViewById(rootView, id);
      if (llBom1 == null) {
        break missingId;
      }

      id = R.id.ll_bom2;
      LinearLayout llBom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBom2 == null) {
        break missingId;
      }

      id = R.id.ll_bom3;
      LinearLayout llBom3 = ViewBindings.findChildViewById(rootView, id);
      if (llBom3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws a ClassCastException if
      // rootView is not a LinearLayout.
      return new CommunityBottomComentBinding((LinearLayout) rootView, cdComment,
          followDetailsCollect, followDetailsComment, followDetailsLick, followDetailsShare,
          llBom1, llBom2, llBom3);
    }
    // Converts the failing numeric id into its resource name, so the exception message reads as a
    // view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
