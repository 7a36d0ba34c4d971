/*
 * Binds item_ll_client_comment, a LinearLayout comment row with eleven required children. These
 * include a CircleImageView head image, name and date text, a like button with its icon and count,
 * a delete icon, a divider and an ExpandableTextView. Inflation always ends in bind. Bind looks up
 * every child in a fixed order and throws on the first one absent, so a returned binding has all
 * eleven fields set.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;
import com.telvoto.baselibrary.widget.image.CircleImageView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

/**
 * Unlike several sibling bindings, this class has no llAll field; the row is reachable only
 * through getRoot.
 */
public final class ItemLlClientCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnGood;

  @NonNull
  public final TextView commentTvDate;

  @NonNull
  public final TextView commentTvName;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final TextView imgGoodCount;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final ExpandableTextView tvCommentText;

  /**
   * The constructor is private, so instances come only from bind, which guarantees the non-null
   * contract of every field.
   */
  private ItemLlClientCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGood, @NonNull TextView commentTvDate,
      @NonNull TextView commentTvName, @NonNull ImageButton expandCollapse,
      @NonNull TextView expandableText, @NonNull ImageView imgDelete, @NonNull ImageView imgGood,
      @NonNull TextView imgGoodCount, @NonNull CircleImageView imgHead, @NonNull View itemDivider,
      @NonNull ExpandableTextView tvCommentText) {
    this.rootView = rootView;
    this.btnGood = btnGood;
    this.commentTvDate = commentTvDate;
    this.commentTvName = commentTvName;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.imgDelete = imgDelete;
    this.imgGood = imgGood;
    this.imgGoodCount = imgGoodCount;
    this.imgHead = imgHead;
    this.itemDivider = itemDivider;
    this.tvCommentText = tvCommentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlClientCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlClientCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, so the parent's layout params apply and
    // bind still gets the row root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ll_client_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlClientCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order listed, so with several children absent the exception names the
      // earliest, here btn_good.
      id = R.id.btn_good;
      LinearLayout btnGood = ViewBindings.findChildViewById(rootView, id);
      if (btnGood == null) {
        break missingId;
      }

      id = R.id.comment_tv_date;
      TextView commentTvDate = ViewBindings.findChildViewById(rootView, id);
      if (commentTvDate == null) {
        break missingId;
      }

      id = R.id.comment_tv_name;
      TextView commentTvName = ViewBindings.findChildViewById(rootView, id);
      if (commentTvName == null) {
        break missingId;
      }

      // expand_collapse and expandable_text are looked up from rootView like any other child. They
      // must exist somewhere below the root even though tvCommentText is bound separately.
      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      // expandableText is held as a plain TextView, so any TextView subclass under this id
      // satisfies the lookup.
      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_good;
      ImageView imgGood = ViewBindings.findChildViewById(rootView, id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.img_good_count;
      TextView imgGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodCount == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      // The ExpandableTextView under tv_comment_text is the last check, so it is reported only
      // when the ten earlier children are all present.
      ExpandableTextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      // All eleven references are non-null here, because every null lookup left the block before
      // this return.
      return new ItemLlClientCommentBinding((LinearLayout) rootView, btnGood, commentTvDate,
          commentTvName, expandCollapse, expandableText, imgDelete, imgGood, imgGoodCount, imgHead,
          itemDivider, tvCommentText);
    }
    // Converts the numeric id left by the break into its resource name, so the message names the
    // missing view, for example one ending in id/img_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
