/*
 * Binds the item_detail_comment layout, exposing eight identified children under a LinearLayout
 * root. Its ID set is the ItemCollectCommentBinding set minus ll_collect_comment, ll_config,
 * rl_collect_itemlook and tv_question. inflate creates the tree and delegates to bind. bind checks
 * the children one by one and either returns a fully populated binding or throws naming the first
 * child it could not find.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.image.CircleImageView;

public final class ItemDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Must be a CircleImageView or subclass in the layout, otherwise the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView myMyhead;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPl;

  @NonNull
  public final AppCompatTextView tvSc;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvZan;

  /**
   * Takes the views exactly as bind found them; no null or type checks happen here.
   */
  private ItemDetailCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull CircleImageView myMyhead,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPl, @NonNull AppCompatTextView tvSc,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvZan) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.myMyhead = myMyhead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPl = tvPl;
    this.tvSc = tvSc;
    this.tvTime = tvTime;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout parameters come from it while
    // attachment stays under attachToParent's control.
    View root = inflater.inflate(R.layout.item_detail_comment, parent, false);
    if (attachToParent) {
      // This branch runs only when attachToParent is true, and parent must then be non-null or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still pointing at the missing view, so one throw below
    // serves all eight checks.
    missingId: {
      // Checked in this fixed order, so when several IDs are missing, the message names the
      // earliest one, starting with linearLayout.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // The passed root itself must be a LinearLayout, or this cast throws ClassCastException
      // after all lookups succeed.
      return new ItemDetailCommentBinding((LinearLayout) rootView, linearLayout, myMyhead,
          tvContent, tvName, tvPl, tvSc, tvTime, tvZan);
    }
    // getResourceName converts the missing view's id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
