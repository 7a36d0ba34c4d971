/*
 * Shows the introduction for one case and starts a training session for it when asked. initArgs
 * accepts the "case" extra as any of five model types and maps it into one ChoicenessCase.Data
 * held in caseModel. initWidget binds the views and the start button, and initData fills the
 * portrait and text from that model. Pressing start posts a startTrain request with the case id,
 * reads the learn record id and optional flags from the reply's "data" object, and passes them in
 * a Bundle to CaseTrainActivity.
 */
package com.telvoto.mission.train;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvoto.ThinkingTrain2.model.ChoicenessCase;
import com.telvoto.ThinkingTrain2.model.SectionCaseModel;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.bottom.RoundedButton;
import com.telvoto.mission.R;
import com.telvoto.mission.model.CaseListModel;
import com.telvoto.mission.model.CaseModel;
import com.telvoto.mission.model.SecondNode;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 病例介绍
 */
public class Case_introductionActivity extends BaseActivity {
    private ImageView iv_portraitView;
    private TextView item_tv_desc;
    private RoundedButton start_Button;
    private LinearLayout ll_content_cell;
    /**
     * Common form of whichever case type arrived in the extras; it stays null when the "case"
     * extra is absent or of an unlisted type, and then showCaseDetail shows nothing and the start
     * button keeps its layout visibility.
     */
    private ChoicenessCase.Data caseModel;

    /**
     * Sent to the training screen under DELIVERY_PORTVIEW_KEY; it starts as an empty string.
     */
    private String portViewUrl = "";
    /**
     * Bundle keys read by the training screen; TaskIntroductionActivity declares the same strings,
     * so both launch paths fill one shared set of keys.
     */
    private final String DELIVERY_ID_KEY = "DELIVERY_ID_KEY";
    private final String DELIVERY_CASEID_KEY = "DELIVERY_CASEID_KEY";
    private final String DELIVERY_LEARN_RECORD_KEY = "DELIVERY_LEARN_RECORD_KEY";
    private final String DELIVERY_FINAL_ZD_KEY = "DELIVERY_FINAL_ZD_KEY";
    private final String DELIVERY_WENZHEN_LIST_KEY = "DELIVERY_WENZHEN_LIST_KEY";
    private final String DELIVERY_PORTVIEW_KEY = "DELIVERY_PORTVIEW_KEY";
    private final String DELIVERY_IS_SHOW =  "DELIVERY_IS_SHOW";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_case_introduction;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Each branch below copies the id, image and text fields of its source type into the
        // eight-argument ChoicenessCase.Data constructor, using empty strings for fields the
        // source lacks; the last argument is always 0.
        Serializable serializable = bundle.getSerializable("case");
        if (serializable != null) {
            if (serializable instanceof ChoicenessCase.Data) {
                caseModel = (ChoicenessCase.Data) serializable;
            } else if (serializable instanceof CaseModel) {
                CaseModel model = (CaseModel) serializable;
                caseModel = new ChoicenessCase.Data(model.getId(), "", model.getImg(), model.getTitle(), "", "", "", 0);
            } else if (serializable instanceof CaseListModel.Data.Model) {
                CaseListModel.Data.Model model = (CaseListModel.Data.Model) serializable;
                caseModel = new ChoicenessCase.Data(model.getId(), model.getCase_name(), model.getImg(), model.getDescription(), model.getKs_name(), String.valueOf(model.getTotal_score()), model.getType(), 0);
            } else if (serializable instanceof SectionCaseModel.Data.Case) {
                SectionCaseModel.Data.Case model = (SectionCaseModel.Data.Case) serializable;
                caseModel = new ChoicenessCase.Data(model.getId(), "", model.getIcon(), model.getDescription(), "", "", String.valueOf(model.getType()), 0);
            } else if (serializable instanceof SecondNode) {
                SecondNode model = (SecondNode) serializable;
                // The SecondNode branch passes the literal "0" as the type string, where the other
                // branches pass the source's own type or an empty string.
                caseModel = new ChoicenessCase.Data(model.getId(), model.getTitle(), model.getImg(), model.getHistory(), model.getSection(), String.valueOf(model.getScore()), "0", 0);
            }
        }
        // The mapping above never rejects the arguments; the result comes only from the base
        // class.
        return super.initArgs(bundle);
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        getTitleBar().setTitle(R.string.label_training_1);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        iv_portraitView = (ImageView) findViewById(R.id.iv_portraitView);
        item_tv_desc = (TextView) findViewById(R.id.item_tv_desc);

        start_Button = (RoundedButton) findViewById(R.id.start_Button);
        ll_content_cell = (LinearLayout) findViewById(R.id.ll_content_cell);
        start_Button.setOnClickListener(view -> {
            // caseModel is read at click time, so the id sent is the one initArgs mapped.
            startTrain(caseModel.getId());
        });
    }

    @Override
    protected void initData() {
        super.initData();
        showCaseDetail();
    }

    private void showCaseDetail() {
        if (caseModel != null) {
            String icon = caseModel.getIcon();
            if (icon != null && !icon.contains("http")) {
                icon = "https://" + icon;
            }
            portViewUrl = icon == null ? "" : icon;
            Glide.with(this)
                    .load(icon)
                    .into(iv_portraitView);
            item_tv_desc.setText(caseModel.getName());

            // The start button is made visible only after a case has been mapped.
            start_Button.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 开始训练，获取必要的入参
     */
    private void startTrain(String id) {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("act", "startTrain");
            jsonBody.put("ccmtv_uid", Utils.getUid());
            jsonBody.put("uid", Utils.getYunUid());
            jsonBody.put("hosid", Utils.getHosid());
            jsonBody.put("case_bank_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoUtils.post(Urls.baseUrl, jsonBody.toString(), new CommonStringLoadingCallback() {
            @Override
            protected void onSuccess(String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // learn_records_id is required: if "data" or this key is missing, getString
                    // throws JSONException, which is caught below, and no training screen opens.
                    String learn_record_id = jsonObject.getJSONObject("data").getString("learn_records_id");
                    // is_zd and is_show default to "2" when the server omits them, and
                    // wenzhen_list defaults to an empty array, which is sent as the string "[]".
                    String is_zd = jsonObject.getJSONObject("data").has("is_zd") ? jsonObject.getJSONObject("data").getString("is_zd") : "2";
                    String is_show = jsonObject.getJSONObject("data").has("is_show") ? jsonObject.getJSONObject("data").getString("is_show") : "2";

                    JSONArray wenzhen_list = jsonObject.getJSONObject("data").has("wenzhen_list") ? jsonObject.getJSONObject("data").getJSONArray("wenzhen_list") : new JSONArray();

                    Bundle bundle = new Bundle();
                    // This launch path has no task id, so the id key is left empty;
                    // TaskIntroductionActivity fills it with the task's id.
                    bundle.putString(DELIVERY_ID_KEY, "");
                    bundle.putString(DELIVERY_CASEID_KEY, id);
                    bundle.putString(DELIVERY_LEARN_RECORD_KEY, learn_record_id);
                    bundle.putString(DELIVERY_FINAL_ZD_KEY, is_zd);
                    bundle.putString(DELIVERY_WENZHEN_LIST_KEY, wenzhen_list.toString());
                    bundle.putString(DELIVERY_IS_SHOW, is_show);
                    bundle.putString(DELIVERY_PORTVIEW_KEY, portViewUrl);
                    // The case id is sent twice, under DELIVERY_CASEID_KEY and under the plain
                    // "case_id" key.
                    bundle.putString("case_id", id);
                    CaseTrainActivity.runActivity(mContext, CaseTrainActivity.class, bundle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
