package com.telvoto.cloudlibrary.activity.record_book.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.telvoto.baselibrary.model.RecordBookDetailBean;
import com.telvoto.baselibrary.utils.TextWatcherAdapter;
import com.telvoto.cloudlibrary.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 病例分析 (editing): the four analysis texts of the record book; each edit goes straight into the
 * detail bean that the record book screen saves.
 */
public class CaseAnalysisFragment extends Fragment {
    @BindView(R.id.rl_zhongyi_yiju)
    RelativeLayout rl_zhongyi_yiju;
    @BindView(R.id.rl_xiyi_yiju)
    RelativeLayout rl_xiyi_yiju;
    @BindView(R.id.rl_jianbie_zhenduan)
    RelativeLayout rl_jianbie_zhenduan;
    @BindView(R.id.rl_zhenliao_plan)
    RelativeLayout rl_zhenliao_plan;

    private EditText etZhongyiYiju, etXiyiYiju, etJianbieZhenduan, etZhenliaoPlan;
    private RecordBookDetailBean mDetailBean;

    public static Fragment newInstance() {
        return new CaseAnalysisFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_case_analysis, container, false);
        ButterKnife.bind(this, view);
        etZhongyiYiju = view.findViewById(R.id.et_zhongyi_yiju);
        etXiyiYiju = view.findViewById(R.id.et_xiyi_yiju);
        etJianbieZhenduan = view.findViewById(R.id.et_jianbie_zhenduan);
        etZhenliaoPlan = view.findViewById(R.id.et_zhenliao_plan);
        if (mDetailBean != null) {
            renderBaseData(mDetailBean);
        }
        return view;
    }

    public void renderBaseData(RecordBookDetailBean bean) {
        mDetailBean = bean;
        if (etZhongyiYiju == null) {
            return;
        }
        etZhongyiYiju.setText(bean.bingli_fenxi.zhongyi_yiju);
        etXiyiYiju.setText(bean.bingli_fenxi.xiyi_yiju);
        etJianbieZhenduan.setText(bean.bingli_fenxi.jianbie_zhenduan);
        etZhenliaoPlan.setText(bean.bingli_fenxi.zhenliao_plan);
        etZhongyiYiju.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDetailBean.bingli_fenxi.zhongyi_yiju = s.toString();
            }
        });
        etXiyiYiju.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDetailBean.bingli_fenxi.xiyi_yiju = s.toString();
            }
        });
        etJianbieZhenduan.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDetailBean.bingli_fenxi.jianbie_zhenduan = s.toString();
            }
        });
        etZhenliaoPlan.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDetailBean.bingli_fenxi.zhenliao_plan = s.toString();
            }
        });
    }
}
