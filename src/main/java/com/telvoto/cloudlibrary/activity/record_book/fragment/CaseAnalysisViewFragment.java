/*
 * Shows the case-analysis page of a record book: four text views get the analysis fields of a
 * RecordBookDetailBean, and a row of five tab labels switches the host activity's view pager. Data
 * arrives through renderBaseData, which may run before or after onCreateView. Both paths store or
 * read mDetailBean and run the same rendering, so whichever comes last fills the views. The
 * isPingyue argument set by newInstance decides whether the comment tab label is forced visible.
 */
package com.telvoto.cloudlibrary.activity.record_book.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvoto.baselibrary.model.RecordBookDetailBean;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.activity.record_book.AdmissionRecordbookDetailsLookActivity;
import com.telvoto.cloudlibrary.activity.record_book.AdmissionRecordbookDetailsReviewActivity;

public class CaseAnalysisViewFragment extends Fragment {
    @BindView(R.id.rl_zhongyi_yiju)
    RelativeLayout rl_zhongyi_yiju;
    @BindView(R.id.rl_xiyi_yiju)
    RelativeLayout rl_xiyi_yiju;
    @BindView(R.id.rl_jianbie_zhenduan)
    RelativeLayout rl_jianbie_zhenduan;
    @BindView(R.id.rl_zhenliao_plan)
    RelativeLayout rl_zhenliao_plan;

    @BindView(R.id.tv_zhongyi_yiju)
    TextView mTvZhongyiYiju;
    @BindView(R.id.tv_xiyi_yiju)
    TextView mTvXiyiYiju;
    @BindView(R.id.tv_jianbie_zhenduan)
    TextView mTvJianbieZhenduan;
    @BindView(R.id.tv_zhenliao_plan)
    TextView mTvZhenliaoPlan;


    @BindView(R.id.tv_base_bg)
    TextView tv_ryjl;
    @BindView(R.id.tv_cases)
    TextView tv_tgjc;
    @BindView(R.id.tv_many_diagnosis)
    TextView tv_blfx;
    @BindView(R.id.tv_other)
    TextView tv_other;
    @BindView(R.id.tv_pingyu)
    TextView tv_pingyu;

    /**
     * Kept so that onCreateView can render a bean that renderBaseData received before the views
     * existed.
     */
    private RecordBookDetailBean mDetailBean;

