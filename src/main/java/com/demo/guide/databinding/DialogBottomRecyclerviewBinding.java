/*
 * Binds the bottom-sheet layout, a LinearLayout root holding a single list. inflate creates the
 * tree and passes it to bind, which either returns a binding with the list found or throws naming
 * the missing ID.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class DialogBottomRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerChooseList;

  private DialogBottomRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerChooseList) {
    this.rootView = rootView;
    this.recyclerChooseList = recyclerChooseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so a null parent works only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_bottom_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, id can only name recycler_choose_list when the error path runs.
      id = R.id.recycler_choose_list;
      RecyclerView recyclerChooseList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChooseList == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException instead of reaching the
      // missing-ID message.
      return new DialogBottomRecyclerviewBinding((LinearLayout) rootView, recyclerChooseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
