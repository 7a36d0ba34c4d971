package com.telvoto.cloudlibrary.activity.JiuJiangBigCase;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.gridview.MyGridView;
import com.telvoto.baselibrary.widget.textview.MyEditText;
import com.telvoto.cloudlibrary.R;

import org.angmarch.views.NiceSpinner;
import org.json.JSONObject;

/**
 * The big-case form (extras "type", "isAdd" "1" new / "2" an existing case with "cid"): four steps,
 * basic information, case, diagnoses and others, walked with the previous / next buttons or the
 * step titles; the last step's next hands the case in (addBigCaseOfJiu) and goes back with result
 * code 3 and flag "success", which makes the list reload.
 */
public class JiuJiangAddBigCasesActivity extends BaseActivity {
    TextView tvBaseBg;
    TextView tvCases;
    TextView tvManyDiagnosis;
    TextView tvOther;
    EditText etName;
    RadioButton checkMan;
    RadioButton checkWoman;
    EditText etAge;
    NiceSpinner spinnerKeshi;
    EditText etChuangNum;
    EditText etHospital;
    TextView spinnerDate;
    EditText etProfessional;
    NiceSpinner spinnerMinzu;
    RadioButton checkMarried;
    RadioButton checkUnmarried;
    RadioButton checkDivorced;
    EditText etAddress;
    EditText etCompany;
    LinearLayout llBaseMsg;
    EditText etPresenter;
    EditText etReliable;
    MyEditText etMainTell;
    MyEditText etNowMedicalHistory;
    MyEditText etPastMedicalHistory;
    MyEditText etHunYuHistory;
    MyEditText etHeadCheck;
    MyEditText etAssistCheck;
    LinearLayout llCases;
    MyEditText etZhongDiagnosis1;
    MyEditText etZhongDiagnosis2;
    MyEditText etWestDiagnosis1;
    MyEditText etWestDiagnosis2;
    MyEditText etInHospitalOne;
    MyEditText etInHospitalTwo;
    MyEditText etInHospitalThree;
    MyEditText etInHospitalFour;
    LinearLayout llManyDiagnostic;
    MyEditText etOthers;
    TextView tvUploadFile;
    LinearLayout llOther;
    Button btnPreviousStep;
    Button btnNextStep;
    RadioGroup radioGroupSex;
    RadioGroup radioGroupGender;
    LinearLayout llMake;
    EditText etPingYu;
    Button btnCancle;
    Button btnSubmit;
    LinearLayout llPingYu;
    LinearLayout llTopAdd;
    TextView tvBaseBg1;
    View view1;
    TextView tvCases1;
    View view2;
    TextView tvManyDiagnosis1;
    View view3;
    TextView tvOther1;
    View view4;
    LinearLayout llTopCheck;
    MyGridView hand;
    TextView tvPingYu;
    View view5;
    LinearLayout llPingyuSubmit;
    MyEditText etBornAddress;
    TextView tvSolarterms;
    LinearLayout llChooseSolarterms;
    TextView tv_tishi;

    private int step = 0;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_jiu_jiang_add_big_cases;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        getTitleBar().setTitle(R.string.label_big_case_add);
        showStep(0);
    }

    private void showStep(int step) {
        this.step = step;
        llBaseMsg.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        llCases.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        llManyDiagnostic.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        llOther.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        btnPreviousStep.setVisibility(step == 0 ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_previous_step) {
            showStep(step - 1);
        } else if (id == R.id.btn_next_step) {
            if (step < 3) {
                showStep(step + 1);
            } else {
                submit();
            }
        } else if (id == R.id.tv_base_bg1) {
            showStep(0);
        } else if (id == R.id.tv_cases1) {
            showStep(1);
        } else if (id == R.id.tv_many_diagnosis1) {
            showStep(2);
        } else if (id == R.id.tv_other1) {
            showStep(3);
        } else if (id == R.id.btn_cancle) {
            finish();
        }
    }

    private void submit() {
        if (etName.getText().toString().trim().isEmpty()) {
            UIToast.showMessage(R.string.label_big_case_name);
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("act", "addBigCaseOfJiu");
            json.put("uid", Utils.getUid());
            json.put("type", getIntent().getStringExtra("type"));
            json.put("cid", getIntent().getStringExtra("cid"));
            json.put("name", etName.getText().toString().trim());
            json.put("sex", checkMan.isChecked() ? "1" : "2");
            json.put("age", etAge.getText().toString().trim());
            json.put("chuang_num", etChuangNum.getText().toString().trim());
            json.put("hospital", etHospital.getText().toString().trim());
            json.put("main_tell", etMainTell.getText().toString().trim());
            json.put("now_medical_history", etNowMedicalHistory.getText().toString().trim());
            json.put("past_medical_history", etPastMedicalHistory.getText().toString().trim());
            json.put("zhong_diagnosis", etZhongDiagnosis1.getText().toString().trim());
            json.put("west_diagnosis", etWestDiagnosis1.getText().toString().trim());
            json.put("others", etOthers.getText().toString().trim());
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, json.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    try {
                        UIToast.showMessage(new JSONObject(s).getJSONObject("data").getString("errorMessage"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setResult(3, new Intent().putExtra("flag", "success"));
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
