/*
 * Wraps the activity_examssetting layout: a LinearLayout root holding the rl_set_clearans
 * RelativeLayout, the sc_set_switch Switch and an included title bar. Both inflate paths end in
 * bind. bind checks the three ids in that order, wraps title in TitlebarBinding, and throws a
 * NullPointerException naming the first id it could not find.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.example.examination_study.R;

public final class ActivityExamssettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSetClearans;

  /**
   * A framework android.widget.Switch, not an AppCompat one, so it offers only the platform API.
   */
  @NonNull
  public final Switch scSetSwitch;

  @NonNull
  public final TitlebarBinding title;

  /**
   * Private; instances come only from bind, after all three references were found non-null.
   */
  private ActivityExamssettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSetClearans, @NonNull Switch scSetSwitch,
      @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.rlSetClearans = rlSetClearans;
    this.scSetSwitch = scSetSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamssettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamssettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_examssetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamssettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_set_clearans;
      RelativeLayout rlSetClearans = ViewBindings.findChildViewById(rootView, id);
      if (rlSetClearans == null) {
        break missingId;
      }

      id = R.id.sc_set_switch;
      // The assignment casts the result to Switch, so a view of another class under sc_set_switch
      // fails here with ClassCastException.
      Switch scSetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scSetSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Bound last, so a missing rl_set_clearans or sc_set_switch is reported before anything
      // about the title bar.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      // Casting the root to LinearLayout raises ClassCastException if the inflated root is another
      // type.
      return new ActivityExamssettingBinding((LinearLayout) rootView, rlSetClearans, scSetSwitch,
          binding_title);
    }
    // id holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
