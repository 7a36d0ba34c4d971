/*
 * Holds typed references to the ten views of the item_ms_comment layout beneath its LinearLayout
 * root. The inflate overloads build the tree and pass its root to bind, which resolves each child
 * id in turn. Only when all ten are present is the binding constructed; otherwise bind throws,
 * naming the first absent id. The fields are final and set once in the private constructor, so
 * bind is the only way to obtain an instance.
 */
package com.example.medical_scale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.medical_scale.R;
import com.telvoto.baselibrary.widget.image.CircleImageView;

/**
 * 评论栏
 */
public final class ItemMsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llCollectComment;

  @NonNull
  public final LinearLayout llConfig;

  @NonNull
  public final CircleImageView myMyhead;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPl;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private ItemMsCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llCollectComment, @NonNull LinearLayout llConfig,
      @NonNull CircleImageView myMyhead, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDel, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPl, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.llCollectComment = llCollectComment;
    this.llConfig = llConfig;
    this.myMyhead = myMyhead;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvPl = tvPl;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached view: no parent is given, so layout parameters declared on the
   * layout root are not applied.
   */
  @NonNull
  public static ItemMsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, which keeps the return value the inflated root for bind;
    // attaching is done by hand with addView when asked. Passing true for attachToParent with a
    // null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.item_ms_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup and leaves the block on the first null, so id holds
    // the missing view's id when the code after the block runs. Lookups go in field order, so with
    // both tv_del and tv_time absent the message names tv_del.
    missingId: {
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

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_del;
      AppCompatTextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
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

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemMsCommentBinding((LinearLayout) rootView, linearLayout, llCollectComment,
          llConfig, myMyhead, tvContent, tvDel, tvName, tvPl, tvQuestion, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
