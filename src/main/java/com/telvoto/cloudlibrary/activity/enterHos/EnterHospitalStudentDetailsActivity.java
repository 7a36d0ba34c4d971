package com.telvoto.cloudlibrary.activity.enterHos;

import android.text.Html;
import android.widget.TextView;

import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.cloudlibrary.R;

import org.json.JSONObject;

/**
 * Entrance education for a student who has not read it yet (extras "rk_edu_id", "title"): the
 * education content of getRyeduContent.
 */
public class EnterHospitalStudentDetailsActivity extends BaseActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_enter_hospital_content;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        getTitleBar().setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        super.initData();
        try {
            JSONObject json = new JSONObject();
            json.put("act", "getRyeduContent");
            json.put("ry_edu_id", getIntent().getStringExtra("rk_edu_id"));
            json.put("uid", Utils.getUid());
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, json.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    try {
                        JSONObject data = new JSONObject(s).getJSONObject("data").getJSONObject("data");
                        ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(data.getString("content")));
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
