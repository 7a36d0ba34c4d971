/*
 * Binds fragment_llclient_mall: a LinearLayout root with a message frame, scan and head images, a
 * new-message text, a sort row and a title bar view. bind resolves these six descendants in field
 * order. It throws a NullPointerException naming the first id that is absent and casts the root
 * only after all six are present. Five of the ids and their field types also appear in the home
 * binding, so code handling those header views sees the same names and classes in both. A
 * successful bind returns a holder of final, non-null references.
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

public final class FragmentLlclientMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final ImageView imgBtnScan;

  @NonNull
  public final ImageView imgHead;

  /**
   * This is typed as TextView, as in the home binding. A different view class under iv_new_message
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivNewMessage;

  @NonNull
  public final LinearLayout llBtnSort;

  /**
   * Declared as plain View, so the lookup accepts any view class with id view_title_bar.
   */
  @NonNull
  public final View viewTitleBar;

  /**
   * The constructor is private, so instances are created only by bind after every lookup has
   * returned a view.
   */
  private FragmentLlclientMallBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMessage, @NonNull ImageView imgBtnScan, @NonNull ImageView imgHead,
      @NonNull TextView ivNewMessage, @NonNull LinearLayout llBtnSort,
      @NonNull View viewTitleBar) {
    this.rootView = rootView;
    this.flMessage = flMessage;
    this.imgBtnScan = imgBtnScan;
    this.imgHead = imgHead;
    this.ivNewMessage = ivNewMessage;
    this.llBtnSort = llBtnSort;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLlclientMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLlclientMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_llclient_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLlclientMallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    // The checks run fl_message, img_btn_scan, img_head, iv_new_message, ll_btn_sort,
    // view_title_bar. For example, if img_head and ll_btn_sort are both missing, only img_head is
    // reported.
    missingId: {
      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.img_btn_scan;
      ImageView imgBtnScan = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnScan == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_new_message;
      TextView ivNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewMessage == null) {
        break missingId;
      }

      id = R.id.ll_btn_sort;
      LinearLayout llBtnSort = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSort == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type surfaces as ClassCastException only
      // once all six children were found.
      return new FragmentLlclientMallBinding((LinearLayout) rootView, flMessage, imgBtnScan,
          imgHead, ivNewMessage, llBtnSort, viewTitleBar);
    }
    // id still holds the constant whose lookup returned null, and it is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
