/*
 * Connects the four relative-layout fields of CaseAnalysisFragment to views in an inflated layout
 * and releases them again. The constructor looks each one up by id in the source view, and unbind
 * later nulls the same fields. The pair is meant to be used once, in that order.
 */
package com.telvoto.cloudlibrary.activity.record_book.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;

public class CaseAnalysisFragment_ViewBinding implements Unbinder {
  private CaseAnalysisFragment target;

  public CaseAnalysisFragment_ViewBinding(CaseAnalysisFragment target, View source) {
    this.target = target;

    target.rl_zhongyi_yiju = Utils.findRequiredViewAsType(source, R.id.rl_zhongyi_yiju, "field 'rl_zhongyi_yiju'", RelativeLayout.class);
    target.rl_xiyi_yiju = Utils.findRequiredViewAsType(source, R.id.rl_xiyi_yiju, "field 'rl_xiyi_yiju'", RelativeLayout.class);
    target.rl_jianbie_zhenduan = Utils.findRequiredViewAsType(source, R.id.rl_jianbie_zhenduan, "field 'rl_jianbie_zhenduan'", RelativeLayout.class);
    target.rl_zhenliao_plan = Utils.findRequiredViewAsType(source, R.id.rl_zhenliao_plan, "field 'rl_zhenliao_plan'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CaseAnalysisFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_zhongyi_yiju = null;
    target.rl_xiyi_yiju = null;
    target.rl_jianbie_zhenduan = null;
    target.rl_zhenliao_plan = null;
  }
}
