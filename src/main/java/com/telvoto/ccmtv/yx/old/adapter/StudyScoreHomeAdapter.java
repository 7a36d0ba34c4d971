package com.telvoto.ccmtv.yx.old.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.javabean.StudyScoreYearBean;

import java.util.List;

/**
 * The study-credit list: one header row per year (sectionHeadResId) followed by its month rows
 * (layoutResId). The screen fills both kinds of row in its own convertHeader and convert.
 */
public class StudyScoreHomeAdapter extends BaseSectionQuickAdapter<StudyScoreYearBean, BaseViewHolder> {

    public StudyScoreHomeAdapter(int layoutResId, int sectionHeadResId, List<StudyScoreYearBean> data) {
        super(sectionHeadResId, layoutResId, data);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, StudyScoreYearBean item) {
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyScoreYearBean item) {
    }
}
