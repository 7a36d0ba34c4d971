/*
 * Holds typed references to the two text views of the item_follow_liner_date layout, a
 * LinearLayoutCompat root with follow_participate_end and follow_time children. inflate builds the
 * view tree and passes it to bind, which looks the children up by id and fails fast if either is
 * absent. Other bindings in this package that include this layout call bind with the included view
 * as the root, so this class also serves as a nested binding.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class ItemFollowLinerDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView followParticipateEnd;

  @NonNull
  public final AppCompatTextView followTime;

  private ItemFollowLinerDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView followParticipateEnd, @NonNull AppCompatTextView followTime) {
    this.rootView = rootView;
    this.followParticipateEnd = followParticipateEnd;
    this.followTime = followTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowLinerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowLinerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root and not the parent, which bind
    // needs for its LinearLayoutCompat cast; parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_follow_liner_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowLinerDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block sends every failed lookup to one error path, and id is set just before
    // each search, so it always holds the id that was not found.
    missingId: {
      id = R.id.follow_participate_end;
      AppCompatTextView followParticipateEnd = ViewBindings.findChildViewById(rootView, id);
      if (followParticipateEnd == null) {
        break missingId;
      }

      id = R.id.follow_time;
      AppCompatTextView followTime = ViewBindings.findChildViewById(rootView, id);
      if (followTime == null) {
        break missingId;
      }

      return new ItemFollowLinerDateBinding((LinearLayoutCompat) rootView, followParticipateEnd,
          followTime);
    }
    // getResourceName turns the numeric id into a readable package:id/name form, such as one
    // ending in id/follow_time, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