    /**
     * Callers should build the fragment here, since the rendering code reads isPingyue from the
     * arguments.
     */
    public static Fragment newInstance(boolean isPingyue) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("isPingyue", isPingyue);
        CaseAnalysisViewFragment fragment = new CaseAnalysisViewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_case_analysis_view, container, false);
        // Binding must come before initView and the listeners, which all use the bound fields.
        ButterKnife.bind(this, view);
        initView();

        // Each label moves the pager to a fixed page: 0 for this one, then 1, 2, 3 and 4 for the
        // next four labels. The host may be either record-book activity; under any other host the
        // click does nothing.
        tv_ryjl.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                ((AdmissionRecordbookDetailsLookActivity) getActivity()).getViewPager().setCurrentItem(0);
            }

            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                ((AdmissionRecordbookDetailsReviewActivity) getActivity()).getViewPager().setCurrentItem(0);
            }
        });
        tv_tgjc.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                ((AdmissionRecordbookDetailsLookActivity) getActivity()).getViewPager().setCurrentItem(1);
            }

            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                ((AdmissionRecordbookDetailsReviewActivity) getActivity()).getViewPager().setCurrentItem(1);
            }
        });
        tv_blfx.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                ((AdmissionRecordbookDetailsLookActivity) getActivity()).getViewPager().setCurrentItem(2);
            }

            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                ((AdmissionRecordbookDetailsReviewActivity) getActivity()).getViewPager().setCurrentItem(2);
            }
        });
        tv_other.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                ((AdmissionRecordbookDetailsLookActivity) getActivity()).getViewPager().setCurrentItem(3);
            }

            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                ((AdmissionRecordbookDetailsReviewActivity) getActivity()).getViewPager().setCurrentItem(3);
            }
        });
        tv_pingyu.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                ((AdmissionRecordbookDetailsLookActivity) getActivity()).getViewPager().setCurrentItem(4);
            }

            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                ((AdmissionRecordbookDetailsReviewActivity) getActivity()).getViewPager().setCurrentItem(4);
            }
        });
        return view;
    }

    /**
     * If no bean has arrived yet, the first dereference of mDetailBean throws. The catch prints
     * the message, and the views keep their layout defaults until renderBaseData renders again.
     */
    private void initView() {
        try {
            boolean isPingyu = getArguments().getBoolean("isPingyue");
            // True forces the comment tab visible. False shows it only when the bean has a pingyu
            // entry with a non-empty is_comment, so a null pingyu or an empty is_comment hides it.
            if (isPingyu) {
                tv_pingyu.setVisibility(View.VISIBLE);
            } else {
                if (mDetailBean.pingyu == null || TextUtils.isEmpty(mDetailBean.pingyu.is_comment)) {
                    tv_pingyu.setVisibility(View.GONE);
                } else {
                    tv_pingyu.setVisibility(View.VISIBLE);
                }
            }
            // Each of the four fields falls back to the placeholder literal when null or empty. A
            // null bingli_fenxi throws instead and skips all four.
            mTvZhongyiYiju.setText(TextUtils.isEmpty(mDetailBean.bingli_fenxi.zhongyi_yiju) ? "无" : mDetailBean.bingli_fenxi.zhongyi_yiju);
            mTvXiyiYiju.setText(TextUtils.isEmpty(mDetailBean.bingli_fenxi.xiyi_yiju) ? "无" : mDetailBean.bingli_fenxi.xiyi_yiju);
            mTvJianbieZhenduan.setText(TextUtils.isEmpty(mDetailBean.bingli_fenxi.jianbie_zhenduan) ? "无" : mDetailBean.bingli_fenxi.jianbie_zhenduan);
            mTvZhenliaoPlan.setText(TextUtils.isEmpty(mDetailBean.bingli_fenxi.zhenliao_plan) ? "无" : mDetailBean.bingli_fenxi.zhenliao_plan);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Stores the bean before anything else. Even when the views are not yet bound and the
     * rendering below throws into the catch, the later initView call in onCreateView still finds
     * the data.
     */
    public void renderBaseData(RecordBookDetailBean bookDetailBean) {
        mDetailBean = bookDetailBean;
        try {
            // Same rendering as initView, repeated here so a bean delivered after the view exists
            // shows at once.
            boolean isPingyu = getArguments().getBoolean("isPingyue");
            if (isPingyu) {
                tv_pingyu.setVisibility(View.VISIBLE);
            } else {
                if (mDetailBean.pingyu == null || TextUtils.isEmpty(mDetailBean.pingyu.is_comment)) {
                    tv_pingyu.setVisibility(View.GONE);
                } else {
                    tv_pingyu.setVisibility(View.VISIBLE);
                }
            }
            mTvZhongyiYiju.setText(TextUtils.isEmpty(mDetailBean.bingli_fenxi.zhongyi_yiju) ? "无" : mDetailBean.bingli_fenxi.zhongyi_yiju);
            mTvXiyiYiju.setText(TextUtils.isEmpty(mDetailBean.bingli_fenxi.xiyi_yiju) ? "无" : mDetailBean.bingli_fenxi.xiyi_yiju);
            mTvJianbieZhenduan.setText(TextUtils.isEmpty(mDetailBean.bingli_fenxi.jianbie_zhenduan) ? "无" : mDetailBean.bingli_fenxi.jianbie_zhenduan);
            mTvZhenliaoPlan.setText(TextUtils.isEmpty(mDetailBean.bingli_fenxi.zhenliao_plan) ? "无" : mDetailBean.bingli_fenxi.zhenliao_plan);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
