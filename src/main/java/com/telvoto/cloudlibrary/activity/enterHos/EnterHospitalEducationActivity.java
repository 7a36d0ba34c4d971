/*
 * Loads the entry-department education items for the current user, lists them, and opens a detail
 * screen for the item the user taps. Each onResume shows a progress dialog and starts a worker
 * thread that posts a getRyeduList request with the uid. The raw response goes back to the main
 * thread as a what==1 message to handler. The handler parses it, refills listData, switches
 * between the list and the empty layout, and hides the dialog. Views must be bound in initBefore
 * before initViews touches them. The item click listener reads listData by adapter position.
 */
package com.telvoto.cloudlibrary.activity.enterHos;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.ccmtv.yx.model.EnterHospitalEducationModel;
import com.telvoto.cloudlibrary.R;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EnterHospitalEducationActivity extends BaseActivity {
    private Context context;
    @BindView(R.id.id_iv_activity_title_8)
    ImageView idIvActivityTitle8;
    @BindView(R.id.arrow_back)
    LinearLayout arrowBack;
    @BindView(R.id.activity_title_name)
    TextView activityTitleName;
    @BindView(R.id.id_iv_activity_title_8_right)
    ImageView idIvActivityTitle8Right;
    @BindView(R.id.id_ll_activity_title_8)
    LinearLayout idLlActivityTitle8;
    @BindView(R.id.lt_nodata1)
    NodataEmptyLayout ltNodata1;
    @BindView(R.id.listView)
    RecyclerView listView;
    /**
     * Holds the items from the last successful response, refilled in place. The click listener
     * indexes it with adapter positions, so its order must match the list passed to setList.
     */
    private List<EnterHospitalEducationModel> listData = new ArrayList<>();
    private BaseQuickAdapter<EnterHospitalEducationModel, BaseViewHolder> adapter;

    /**
     * A Handler built without a Looper uses the creating thread's Looper, which is the main thread
     * for an activity, so view changes here are allowed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {  //获取数据
                try {
                    // Concatenating with "" turns a null obj into the text "null", which is not a
                    // JSON object, so the constructor throws and control goes to the catch block.
                    JSONObject josn = new JSONObject(msg.obj + "");
                    int code = josn.getInt("code");
                    // There are two levels of success: code 200 at the top, then status 1 inside
                    // data. Each level, when it fails, shows its own message key (message or
                    // errorMessage).
                    if (code == 200) {
                        JSONObject data = josn.getJSONObject("data");
                        int status = data.getInt("status");
                        if (status == 1) {
                            JSONArray dataList = data.getJSONArray("data");
                            // Clearing before the refill stops each resume from appending a second
                            // copy of the rows.
                            if (listData.size() > 0) {
                                listData.clear();
                            }
                            if (dataList.length() > 0) {
                                listView.setVisibility(View.VISIBLE);
                                ltNodata1.setVisibility(View.GONE);
                                for (int i = 0; i < dataList.length(); i++) {
                                    JSONObject jdata = dataList.getJSONObject(i);
                                    // Each array element is turned back into a string and read by
                                    // Moshi into a model. A new Moshi instance and adapter are
                                    // built on every pass.
                                    Moshi moshi = new Moshi.Builder().build();
                                    JsonAdapter<EnterHospitalEducationModel> jsonAdapter = moshi.adapter(EnterHospitalEducationModel.class);
                                    EnterHospitalEducationModel model = jsonAdapter.fromJson(jdata.toString());
                                    listData.add(model);
                                }
                            } else {
                                // With an empty array, setList below still receives the cleared
                                // list, so rows from an earlier load disappear.
                                listView.setVisibility(View.GONE);
                                ltNodata1.setVisibility(View.VISIBLE);
                            }
                            adapter.setList(listData);
                        } else {
                            UIToast.showMessage(data.getString("errorMessage"));
                        }
                    } else {
                        UIToast.showMessage(josn.getString("message"));
                    }
                    // Every path that parses without throwing ends here, so the dialog closes even
                    // when the server reports an error.
                    MyProgressBarDialogTools.hide();
                } catch (Exception e) {
                    e.printStackTrace();
                    MyProgressBarDialogTools.hide();
                    UIToast.showMessage(R.string.post_hint1);
                }
            }
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_enter_hospital_education;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        hideTitleBar();
        // Binding must come before initViews, which reads the @BindView fields; calling it after
        // would leave them null.
        ButterKnife.bind(this);
        this.context = this;
        initViews();
    }

    private void initViews() {
        // If the "title" extra is missing, setText receives null and the TextView shows empty
        // text.
        activityTitleName.setText(getIntent().getStringExtra("title"));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);
        // Each row uses item_assgin_ks and shows only the item's title and month.
        adapter = new BaseQuickAdapter<EnterHospitalEducationModel, BaseViewHolder>(R.layout.item_assgin_ks) {
            @Override
            protected void convert(BaseViewHolder holder, EnterHospitalEducationModel item) {
                holder.setText(R.id.id_tv_item_gp_exam_manage_list_title,item.getTitle());
                holder.setText(R.id.id_tv_item_gp_exam_manage_list_month,item.getMonth());
            }
        };
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (fastClick()) {
                    Intent intent = null;
                    EnterHospitalEducationModel enterHospitalEducationModel = listData.get(position);
                    // Switching on a String throws NullPointerException when role_type is null.
                    // Role "1" opens the teacher screen. Role "2" picks one of two student
                    // screens. Any other value only shows a toast.
                    switch (enterHospitalEducationModel.getRole_type()){
                        case "1":
                            intent = new Intent(context, EnterHospitalTeacherDetailsActivity.class);
                            // The value stored under key rk_edu_id comes from getRy_edu_id().
                            intent.putExtra("rk_edu_id", enterHospitalEducationModel.getRy_edu_id());
                            intent.putExtra("title", enterHospitalEducationModel.getTitle());
                            break;
                        case "2":
                            // When is_read equals "1", EnterHospitalStudentDetailsActivity1 opens;
                            // for any other value, EnterHospitalStudentDetailsActivity opens. Both
                            // get the same extras.
                            if(enterHospitalEducationModel.is_read().equals("1")){
                                intent = new Intent(context, EnterHospitalStudentDetailsActivity1.class);
                            }else{
                                intent = new Intent(context, EnterHospitalStudentDetailsActivity.class);
                            }
                            intent.putExtra("rk_edu_id", enterHospitalEducationModel.getRy_edu_id());
                            intent.putExtra("title", enterHospitalEducationModel.getTitle());
                            break;
                        default:
                            UIToast.showMessage("暂不支持查看，请联系管理员~");
                    }
                    // The intent stays null only in the default branch, so nothing starts there.
                    if (intent!=null)  startActivity(intent);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        // The list reloads on every resume, including the return from a detail screen, so changes
        // made there show up.
        getAssignIndexList();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Sets the enterUrl field, which this class does not declare, before the base class's
        // pause handling runs.
        enterUrl = "http://yun.example/admin.php/wx/rk/assginKsIndex.html";
        super.onPause();
    }

    /**
     * 获取入科教育列表
     */
    private void getAssignIndexList() {
        // The matching hide happens only in the handler, which is also messaged if the request
        // throws below.
        MyProgressBarDialogTools.show(context);
        // The blocking post runs on a new thread, because network I/O on the main thread throws
        // NetworkOnMainThreadException.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("act", "getRyeduList");
                    jsonObject.put("uid", Utils.getUid());
                    String result = HttpClientUtils.sendPostToGP(context, Urls.CCMTVAPP_GpApi, jsonObject.toString());
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The empty message has a null obj, so the handler's JSON parse fails. Its
                    // catch then hides the dialog and shows post_hint1.
                    handler.sendEmptyMessage(1);
                }
            }
        };
        new Thread(runnable).start();
    }

    @OnClick(R.id.arrow_back)
    public void onViewClicked() {
        // Closing the activity returns to the previous screen. No result is set.
        finish();
    }
}
