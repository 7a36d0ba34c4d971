/*
 * Binds the activity_home_main layout: a LinearLayout root holding a ViewPager2, a
 * BottomNavigationBar from com.telvoto.baselibrary, two LinearLayout containers and an included
 * title bar. bind looks up the five ids in declaration order, turns title into a TitlebarBinding,
 * and builds the instance through the private constructor. Any absent id ends in a
 * NullPointerException carrying its resource name. The pager and the bar are separate fields and
 * nothing here ties them together, so keeping page and tab in step is up to the caller.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.demo.common.databinding.TitlebarBinding;
import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.bottombar.tab.BottomNavigationBar;

public final class ActivityHomeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeTxLayout;

  /**
   * Typed as the library's BottomNavigationBar, so the view with this id must be of that class or
   * the cast at lookup fails.
   */
  @NonNull
  public final BottomNavigationBar myLineView2;

  @NonNull
  public final LinearLayout newtWorkViewPlaceHolder;

  @NonNull
  public final TitlebarBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; the only caller is bind, which passes the arguments in this order after each one
   * passed its null check.
   */
  private ActivityHomeMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout codeTxLayout, @NonNull BottomNavigationBar myLineView2,
      @NonNull LinearLayout newtWorkViewPlaceHolder, @NonNull TitlebarBinding title,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.codeTxLayout = codeTxLayout;
    this.myLineView2 = myLineView2;
    this.newtWorkViewPlaceHolder = newtWorkViewPlaceHolder;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the parent, if given,
    // only supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.code_tx_layout;
      LinearLayout codeTxLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeTxLayout == null) {
        break missingId;
      }

      id = R.id.myLineView2;
      BottomNavigationBar myLineView2 = ViewBindings.findChildViewById(rootView, id);
      if (myLineView2 == null) {
        break missingId;
      }

      id = R.id.newtWork_view_placeHolder;
      LinearLayout newtWorkViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (newtWorkViewPlaceHolder == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is bound before viewPager is checked, so if TitlebarBinding.bind throws, that
      // happens even when viewPager is also missing.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      // Checked last. If only the pager is absent, every other lookup has already succeeded when
      // bind throws here.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout raises ClassCastException if the layout's root is another
      // type.
      return new ActivityHomeMainBinding((LinearLayout) rootView, codeTxLayout, myLineView2,
          newtWorkViewPlaceHolder, binding_title, viewPager);
    }
    // Reached only after a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
