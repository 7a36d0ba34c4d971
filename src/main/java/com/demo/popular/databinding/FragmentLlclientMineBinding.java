/*
 * Holds typed references to the views of the fragment_llclient_mine layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each of the sixteen required children by id and calls the private
 * constructor only once every one is found. A missing child ends the process with an exception
 * that names its id. The object keeps no state beyond these final references, so there is nothing
 * to reset or release.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;
import com.youth.banner.Banner;

public final class FragmentLlclientMineBinding implements ViewBinding {
  /**
   * Private root of the inflated layout, exposed only through getRoot. bind fills it by casting
   * the view it receives to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final LinearLayout btnHead;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final FrameLayout flBanner;

  /**
   * Typed only as View, so bind accepts any view class under has_login_line, and callers get only
   * View methods such as setVisibility without a cast.
   */
  @NonNull
  public final View hasLoginLine;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivAlterInfo;

  @NonNull
  public final LinearLayout ivGoDoctor;

  @NonNull
  public final LinearLayout ivLinearCollection;

  @NonNull
  public final LinearLayout ivLinearLike;

  /**
   * A TextView despite its prefix, as ivGoDoctor and the other iv LinearLayouts show. The declared
   * type is enforced by a cast when bind assigns it, so the layout element must be that class or a
   * subclass.
   */
  @NonNull
  public final TextView ivName;

  @NonNull
  public final LinearLayout ivWatchHistory;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final View viewTitleBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it only stores the references.
   */
  private FragmentLlclientMineBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout btnFeedback, @NonNull LinearLayout btnHead,
      @NonNull ImageView btnSetting, @NonNull FrameLayout flBanner, @NonNull View hasLoginLine,
      @NonNull ImageView imgHead, @NonNull ImageView ivAlterInfo, @NonNull LinearLayout ivGoDoctor,
      @NonNull LinearLayout ivLinearCollection, @NonNull LinearLayout ivLinearLike,
      @NonNull TextView ivName, @NonNull LinearLayout ivWatchHistory, @NonNull TextView tvFavorites,
      @NonNull TextView tvLikes, @NonNull View viewTitleBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnFeedback = btnFeedback;
    this.btnHead = btnHead;
    this.btnSetting = btnSetting;
    this.flBanner = flBanner;
    this.hasLoginLine = hasLoginLine;
    this.imgHead = imgHead;
    this.ivAlterInfo = ivAlterInfo;
    this.ivGoDoctor = ivGoDoctor;
    this.ivLinearCollection = ivLinearCollection;
    this.ivLinearLike = ivLinearLike;
    this.ivName = ivName;
    this.ivWatchHistory = ivWatchHistory;
    this.tvFavorites = tvFavorites;
    this.tvLikes = tvLikes;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the root's XML layout attributes
   * are not turned into LayoutParams, so whatever adds the root later decides its size.
   */
  @NonNull
  public static FragmentLlclientMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLlclientMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent is used only to build the
    // root's LayoutParams, and the root is returned rather than the parent; attaching happens next
    // by hand.
    View root = inflater.inflate(R.layout.fragment_llclient_mine, parent, false);
    // Passing true needs a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on a view tree already inflated from this layout by other means; inflate also ends here.
   */
  @NonNull
  public static FragmentLlclientMineBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Labeled block: a failed lookup breaks straight out to the error path below and skips the
    // rest. A normal finish always returns from inside the block.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below the root, and the result is cast to the variable's type.
      // A view of the wrong class therefore gives a ClassCastException rather than null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_head;
      LinearLayout btnHead = ViewBindings.findChildViewById(rootView, id);
      if (btnHead == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.has_login_line;
      View hasLoginLine = ViewBindings.findChildViewById(rootView, id);
      if (hasLoginLine == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_alter_info;
      ImageView ivAlterInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAlterInfo == null) {
        break missingId;
      }

      id = R.id.iv_go_doctor;
      LinearLayout ivGoDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ivGoDoctor == null) {
        break missingId;
      }

      id = R.id.iv_linear_collection;
      LinearLayout ivLinearCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivLinearCollection == null) {
        break missingId;
      }

      id = R.id.iv_linear_like;
      LinearLayout ivLinearLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLinearLike == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_watch_history;
      LinearLayout ivWatchHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchHistory == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      TextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast fails with
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentLlclientMineBinding((LinearLayout) rootView, banner, btnFeedback, btnHead,
          btnSetting, flBanner, hasLoginLine, imgHead, ivAlterInfo, ivGoDoctor, ivLinearCollection,
          ivLinearLike, ivName, ivWatchHistory, tvFavorites, tvLikes, viewTitleBar);
    }
    // Turns the numeric id into its resource name. For example, if btn_head is absent, the checks
    // stopped with id equal to R.id.btn_head, and the message ends in a name of the form
    // package:id/btn_head.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException, so nothing forces callers to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
