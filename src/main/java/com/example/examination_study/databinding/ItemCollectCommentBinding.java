/*
 * Binds the item_collect_comment layout and exposes its twelve identified children as final typed
 * fields under a LinearLayout root. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing view to bind, and both paths end in bind. bind looks up each child
 * in a fixed order and constructs the binding only when all of them are found. Several IDs here,
 * such as tv_content and my_myhead, are also used by ItemDetailCommentBinding, and each binding
 * resolves them only within its own root.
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
import com.telvoto.baselibrary.widget.image.CircleImageView;

public final class ItemCollectCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llCollectComment;

  @NonNull
  public final LinearLayout llConfig;

  /**
   * Typed as the base library's CircleImageView, so the view with ID my_myhead must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView myMyhead;

  @NonNull
  public final RelativeLayout rlCollectItemlook;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPl;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvSc;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvZan;

  /**
   * Assigns the looked-up views directly; the non-null guarantee comes from bind, not from any
   * check here.
   */
  private ItemCollectCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llCollectComment,
      @NonNull LinearLayout llConfig, @NonNull CircleImageView myMyhead,
      @NonNull RelativeLayout rlCollectItemlook, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPl,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvSc,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvZan) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.llCollectComment = llCollectComment;
    this.llConfig = llConfig;
    this.myMyhead = myMyhead;
    this.rlCollectItemlook = rlCollectItemlook;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPl = tvPl;
    this.tvQuestion = tvQuestion;
    this.tvSc = tvSc;
    this.tvTime = tvTime;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ItemCollectCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that
    // container without adding it yet.
    View root = inflater.inflate(R.layout.item_collect_comment, parent, false);
    if (attachToParent) {
      // Attaching requires parent to be non-null; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every null check below breaks out of this labeled block with id still set to the view that
    // was not found, so all twelve lookups share the single throw at the end.
    missingId: {
      // Order matters for the error message: if both linearLayout and tv_zan are absent, the
      // exception names linearLayout, because it is checked first.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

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

      id = R.id.my_myhead;
      CircleImageView myMyhead = ViewBindings.findChildViewById(rootView, id);
      if (myMyhead == null) {
        break missingId;
      }

      id = R.id.rl_collect_itemlook;
      RelativeLayout rlCollectItemlook = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectItemlook == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pl;
      AppCompatTextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      AppCompatTextView tvSc = ViewBindings.findChildViewById(rootView, id);
      if (tvSc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      AppCompatTextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new ItemCollectCommentBinding((LinearLayout) rootView, linearLayout, llCollectComment,
          llConfig, myMyhead, rlCollectItemlook, tvContent, tvName, tvPl, tvQuestion, tvSc, tvTime,
          tvZan);
    }
    // id holds the failed lookup, and getResourceName turns it into a readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
