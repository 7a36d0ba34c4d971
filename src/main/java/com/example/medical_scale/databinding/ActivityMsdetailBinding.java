/*
 * Maps the activity_msdetail layout onto a holder of typed view references: a CardView, four
 * LinearLayouts, a WebView, seven AppCompatTextViews, and the included title bar as a
 * TitlebarBinding. inflate builds the tree and passes it to bind. bind walks sixteen ids in a
 * fixed order and only builds the holder when every one is found; the first absent id ends the
 * walk with an exception naming it. The fields are final, so one binding stays tied to one
 * inflated tree.
 */
package com.example.medical_scale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.example.medical_scale.R;

public final class ActivityMsdetailBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind, exposed through getRoot; bind casts to this type, so the
   * layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdComment;

  @NonNull
  public final LinearLayout llBom1;

  @NonNull
  public final LinearLayout llBom2;

  @NonNull
  public final LinearLayout llCommentmodel;

  @NonNull
  public final LinearLayout llMsComment;

  @NonNull
  public final AppCompatTextView msArticleTitle;

  /**
   * Typed as the platform WebView, so it is the framework widget rather than an AppCompat one.
   */
  @NonNull
  public final WebView msWeb;

  /**
   * A nested TitlebarBinding made from the included title view, not the view itself.
   */
  @NonNull
  public final TitlebarBinding title;

  @NonNull
  public final AppCompatTextView tvBom1;

  @NonNull
  public final AppCompatTextView tvBom2;

  @NonNull
  public final AppCompatTextView tvCommentNums;

  @NonNull
  public final AppCompatTextView tvMsTitle2;

  @NonNull
  public final AppCompatTextView tvMsTitle3;

  @NonNull
  public final AppCompatTextView tvMsTitle4;

  @NonNull
  public final AppCompatTextView tvMsTitle5;

  /**
   * Private, so every instance comes from bind, with all sixteen references already checked as
   * non-null.
   */
  private ActivityMsdetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cdComment,
      @NonNull LinearLayout llBom1, @NonNull LinearLayout llBom2,
      @NonNull LinearLayout llCommentmodel, @NonNull LinearLayout llMsComment,
      @NonNull AppCompatTextView msArticleTitle, @NonNull WebView msWeb,
      @NonNull TitlebarBinding title, @NonNull AppCompatTextView tvBom1,
      @NonNull AppCompatTextView tvBom2, @NonNull AppCompatTextView tvCommentNums,
      @NonNull AppCompatTextView tvMsTitle2, @NonNull AppCompatTextView tvMsTitle3,
      @NonNull AppCompatTextView tvMsTitle4, @NonNull AppCompatTextView tvMsTitle5) {
    this.rootView = rootView;
    this.cdComment = cdComment;
    this.llBom1 = llBom1;
    this.llBom2 = llBom2;
    this.llCommentmodel = llCommentmodel;
    this.llMsComment = llMsComment;
    this.msArticleTitle = msArticleTitle;
    this.msWeb = msWeb;
    this.title = title;
    this.tvBom1 = tvBom1;
    this.tvBom2 = tvBom2;
    this.tvCommentNums = tvCommentNums;
    this.tvMsTitle2 = tvMsTitle2;
    this.tvMsTitle3 = tvMsTitle3;
    this.tvMsTitle4 = tvMsTitle4;
    this.tvMsTitle5 = tvMsTitle5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params during inflation; attaching is done by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsdetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so a break carries out the one that failed. With all
    // views present except tv_ms_title3, the walk passes fourteen checks and stops there;
    // tv_ms_title4 and tv_ms_title5 are never looked up.
    missingId: {
      id = R.id.cd_comment;
      CardView cdComment = ViewBindings.findChildViewById(rootView, id);
      if (cdComment == null) {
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

      id = R.id.ll_commentmodel;
      LinearLayout llCommentmodel = ViewBindings.findChildViewById(rootView, id);
      if (llCommentmodel == null) {
        break missingId;
      }

      id = R.id.ll_ms_comment;
      LinearLayout llMsComment = ViewBindings.findChildViewById(rootView, id);
      if (llMsComment == null) {
        break missingId;
      }

      id = R.id.ms_article_title;
      AppCompatTextView msArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (msArticleTitle == null) {
        break missingId;
      }

      id = R.id.ms_web;
      WebView msWeb = ViewBindings.findChildViewById(rootView, id);
      if (msWeb == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include is first checked for presence, then converted through TitlebarBinding.bind
      // before the tv_bom1 lookup runs.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      id = R.id.tv_bom1;
      AppCompatTextView tvBom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBom1 == null) {
        break missingId;
      }

      id = R.id.tv_bom2;
      AppCompatTextView tvBom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBom2 == null) {
        break missingId;
      }

      id = R.id.tv_comment_nums;
      AppCompatTextView tvCommentNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNums == null) {
        break missingId;
      }

      id = R.id.tv_ms_title2;
      AppCompatTextView tvMsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_ms_title3;
      AppCompatTextView tvMsTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_ms_title4;
      AppCompatTextView tvMsTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_ms_title5;
      AppCompatTextView tvMsTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsTitle5 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds, so a wrong root type
      // shows up as a ClassCastException rather than a missing-view message.
      return new ActivityMsdetailBinding((LinearLayout) rootView, cdComment, llBom1, llBom2,
          llCommentmodel, llMsComment, msArticleTitle, msWeb, binding_title, tvBom1, tvBom2,
          tvCommentNums, tvMsTitle2, tvMsTitle3, tvMsTitle4, tvMsTitle5);
    }
    // Reached only through a break; the id is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
