/*
 * Binds the follow_tranfer_ywg_view layout, a LinearLayout root, to an image, an included date row
 * and a title. inflate builds the tree and hands it to bind, which finds each child and only then
 * calls the private constructor. A missing child ends bind with an exception that names its id, so
 * a returned binding never has null fields.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.widget.StatusTextView;
import com.demo.community.R;

public final class FollowTranferYwgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that class or a subclass; a
   * plain ImageView would throw ClassCastException in the typed lookup.
   */
  @NonNull
  public final AppCompatImageView followActSplash;

  /**
   * Created by ItemFollowLinerDateBinding.bind on the follow_liner_date child, so the row's views
   * are reached through this nested binding.
   */
  @NonNull
  public final ItemFollowLinerDateBinding followLinerDate;

  @NonNull
  public final StatusTextView followTitle;

  private FollowTranferYwgViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView followActSplash, @NonNull ItemFollowLinerDateBinding followLinerDate,
      @NonNull StatusTextView followTitle) {
    this.rootView = rootView;
    this.followActSplash = followActSplash;
    this.followLinerDate = followLinerDate;
    this.followTitle = followTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowTranferYwgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false lets parent supply layout parameters without attaching; the following
   * addView attaches explicitly and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FollowTranferYwgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_tranfer_ywg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowTranferYwgViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    // The three lookups run in field order. For example, a tree missing follow_act_splash stops at
    // once, before the date row's nested bind is ever called.
    missingId: {
      id = R.id.follow_act_splash;
      AppCompatImageView followActSplash = ViewBindings.findChildViewById(rootView, id);
      if (followActSplash == null) {
        break missingId;
      }

      id = R.id.follow_liner_date;
      View followLinerDate = ViewBindings.findChildViewById(rootView, id);
      if (followLinerDate == null) {
        break missingId;
      }
      ItemFollowLinerDateBinding binding__followLinerDate = ItemFollowLinerDateBinding.bind(followLinerDate);

      id = R.id.follow_title;
      StatusTextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; it runs only once all three children are
      // found.
      return new FollowTranferYwgViewBinding((LinearLayout) rootView, followActSplash,
          binding__followLinerDate, followTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
