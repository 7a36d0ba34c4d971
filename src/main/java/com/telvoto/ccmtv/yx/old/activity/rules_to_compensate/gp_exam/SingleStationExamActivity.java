package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.squareup.moshi.Moshi;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.old.activity.base.BaseActivity;
import com.telvoto.ccmtv.yx.old.activity.entity.SingleStationExam;
import com.yyydjk.library.DropDownMenu;

import org.json.JSONArray;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The OSCE / stage exams of a cloud tool (YunUtils and the web bridges: extras title, fid and icon,
 * "osce" or "stageExam"): each exam's name, time, base and status, from the act
 * singleStationExamList of CCMTVAPP_GpApi.
 */
public class SingleStationExamActivity extends BaseActivity {
    @BindView(R.id.arrow_back)
    LinearLayout arrowBack;
    @BindView(R.id.activity_title_name)
    TextView activityTitleName;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    private BaseQuickAdapter<SingleStationExam, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_station_exam);
        ButterKnife.bind(this);
        arrowBack.setOnClickListener(v -> finish());
        activityTitleName.setText(getIntent().getStringExtra("title"));
        RecyclerView recyclerView = findViewById(R.id.exam_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<SingleStationExam, BaseViewHolder>(R.layout.adapter_single_station_exam) {
            @Override
            protected void convert(BaseViewHolder helper, SingleStationExam item) {
                helper.setText(R.id.tv_exam_name, item.getExam_name());
                helper.setText(R.id.tv_exam_time, item.getS_time() + " - " + item.getE_time());
                helper.setText(R.id.tv_exam_base, item.getBase_name() + " " + item.getType_name());
                helper.setText(R.id.tv_exam_status, item.getStatus_n());
            }
        };
        recyclerView.setAdapter(adapter);
        getExamList();
    }

    private void getExamList() {
        try {
            JSONObject json = new JSONObject();
            json.put("act", "singleStationExamList");
            json.put("uid", Utils.getUid());
            json.put("fid", getIntent().getStringExtra("fid"));
            json.put("type", getIntent().getStringExtra("icon"));
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, json.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String res) {
                    try {
                        JSONObject data = new JSONObject(res).getJSONObject("data");
                        if (data.getInt("status") == 1) {
                            JSONArray list = data.getJSONArray("data");
                            for (int i = 0; i < list.length(); i++) {
                                adapter.addData(new Moshi.Builder().build().adapter(SingleStationExam.class).fromJson(list.getJSONObject(i).toString()));
                            }
                        } else {
                            UIToast.showMessage(data.getString("errorMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
