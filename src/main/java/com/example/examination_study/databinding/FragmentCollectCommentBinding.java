/*
 * Binds the fragment_collect_comment layout: a LinearLayout root holding a RecyclerView, a
 * NodataEmptyLayout and a SmartRefreshLayout. bind fetches the three in order and either returns
 * an instance or throws naming the first missing id. inflate creates the tree and delegates to
 * bind.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * FragmentCollectCommentBinding 用于绑定收藏评论列表布局，
 * 包含列表、空态与刷新布局。
 */
public final class FragmentCollectCommentBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /** 评论列表 */
  @NonNull
  public final RecyclerView collectComrv;

  /** 空数据提示布局 */
  @NonNull
  public final NodataEmptyLayout layoutNodata;

  /** 下拉刷新容器 */
  @NonNull
  public final SmartRefreshLayout mrefreshlayout;

  private FragmentCollectCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView collectComrv, @NonNull NodataEmptyLayout layoutNodata,
      @NonNull SmartRefreshLayout mrefreshlayout) {
    this.rootView = rootView;
    this.collectComrv = collectComrv;
    this.layoutNodata = layoutNodata;
    this.mrefreshlayout = mrefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens through addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collect_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Found by searching under rootView, so the list may sit at any depth, including inside the
      // refresh layout.
      id = R.id.collect_comrv;
      RecyclerView collectComrv = ViewBindings.findChildViewById(rootView, id);
      if (collectComrv == null) {
        break missingId;
      }

      id = R.id.layout_nodata;
      NodataEmptyLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.mrefreshlayout;
      // The view at mrefreshlayout must be a SmartRefreshLayout or a subclass, or the assignment
      // throws ClassCastException.
      SmartRefreshLayout mrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (mrefreshlayout == null) {
        break missingId;
      }

      return new FragmentCollectCommentBinding((LinearLayout) rootView, collectComrv, layoutNodata,
          mrefreshlayout);
    }
    // Reached only by a break, so id names whichever of the three views was the first found
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
