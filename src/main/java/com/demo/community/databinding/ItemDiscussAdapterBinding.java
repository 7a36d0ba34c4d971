/*
 * Binds the item_discuss_adapter layout, whose root is a LinearLayoutCompat. It exposes the
 * avatar, the cover image with its frame and play icon, the title, name and follow label, and the
 * comment, like and watch counters as final fields. Each inflate overload builds the tree and
 * passes it to bind, which finds the eleven children in a fixed order and then calls the private
 * constructor.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDiscussAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView discusComment;

  @NonNull
  public final AppCompatTextView discusFollow;

  @NonNull
  public final TextView discusLick;

  @NonNull
  public final AppCompatTextView discusName;

  @NonNull
  public final ImageView discusPlayImg;

  @NonNull
  public final TextView discusTitle;

  @NonNull
  public final TextView discusWatch;

  @NonNull
  public final LinearLayoutCompat discussBottom;

  @NonNull
  public final FrameLayout discussFrameImg;

  @NonNull
  public final ShapeableImageView discussImg;

  @NonNull
  public final ShapeableImageView myMyhead;

  /**
   * Assigns without checks; the non-null contract rests on bind being the only caller.
   */
  private ItemDiscussAdapterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView discusComment, @NonNull AppCompatTextView discusFollow,
      @NonNull TextView discusLick, @NonNull AppCompatTextView discusName,
      @NonNull ImageView discusPlayImg, @NonNull TextView discusTitle,
      @NonNull TextView discusWatch, @NonNull LinearLayoutCompat discussBottom,
      @NonNull FrameLayout discussFrameImg, @NonNull ShapeableImageView discussImg,
      @NonNull ShapeableImageView myMyhead) {
    this.rootView = rootView;
    this.discusComment = discusComment;
    this.discusFollow = discusFollow;
    this.discusLick = discusLick;
    this.discusName = discusName;
    this.discusPlayImg = discusPlayImg;
    this.discusTitle = discusTitle;
    this.discusWatch = discusWatch;
    this.discussBottom = discussBottom;
    this.discussFrameImg = discussFrameImg;
    this.discussImg = discussImg;
    this.myMyhead = myMyhead;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same LinearLayoutCompat that bind received; the binding adds no wrapper around
    // it.
    return rootView;
  }

  @NonNull
  public static ItemDiscussAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not resolved against a container
    // and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; real attachment happens below, and
    // requesting it with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_discuss_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with its id on the first one missing.
    int id;
    // Lookups run in field order, and the first absent child decides the reported id. For example,
    // a layout lacking both discus_watch and my_myhead reports only discus_watch.
    missingId: {
      id = R.id.discus_comment;
      TextView discusComment = ViewBindings.findChildViewById(rootView, id);
      if (discusComment == null) {
        break missingId;
      }

      id = R.id.discus_follow;
      AppCompatTextView discusFollow = ViewBindings.findChildViewById(rootView, id);
      if (discusFollow == null) {
        break missingId;
      }

      id = R.id.discus_lick;
      TextView discusLick = ViewBindings.findChildViewById(rootView, id);
      if (discusLick == null) {
        break missingId;
      }

      id = R.id.discus_name;
      AppCompatTextView discusName = ViewBindings.findChildViewById(rootView, id);
      if (discusName == null) {
        break missingId;
      }

      id = R.id.discus_play_img;
      ImageView discusPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (discusPlayImg == null) {
        break missingId;
      }

      id = R.id.discus_title;
      TextView discusTitle = ViewBindings.findChildViewById(rootView, id);
      if (discusTitle == null) {
        break missingId;
      }

      id = R.id.discus_watch;
      TextView discusWatch = ViewBindings.findChildViewById(rootView, id);
      if (discusWatch == null) {
        break missingId;
      }

      id = R.id.discuss_bottom;
      LinearLayoutCompat discussBottom = ViewBindings.findChildViewById(rootView, id);
      if (discussBottom == null) {
        break missingId;
      }

      // The resource id is discuss__frame_img while the field is discussFrameImg; the link between
      // the two exists only in this lookup.
      id = R.id.discuss__frame_img;
      FrameLayout discussFrameImg = ViewBindings.findChildViewById(rootView, id);
      if (discussFrameImg == null) {
        break missingId;
      }

      id = R.id.discuss_img;
      ShapeableImageView discussImg = ViewBindings.findChildViewById(rootView, id);
      if (discussImg == null) {
        break missingId;
      }

      id = R.id.my_myhead;
      ShapeableImageView myMyhead = ViewBindings.findChildViewById(rootView, id);
      if (myMyhead == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if the layout's top element is not a
      // LinearLayoutCompat, this throws ClassCastException after every child was found.
      return new ItemDiscussAdapterBinding((LinearLayoutCompat) rootView, discusComment,
          discusFollow, discusLick, discusName, discusPlayImg, discusTitle, discusWatch,
          discussBottom, discussFrameImg, discussImg, myMyhead);
    }
    // Converts the remembered numeric id to its resource name, so the exception message identifies
    // the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
