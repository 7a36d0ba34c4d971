/*
 * Binds the main client layout to typed fields: a LinearLayout root holding a ViewPager2, an
 * LLClientBottomNavigationBar and two LinearLayouts. Both inflate overloads end in bind, which
 * finds the four views by id, stops at the first one missing, and throws with its resource name.
 * Only a fully found set reaches the private constructor.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.demo.popular.R;
import com.demo.popular.bottom.LLClientBottomNavigationBar;

public final class ActivityLlClientMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeTxLayout;

  /**
   * Typed as LLClientBottomNavigationBar. The lookup returns whatever view holds this id, so a
   * layout that declares another class here fails on assignment with ClassCastException rather
   * than with the missing-view error.
   */
  @NonNull
  public final LLClientBottomNavigationBar myLineView2;

  @NonNull
  public final LinearLayout newtWorkViewPlaceHolder;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLlClientMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout codeTxLayout, @NonNull LLClientBottomNavigationBar myLineView2,
      @NonNull LinearLayout newtWorkViewPlaceHolder, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.codeTxLayout = codeTxLayout;
    this.myLineView2 = myLineView2;
    this.newtWorkViewPlaceHolder = newtWorkViewPlaceHolder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLlClientMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLlClientMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater give the root the parent's
    // kind of LayoutParams without adding it. Adding happens just below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ll_client_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLlClientMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.code_tx_layout;
      LinearLayout codeTxLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeTxLayout == null) {
        break missingId;
      }

      // Order matters only for the reported id: if both myLineView2 and viewPager are absent, the
      // error names myLineView2.
      id = R.id.myLineView2;
      LLClientBottomNavigationBar myLineView2 = ViewBindings.findChildViewById(rootView, id);
      if (myLineView2 == null) {
        break missingId;
      }

      id = R.id.newtWork_view_placeHolder;
      LinearLayout newtWorkViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (newtWorkViewPlaceHolder == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top element fails here even
      // after all four views were found.
      return new ActivityLlClientMainBinding((LinearLayout) rootView, codeTxLayout, myLineView2,
          newtWorkViewPlaceHolder, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
