/*
 * Binds the item_mynotebookdetail layout to typed fields: a LinearLayout root holding two
 * LinearLayouts, a RelativeLayout and four AppCompatTextViews. The inflate overloads build the
 * views and always finish in bind, which looks up the seven children in a fixed order and throws
 * at the first absent one. The lookups search every descendant of the root, not only its direct
 * children, so views nested inside the inner layouts are found as well. A returned binding
 * therefore has all seven fields set and none null.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class ItemMynotebookdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container view; its children are not bound, so they are reached through this layout if needed.
   */
  @NonNull
  public final LinearLayout llCollectComment;

  @NonNull
  public final LinearLayout llConfig;

  /**
   * RelativeLayout container; only the container itself is bound here.
   */
  @NonNull
  public final RelativeLayout rlMynoteItemlook;

  @NonNull
  public final AppCompatTextView tvNoteContent;

  @NonNull
  public final AppCompatTextView tvNoteEdit;

  @NonNull
  public final AppCompatTextView tvNoteQuestiontitle;

  @NonNull
  public final AppCompatTextView tvNoteTime;

  /**
   * Private, so all seven views have already been found by bind when this runs.
   */
  private ItemMynotebookdetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCollectComment, @NonNull LinearLayout llConfig,
      @NonNull RelativeLayout rlMynoteItemlook, @NonNull AppCompatTextView tvNoteContent,
      @NonNull AppCompatTextView tvNoteEdit, @NonNull AppCompatTextView tvNoteQuestiontitle,
      @NonNull AppCompatTextView tvNoteTime) {
    this.rootView = rootView;
    this.llCollectComment = llCollectComment;
    this.llConfig = llConfig;
    this.rlMynoteItemlook = rlMynoteItemlook;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteEdit = tvNoteEdit;
    this.tvNoteQuestiontitle = tvNoteQuestiontitle;
    this.tvNoteTime = tvNoteTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMynotebookdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMynotebookdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mynotebookdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMynotebookdetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Containers are checked before the text views, in declaration order. If ll_config and
    // tv_note_time are both absent, the block stops at ll_config and the four text views are never
    // looked up.
    missingId: {
      id = R.id.ll_collect_comment;
      LinearLayout llCollectComment = ViewBindings.findChildViewById(rootView, id);
      if (llCollectComment == null) {
        break missingId;
      }

      id = R.id.ll_config;
      LinearLayout llConfig = ViewBindings.findChildViewById(rootView, id);
      if (llConfig == null) {
        break missingId;
      }

      id = R.id.rl_mynote_itemlook;
      RelativeLayout rlMynoteItemlook = ViewBindings.findChildViewById(rootView, id);
      if (rlMynoteItemlook == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      AppCompatTextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_edit;
      AppCompatTextView tvNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteEdit == null) {
        break missingId;
      }

      id = R.id.tv_note_questiontitle;
      AppCompatTextView tvNoteQuestiontitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteQuestiontitle == null) {
        break missingId;
      }

      id = R.id.tv_note_time;
      AppCompatTextView tvNoteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type throws
      // ClassCastException.
      return new ItemMynotebookdetailBinding((LinearLayout) rootView, llCollectComment, llConfig,
          rlMynoteItemlook, tvNoteContent, tvNoteEdit, tvNoteQuestiontitle, tvNoteTime);
    }
    // id still holds the failed lookup, and its resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
