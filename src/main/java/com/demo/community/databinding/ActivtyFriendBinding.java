/*
 * Links the activty_friend layout's list, refresh layout and included title bar to typed fields.
 * The inflate overloads build the layout and pass its root to bind. bind looks up each child by id
 * in a fixed order and throws on the first one absent, so a returned binding never holds null. The
 * title field is a nested TitlebarBinding built from the included view.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.demo.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivtyFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView friendDetailRv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitlebarBinding title;

  private ActivtyFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView friendDetailRv, @NonNull SmartRefreshLayout refresh,
      @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.friendDetailRv = friendDetailRv;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by addView below.
    // If attachToParent is true and parent is null, that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activty_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyFriendBinding bind(@NonNull View rootView) {
    int id;
    // An absent view breaks out here with id still set to it. The message below therefore names
    // friend_detail_rv, refresh or title, whichever failed first, and the later ones are not
    // searched.
    missingId: {
      id = R.id.friend_detail_rv;
      RecyclerView friendDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (friendDetailRv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only reached with a non-null title view. The field stores the resulting TitlebarBinding,
      // not the view.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      return new ActivtyFriendBinding((LinearLayout) rootView, friendDetailRv, refresh,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
