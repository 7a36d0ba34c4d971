/*
 * Shows one admission-training item for the current user: its sign-in state, a list of courseware
 * files, and entries to a survey and a teaching page. Each onResume starts two background threads
 * that post to the server and pass the raw JSON replies to the main-thread handler as message 1
 * (sign status) and message 2 (files); a thrown exception becomes message 500 instead. Sign-in
 * runs camera permission, then the scanner route with request code 0, then onActivityResult,
 * activitiesSign and message 3. Only the handler writes is_read, is_sign, detail_id and
 * coursewares, which the click listeners and the adapter then read.
 */
package com.telvoto.cloudlibrary.activity.enterHos;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.model.Courseware;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.permission.Permissionutils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Browse_files;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.widget.holder.BaseListAdapter;
import com.telvoto.cloudlibrary.widget.holder.ListHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/***
 *  入院学生详情
 */
public class EnterHospitalStudentDetailsActivity1 extends BaseActivity {

    @BindView(R.id.activity_title_name)
    TextView mTitle ;//标题
    @BindView(R.id.evaluate)
    LinearLayout evaluate ;//问卷调查
    @BindView(R.id.code_layout)
    LinearLayout code_layout ;//二维码
    @BindView(R.id.teaching_layout)
    LinearLayout teaching_layout ;//教学
    @BindView(R.id.sign_text)
    TextView sign_text ;//签到状态
    @BindView(R.id.sign_date)
    TextView sign_date ;//签到日期
    @BindView(R.id.user_list)
    ListView user_list;
    @BindView(R.id.tranining_nodata)
    NodataEmptyLayout emptyView;
    /**
     * Intent extra key whose string value is fed straight into the handler as a sign-in reply, so
     * it must hold JSON shaped like the update_Ryedu_Signed response.
     */
    public static final String SCAN_RESULT_KEY="SCAN_RESULT_KEY";
    /**
     * Backing list shared by the adapter and the item click listener; message 2 clears and refills
     * it on the main thread before notifying the adapter.
     */
    public List<Courseware> coursewares = new ArrayList<>();
    private BaseListAdapter baseListAdapterCoursewares;
    private Context context ;
    /**
     * Server flags kept as strings and compared with "0"/"1"; together they decide whether the
     * QR-code block or the survey block is visible.
     */
    private String is_read = "0" ;
    private String is_sign = "0" ;
    /**
     * Set from the sign-status reply and passed to the survey screen; it stays empty until message
     * 1 has been handled.
     */
    private String detail_id = "";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_enter_hospital_student_details1;
    }

    /**
     * Binds views before pullData runs, because pullData sets text and listeners on the bound
     * views.
     */
    @Override
    protected void initBefore() {
        super.initBefore();
        hideTitleBar();
        context = this ;
        ButterKnife.bind(this);
        pullData();
    }

    /**
     * Runs on every return to this screen, so sign state and files are fetched again after the
     * survey, the teaching page or the scanner closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getRkeduSignStatus();
        getNewRkeduFiles();
    }

    /**
     * Queues message 3 rather than handling the extra inline, so it is processed after setup
     * finishes and the views are ready; the title and rk_edu_id extras are forwarded unchanged to
     * the child screens.
     */
    private void pullData(){
        if(getIntent()!=null&&getIntent().hasExtra(SCAN_RESULT_KEY)){
            Message message = new Message();
            message.what = 3;
            message.obj = getIntent().getStringExtra(SCAN_RESULT_KEY);
            handler.sendMessage(message);
        }
        mTitle.setTextSize(16);
        mTitle.setText(getIntent().getStringExtra("title"));
        evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //问卷调查
                Intent intent = new Intent(context, EnterHospitalSurveyActivity.class);
                intent.putExtra("detail_id",detail_id);
                intent.putExtra("title",getIntent().getStringExtra("title"));
                startActivity(intent);
            }
        });
        teaching_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EnterHospitalStudentDetailsActivity.class);
                intent.putExtra("rk_edu_id",getIntent().getStringExtra("rk_edu_id"));
                intent.putExtra("title",getIntent().getStringExtra("title"));
                startActivity(intent);
            }
        });
        // Row rules: an uploaded file hides the progress bar and shows the image only when
        // deletion is allowed; a file not yet uploaded shows the progress bar instead. Every file
        // from message 2 is marked uploaded, so in practice that path decides only on
        // is_allow_del.
        baseListAdapterCoursewares = new BaseListAdapter(user_list, coursewares, R.layout.item_coursewares) {
            @Override
            public void refresh(Collection datas) {
                super.refresh(datas);
            }

            @Override
            public void convert(ListHolder myHolder, Object eo, boolean b) {
                super.convert(myHolder, eo, b);
                Courseware Courseware = (Courseware) eo;
                myHolder.setText(R.id._item_text, Courseware.getFile_name());
                // Stores the file id on the image view so the row's image can be mapped back to
                // its file.
                myHolder.setTag(R.id._item_img, Courseware.getId());
                if (Courseware.is_upload()) {
                    if(Courseware.is_del()){
                        myHolder.setVisibility(R.id._item_img, View.VISIBLE);
                    }else {
                        myHolder.setVisibility(R.id._item_img, View.GONE);
                    }
                    myHolder.setVisibility(R.id._item_progressbar, View.GONE);
                } else {
                    myHolder.setVisibility(R.id._item_img, View.GONE);
                    myHolder.setVisibility(R.id._item_progressbar, View.VISIBLE);
                }

                myHolder.setprogressbar(R.id._item_progressbar, Courseware.getCurrent_progress());
            }
        };
        user_list.setAdapter(baseListAdapterCoursewares);
        user_list.setSelector(new ColorDrawable(0));
        user_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The file name is the text after the last "/", e.g. "docs/a/plan.pdf" gives
                // "plan.pdf"; with no "/", lastIndexOf returns -1, so the whole path is used.
                Courseware filedata = coursewares.get(position);
                if (filedata.is_upload()) {
                    Browse_files.open_file(filedata.getFile_path(),
                            filedata.getFile_path().substring(filedata.getFile_path().lastIndexOf("/") + 1, filedata.getFile_path().length()),
                            EnterHospitalStudentDetailsActivity1.this.context);
                } else {
                    UIToast.showMessage("文件正在上传中！");
                }

            }
        });
    }
    /**
     * Chooses the empty-view icon: the network-error icon when HttpClientUtils reports the status
     * as a connection error, otherwise the plain empty icon.
     */
    private void setResultStatus(int callBackStatus) {
        if (HttpClientUtils.isNetConnectError(context, callBackStatus)) {
            emptyView.setNetErrorIcon();
        } else {
            emptyView.setLastEmptyIcon();
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch views; the worker threads only post their raw reply strings to it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //签到状态
                    try {
                        // A null reply becomes the string "null", which JSONObject rejects, so it
                        // ends up in the catch block.
                        JSONObject json = new JSONObject(msg.obj + "");
                        if (json.getInt("code") == 200) {
                            JSONObject data = json.getJSONObject("data");
                            // The reply nests twice: code 200 at the top, status 1 inside "data",
                            // and the fields in "data.data". A missing field falls back to "0" or
                            // "".
                            if (data.getInt("status") == 1) {
                                JSONObject data1 = data.getJSONObject("data");
                                is_read = data1.has("is_read")?data1.getString("is_read"):"0";
                                is_sign = data1.has("is_sign")?data1.getString("is_sign"):"0";
                                detail_id = data1.has("detail_id")?data1.getString("detail_id"):"";
                                sign_text.setText(data1.has("is_sign")?"签到状态："+(data1.getString("is_sign").equals("1")?"已签到":"未签到"):"签到状态：未签到");
                                sign_date.setText(data1.has("sign_time")?"签到时间："+data1.getString("sign_time"):"签到时间：");
                                if ((is_sign).equals("0")){
                                    code_layout.setVisibility(View.VISIBLE);
                                }else {
                                    code_layout.setVisibility(View.GONE);
                                }
                                //本次培训中的所有模块都已学习并且签过到就显示问卷调查模块
                                if((is_read).equals("1")&&(is_sign).equals("1")){
                                    code_layout.setVisibility(View.GONE);
                                    evaluate.setVisibility(View.VISIBLE);
                                }else {
                                    evaluate.setVisibility(View.GONE);
                                }
                            } else {
                                UIToast.showMessage(data.getString("errorMessage"));
                            }
                            // Runs whenever the outer code is 200, including when the inner status
                            // is not 1.
                            setResultStatus(200);
                        } else {
                            UIToast.showMessage(json.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    //课件列表
                    try {
                        JSONObject json = new JSONObject(msg.obj + "");
                        if (json.getInt("code") == 200) {
                            JSONObject data = json.getJSONObject("data");
                            if (data.getInt("status") == 1) {
                                JSONArray jsonArray = data.getJSONArray("data");
                                // Replaces the list rather than appending, so repeated onResume
                                // calls do not duplicate rows.
                                coursewares.clear();
                                for(int i = 0,jsonArrayLength = jsonArray.length();i<jsonArrayLength;i++){
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    Courseware courseware = new Courseware();
                                    courseware.setFile_name(jsonObject.getString("title"));
                                    courseware.setFile_path(jsonObject.getString("img_url"));
                                    courseware.setId(jsonObject.getString("id"));
                                    courseware.set_upload(true);
                                    // Deletion is allowed only when is_allow_del is present and
                                    // equals "1"; a missing key means false.
                                    courseware.setIs_del(jsonObject.has("is_allow_del")&&jsonObject.getString("is_allow_del").equals("1"));
                                    coursewares.add(courseware);
                                }
                                baseListAdapterCoursewares.notifyDataSetChanged();
                            } else {
                                setResultStatus(-1);
                                UIToast.showMessage(data.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(json.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        setResultStatus(-1);
                    }finally {
                        // Hides the progress dialog whatever the outcome, including parse
                        // failures.
                        MyProgressBarDialogTools.hide();

                    }
                    break;
                case 3:
                    try {
                        // Handles both a scanned sign-in reply and the SCAN_RESULT_KEY extra; the
                        // errorMessage text is shown even when the status is 1.
                        JSONObject json = new JSONObject(msg.obj + "");
                        if (json.getInt("code") == 200) {
                            JSONObject data = json.getJSONObject("data");
                            if (data.getInt("status") == 1) {
                                UIToast.showMessage(data.getString("errorMessage"));
                                //签到状态
                                    JSONObject data1 = data.getJSONObject("data");
                                    // Only is_sign is updated here; is_read keeps its value from
                                    // the last sign-status reply, so the survey shows only if that
                                    // earlier reply already reported is_read "1".
                                    is_sign = data1.has("is_sign")?data1.getString("is_sign"):"0";
                                    sign_text.setText(data1.has("is_sign")?"签到状态："+(data1.getString("is_sign").equals("1")?"已签到":"未签到"):"签到状态：未签到");
                                    sign_date.setText(data1.has("sign_time")?"签到时间："+data1.getString("sign_time"):"签到时间：");
                                    if ((is_sign).equals("0")){
                                        code_layout.setVisibility(View.VISIBLE);
                                    }else {
                                        code_layout.setVisibility(View.GONE);
                                    }
                                    //本次培训中的所有模块都已学习并且签过到就显示问卷调查模块
                                    if((is_read).equals("1")&&(is_sign).equals("1")){
                                        code_layout.setVisibility(View.GONE);
                                        evaluate.setVisibility(View.VISIBLE);
                                    }else {
                                        evaluate.setVisibility(View.GONE);
                                    }
                            } else {
                                UIToast.showMessage(data.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(json.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Reached when a worker thread throws; status 700 is passed to setResultStatus to
                // pick the empty-view icon.
                case 500://出现错误
                    UIToast.showMessage(R.string.post_hint1);
                    MyProgressBarDialogTools.hide();
                    setResultStatus(700);
                    break;
            }
        }
    };
    @Override
    protected void onPause() {
        // Assigns a fixed address to the inherited enterUrl field before the base pause handling
        // runs.
        enterUrl = "http://cloud.example/admin.php/wx/rkedu/index.html";
        super.onPause();
    }
    public void getRkeduSignStatus() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject more = new JSONObject();
                    more.put("act", "ryeduSignStatus");
                    more.put("uid", Utils.getUid());
                    // The server key is ry_edu_id but the value comes from the rk_edu_id intent
                    // extra.
                    more.put("ry_edu_id", getIntent().getStringExtra("rk_edu_id"));
                    String result = HttpClientUtils.sendPostToGP(context, Urls.CCMTVAPP_GpApi, more.toString());
                    LogUtil.e("+++++++", result);
                    LogUtil.e("+++++++", more.toString());
                    Message m = new Message();
                    m.what = 1;
                    m.obj = result;
                    handler.sendMessage(m);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(500);
                }
            }
        };
        // The request blocks, so it runs on a new thread; the result reaches the UI only through
        // the handler.
        new Thread(runnable).start();
    }
    public void getNewRkeduFiles() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject more = new JSONObject();
                    more.put("act", "getRyeduFiles");
                    more.put("uid", Utils.getUid());
                    more.put("ry_edu_id", getIntent().getStringExtra("rk_edu_id"));
                    String result = HttpClientUtils.sendPostToGP(context, Urls.CCMTVAPP_GpApi, more.toString());
                    LogUtil.e("+++++++", result);
                    LogUtil.e("+++++++", more.toString());
                    Message m = new Message();
                    m.what = 2;
                    m.obj = result;
                    handler.sendMessage(m);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(500);
                }
            }
        };
        new Thread(runnable).start();
    }
    /**
     * Public handler that takes a View; it only starts the permission check and the scanner
     * launch.
     */
    public void clickCaptureActivity(View v) {
        requestCameraPermission(EnterHospitalStudentDetailsActivity1.this);
    }
    /**
     * Permission request code; it differs from the scanner's request code 0 that onActivityResult
     * checks.
     */
    private final int REQUEST_CODE=2;
    public  void requestCameraPermission(Context context) {
        // Below API 23 the camera permission is granted at install, so the scanner opens directly.
        if (Build.VERSION.SDK_INT < 23) {
            // Opens the scanner for a result with request code 0, which onActivityResult matches;
            // FROM_KEY is passed as true.
            ARouter.getInstance().build("/activity/scan").withBoolean("FROM_KEY", true).navigation(this, 0);
        } else {
            boolean iHavPermission = Permissionutils.isOwnPermisson(this, Manifest.permission.CAMERA);
            if (!iHavPermission) {
                Permissionutils.requestPermission(this, Manifest.permission.CAMERA, REQUEST_CODE);
            } else {
                ARouter.getInstance().build("/activity/scan").withBoolean("FROM_KEY", true).navigation(this, 0);
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE:
                // An empty grantResults array, which occurs when the request is interrupted,
                // counts as a denial and is only logged.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ARouter.getInstance().build("/activity/scan").withBoolean("FROM_KEY", true).navigation(this, 0);
                } else {
                    Log.i("request", "failed");
                }
                break;

            default:
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // The result code is not checked, so any returned intent with extras is examined.
            case 0:
                if (intent != null) {
                    //处理扫描结果
                    Bundle bundle = intent.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // Bundle.getInt returns 0 for a missing key, so a bundle without result_type
                    // matches neither branch and nothing happens.
                    if (bundle.getInt("result_type") == 1) {
                        activitiesSign(bundle.getString("result_string"));
                    } else if (bundle.getInt("result_type") == 2) {
                        UIToast.showMessage("解析二维码失败");
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * Sends the scanned text as "url" to the sign-in action; the reply is handled as message 3,
     * which updates the sign-in fields.
     */
    public void activitiesSign(String url){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject more = new JSONObject();
                    more.put("act", "update_Ryedu_Signed");
                    more.put("uid", Utils.getUid());
                    more.put("url", url);
                    String result = HttpClientUtils.sendPostToGP(context, Urls.CCMTVAPP_GpApi, more.toString());
                    LogUtil.e("扫描签到", result);
                    Message m = new Message();
                    m.what = 3;
                    m.obj = result;
                    handler.sendMessage(m);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(500);
                }
            }
        };
        new Thread(runnable).start();
    }
}
