/*
 * Wraps the follow_tranfer_txtimage_view layout, a LinearLayout root, exposing one image, an
 * included date row and a title. The inflate overloads build the tree and pass it to bind. bind
 * resolves each child by id, wraps the date row in its own binding, and throws on the first absent
 * id. Instances come only from bind, so the fields are always populated.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.widget.StatusTextView;
import com.demo.community.R;

public final class FollowTranferTxtimageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the typed lookup accepts ImageView or any subclass, including
   * AppCompatImageView.
   */
  @NonNull
  public final ImageView followActSplash;

  /**
   * Holds ItemFollowLinerDateBinding.bind applied to the follow_liner_date child, giving typed
   * access to that row's own views.
   */
  @NonNull
  public final ItemFollowLinerDateBinding followLinerDate;

  @NonNull
  public final StatusTextView followTitle;

  private FollowTranferTxtimageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView followActSplash, @NonNull ItemFollowLinerDateBinding followLinerDate,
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
  public static FollowTranferTxtimageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added by hand only when attachToParent is true, so parent
   * may be null only when attachToParent is false.
   */
  @NonNull
  public static FollowTranferTxtimageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_tranfer_txtimage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowTranferTxtimageViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    // Checked in the order follow_act_splash, follow_liner_date, follow_title. If follow_title
    // alone is missing, id equals R.id.follow_title at the break, and the message carries that
    // id's resource name.
    missingId: {
      id = R.id.follow_act_splash;
      ImageView followActSplash = ViewBindings.findChildViewById(rootView, id);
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

      // Casting rootView enforces a LinearLayout root; a root of another type throws
      // ClassCastException after all lookups succeed.
      return new FollowTranferTxtimageViewBinding((LinearLayout) rootView, followActSplash,
          binding__followLinerDate, followTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
