/*
 * Connects the thirteen view fields of CaseAnalysisViewFragment to views in the inflated layout
 * and clears them again. The constructor looks each one up by id, casting to the declared type.
 * unbind nulls the same fields so the fragment keeps no views after release.
 */
package com.telvoto.cloudlibrary.activity.record_book.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;

public class CaseAnalysisViewFragment_ViewBinding implements Unbinder {
  private CaseAnalysisViewFragment target;

  public CaseAnalysisViewFragment_ViewBinding(CaseAnalysisViewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has a
    // different type, so the layout must contain every id listed here.
    target.rl_zhongyi_yiju = Utils.findRequiredViewAsType(source, R.id.rl_zhongyi_yiju, "field 'rl_zhongyi_yiju'", RelativeLayout.class);
    target.rl_xiyi_yiju = Utils.findRequiredViewAsType(source, R.id.rl_xiyi_yiju, "field 'rl_xiyi_yiju'", RelativeLayout.class);
    target.rl_jianbie_zhenduan = Utils.findRequiredViewAsType(source, R.id.rl_jianbie_zhenduan, "field 'rl_jianbie_zhenduan'", RelativeLayout.class);
    target.rl_zhenliao_plan = Utils.findRequiredViewAsType(source, R.id.rl_zhenliao_plan, "field 'rl_zhenliao_plan'", RelativeLayout.class);
    target.mTvZhongyiYiju = Utils.findRequiredViewAsType(source, R.id.tv_zhongyi_yiju, "field 'mTvZhongyiYiju'", TextView.class);
    target.mTvXiyiYiju = Utils.findRequiredViewAsType(source, R.id.tv_xiyi_yiju, "field 'mTvXiyiYiju'", TextView.class);
    target.mTvJianbieZhenduan = Utils.findRequiredViewAsType(source, R.id.tv_jianbie_zhenduan, "field 'mTvJianbieZhenduan'", TextView.class);
    target.mTvZhenliaoPlan = Utils.findRequiredViewAsType(source, R.id.tv_zhenliao_plan, "field 'mTvZhenliaoPlan'", TextView.class);
    // Field names and ids differ for the five tab labels: tv_ryjl is bound to tv_base_bg, tv_tgjc
    // to tv_cases and tv_blfx to tv_many_diagnosis.
    target.tv_ryjl = Utils.findRequiredViewAsType(source, R.id.tv_base_bg, "field 'tv_ryjl'", TextView.class);
    target.tv_tgjc = Utils.findRequiredViewAsType(source, R.id.tv_cases, "field 'tv_tgjc'", TextView.class);
    target.tv_blfx = Utils.findRequiredViewAsType(source, R.id.tv_many_diagnosis, "field 'tv_blfx'", TextView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    target.tv_pingyu = Utils.findRequiredViewAsType(source, R.id.tv_pingyu, "field 'tv_pingyu'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseAnalysisViewFragment target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.rl_zhongyi_yiju = null;
    target.rl_xiyi_yiju = null;
    target.rl_jianbie_zhenduan = null;
    target.rl_zhenliao_plan = null;
    target.mTvZhongyiYiju = null;
    target.mTvXiyiYiju = null;
    target.mTvJianbieZhenduan = null;
    target.mTvZhenliaoPlan = null;
    target.tv_ryjl = null;
    target.tv_tgjc = null;
    target.tv_blfx = null;
    target.tv_other = null;
    target.tv_pingyu = null;
  }
}
