package com.telvoto.cloudlibrary.activity.JiuJiangBigCase;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.model.BigcaseYearBean;

import java.util.List;

/**
 * Section adapter in which header rows and month rows use separate layouts. Both hooks here draw
 * nothing; the home screen overrides them when it builds the adapter.
 */
public class JiuJiangBigCasesHomeAdapter extends BaseSectionQuickAdapter<BigcaseYearBean, BaseViewHolder> {
    /**
     * @param sectionHeadResId The layout of the section headers
     * @param layoutResId The layout of the items
     * @param data The section data
     */
    public JiuJiangBigCasesHomeAdapter(int sectionHeadResId, int layoutResId, List<BigcaseYearBean> data) {
        super(sectionHeadResId, layoutResId, data);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, BigcaseYearBean item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, BigcaseYearBean item) {

    }
}
