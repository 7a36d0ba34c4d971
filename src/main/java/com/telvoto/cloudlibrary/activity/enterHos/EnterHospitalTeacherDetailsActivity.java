package com.telvoto.cloudlibrary.activity.enterHos;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.cloudlibrary.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Entrance education seen by its teacher (extras "rk_edu_id", "title"): the students of
 * getRyeduUserList with their sign-in state.
 */
public class EnterHospitalTeacherDetailsActivity extends BaseActivity {
    private final List<JSONObject> users = new ArrayList<>();
    private final BaseQuickAdapter<JSONObject, BaseViewHolder> adapter =
            new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_assgin_ks, users) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, JSONObject item) {
                    holder.setText(R.id.id_tv_item_gp_exam_manage_list_title, item.optString("realname"));
                    holder.setText(R.id.id_tv_item_gp_exam_manage_list_month, item.optString("sign_status"));
                }
            };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_enter_hospital_teacher_details;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        getTitleBar().setTitle(getIntent().getStringExtra("title"));
        RecyclerView list = findViewById(R.id.user_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        try {
            JSONObject json = new JSONObject();
            json.put("act", "getRyeduUserList");
            json.put("uid", Utils.getUid());
            json.put("ry_edu_id", getIntent().getStringExtra("rk_edu_id"));
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, json.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    try {
                        JSONArray data = new JSONObject(s).getJSONObject("data").getJSONArray("data");
                        users.clear();
                        for (int i = 0; i < data.length(); i++) {
                            users.add(data.getJSONObject(i));
                        }
                        adapter.notifyDataSetChanged();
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
