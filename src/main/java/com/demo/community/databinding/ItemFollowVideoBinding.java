/*
 * Binds item_follow_video, whose root view is itself an AliyunVodPlayerView, so the binding
 * exposes that one player through both getRoot and itemFollowVideo. No child lookup is done; bind
 * only checks for null and casts.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.demo.community.R;

public final class ItemFollowVideoBinding implements ViewBinding {
  @NonNull
  private final AliyunVodPlayerView rootView;

  @NonNull
  public final AliyunVodPlayerView itemFollowVideo;

  private ItemFollowVideoBinding(@NonNull AliyunVodPlayerView rootView,
      @NonNull AliyunVodPlayerView itemFollowVideo) {
    this.rootView = rootView;
    this.itemFollowVideo = itemFollowVideo;
  }

  @Override
  @NonNull
  public AliyunVodPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the player view as the returned root; addView attaches it only when asked, and
    // requires parent to be non-null then.
    View root = inflater.inflate(R.layout.item_follow_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowVideoBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this explicit check is what keeps a null root out of
    // the non-null fields. A non-null root of another type still throws ClassCastException at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AliyunVodPlayerView itemFollowVideo = (AliyunVodPlayerView) rootView;

    return new ItemFollowVideoBinding((AliyunVodPlayerView) rootView, itemFollowVideo);
  }
}
