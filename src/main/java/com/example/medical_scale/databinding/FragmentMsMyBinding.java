/*
 * Holds typed references to the views of the fragment_ms_my layout. Either inflate overload
 * creates the view tree and passes its root to bind. bind finds the RecyclerView by id and returns
 * a binding, or throws a NullPointerException naming the missing id. The root itself, cast to
 * SmartRefreshLayout, fills both rootView and refresh.
 */
package com.example.medical_scale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.medical_scale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的
 */
public final class FragmentMsMyBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView guideMyRv;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentMsMyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView guideMyRv, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.guideMyRv = guideMyRv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which bind
    // needs. Parent still supplies layout parameters, and a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_ms_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_my_rv;
      RecyclerView guideMyRv = ViewBindings.findChildViewById(rootView, id);
      if (guideMyRv == null) {
        break missingId;
      }

      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new FragmentMsMyBinding((SmartRefreshLayout) rootView, guideMyRv, refresh);
    }
    // getResourceName turns the last id assigned before the break into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
