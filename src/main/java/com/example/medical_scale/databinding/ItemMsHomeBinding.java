/*
 * Holds typed references to the five TextViews and one plain View of the item_ms_home layout under
 * its LinearLayout root. Callers get an instance from inflate or bind. bind checks every id and
 * throws a NullPointerException naming the first one missing, so a returned binding never holds a
 * null view.
 */
package com.example.medical_scale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.medical_scale.R;

public final class ItemMsHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msTvDate;

  @NonNull
  public final TextView msTvTitle;

  /**
   * Typed as View, so any widget with this id passes the lookup, but no widget-specific methods
   * are available through this field.
   */
  @NonNull
  public final View tabViewLine;

  @NonNull
  public final TextView tvMshomeCollect;

  @NonNull
  public final TextView tvMshomeComment;

  @NonNull
  public final TextView tvMshomeRead;

  private ItemMsHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView msTvDate,
      @NonNull TextView msTvTitle, @NonNull View tabViewLine, @NonNull TextView tvMshomeCollect,
      @NonNull TextView tvMshomeComment, @NonNull TextView tvMshomeRead) {
    this.rootView = rootView;
    this.msTvDate = msTvDate;
    this.msTvTitle = msTvTitle;
    this.tabViewLine = tabViewLine;
    this.tvMshomeCollect = tvMshomeCollect;
    this.tvMshomeComment = tvMshomeComment;
    this.tvMshomeRead = tvMshomeRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned object is the layout root, then added to
    // parent only when attachToParent is true; that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ms_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsHomeBinding bind(@NonNull View rootView) {
    int id;
    // If, say, tab_view_line is absent, the first two lookups succeed, id is left at
    // R.id.tab_view_line, and the break skips construction. The exception message then carries
    // that id's resource name.
    missingId: {
      id = R.id.ms_tv_date;
      TextView msTvDate = ViewBindings.findChildViewById(rootView, id);
      if (msTvDate == null) {
        break missingId;
      }

      id = R.id.ms_tv_title;
      TextView msTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (msTvTitle == null) {
        break missingId;
      }

      id = R.id.tab_view_line;
      View tabViewLine = ViewBindings.findChildViewById(rootView, id);
      if (tabViewLine == null) {
        break missingId;
      }

      id = R.id.tv_mshome_collect;
      TextView tvMshomeCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvMshomeCollect == null) {
        break missingId;
      }

      id = R.id.tv_mshome_comment;
      TextView tvMshomeComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMshomeComment == null) {
        break missingId;
      }

      id = R.id.tv_mshome_read;
      TextView tvMshomeRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMshomeRead == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned non-null; a root that is not a LinearLayout
      // fails this cast.
      return new ItemMsHomeBinding((LinearLayout) rootView, msTvDate, msTvTitle, tabViewLine,
          tvMshomeCollect, tvMshomeComment, tvMshomeRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
