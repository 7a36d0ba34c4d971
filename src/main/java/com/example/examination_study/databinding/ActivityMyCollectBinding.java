/*
 * Binds activity_my_collect, a LinearLayout screen with a ViewPager2, a RadioGroup, two
 * RadioButtons and an included title bar. bind looks up collect_home, my_collec_pl, my_collec_tk,
 * my_collec_type and title in that order, wraps title in TitlebarBinding, and throws a
 * NullPointerException with the name of the first missing id. Nothing here links the radio
 * selection to the pager page; callers must connect them.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.demo.common.databinding.TitlebarBinding;
import com.example.examination_study.R;

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 collectHome;

  /**
   * Each button is looked up by its own id, so callers can reach it directly without going through
   * myCollecType.
   */
  @NonNull
  public final RadioButton myCollecPl;

  @NonNull
  public final RadioButton myCollecTk;

  /**
   * Stored separately from the two buttons; bind does not check how they are nested.
   */
  @NonNull
  public final RadioGroup myCollecType;

  @NonNull
  public final TitlebarBinding title;

  /**
   * Private, so every instance comes from bind with all five references already checked non-null.
   */
  private ActivityMyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 collectHome, @NonNull RadioButton myCollecPl,
      @NonNull RadioButton myCollecTk, @NonNull RadioGroup myCollecType,
      @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.collectHome = collectHome;
    this.myCollecPl = myCollecPl;
    this.myCollecTk = myCollecTk;
    this.myCollecType = myCollecType;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; attaching is done below only
    // when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.collect_home;
      ViewPager2 collectHome = ViewBindings.findChildViewById(rootView, id);
      if (collectHome == null) {
        break missingId;
      }

      id = R.id.my_collec_pl;
      RadioButton myCollecPl = ViewBindings.findChildViewById(rootView, id);
      if (myCollecPl == null) {
        break missingId;
      }

      id = R.id.my_collec_tk;
      RadioButton myCollecTk = ViewBindings.findChildViewById(rootView, id);
      if (myCollecTk == null) {
        break missingId;
      }

      id = R.id.my_collec_type;
      // Looked up after both buttons, so if a button and the group are both missing, the button's
      // id is the one reported.
      RadioGroup myCollecType = ViewBindings.findChildViewById(rootView, id);
      if (myCollecType == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title bar is bound last, after every plain view lookup has succeeded.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      // Casting the root to LinearLayout raises ClassCastException if the inflated root is of
      // another class.
      return new ActivityMyCollectBinding((LinearLayout) rootView, collectHome, myCollecPl,
          myCollecTk, myCollecType, binding_title);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
