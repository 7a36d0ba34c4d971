/*
 * Finds the tl_1 tab strip and mainViewPager in the given view, or in the activity's window decor
 * view, and assigns them to SurveyQuestionnaireActivity's fields; unbind sets those fields back to
 * null.
 */
package com.telvoto.cloudlibrary.activity.questionnaire_survey;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvoto.cloudlibrary.R;

public class SurveyQuestionnaireActivity_ViewBinding implements Unbinder {
  private SurveyQuestionnaireActivity target;

  public SurveyQuestionnaireActivity_ViewBinding(SurveyQuestionnaireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SurveyQuestionnaireActivity_ViewBinding(SurveyQuestionnaireActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mainViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SurveyQuestionnaireActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
