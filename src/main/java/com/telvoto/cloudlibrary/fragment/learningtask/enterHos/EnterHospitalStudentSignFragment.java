/*
 * Shows a rotating QR code for an education session and a list of attendees with read, sign and
 * survey status. onCreateView builds the list adapter, starts a one-second Timer through
 * submit_img and loads the list. The timer counts num down, and whenever it reaches zero it calls
 * activitiesCode for a fresh code URL and resets the countdown to set_time seconds. Each network
 * call runs on its own thread and reports to the shared handler by what code: 1 for the code URL,
 * 2 for countdown text and 3 for the user list. When the server sends an is_cycle other than "1",
 * the timer stops and the last code stays on screen.
 */
package com.telvoto.cloudlibrary.fragment.learningtask.enterHos;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.code.QRCodeUtil;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.R2;
import com.telvoto.cloudlibrary.activity.enterHos.EnterHospitalSurveyActivity;
import com.telvoto.cloudlibrary.widget.holder.BaseListAdapter;
import com.telvoto.cloudlibrary.widget.holder.ListHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class EnterHospitalStudentSignFragment extends Fragment {
    @BindView(R2.id.code_img)
    ImageView codeImg;
    @BindView(R2.id.code_text)
    TextView codeText;
    @BindView(R2.id.user_list)
    ListView userList;
    @BindView(R2.id.sign_layout)
    LinearLayout signLayout;

    @BindView(R2.id.iv_refresh)
    ImageView ivRefresh;
    /**
     * timer is non-null only while the countdown runs. It is cancelled by a reply whose is_cycle
     * is not "1" or by onDestroyView.
     */
    Timer timer = null;
    private String is_cycle;
    /**
     * set_time is the refresh period in milliseconds. It is divided by 1000 for the countdown, so
     * 5000 gives a 5-second cycle.
     */
    private Long set_time = 5000l;
    /**
     * num holds the seconds left before the next refresh. It is read and written on the timer
     * thread.
     */
    Long num = 0l;
    /**
     * One map of string fields per attendee. The adapter is built on this same list, so the list
     * is cleared and refilled in place rather than replaced.
     */
    private List<Map<String, String>> eduTypeList = new ArrayList<>();
    /**
     * The handler runs on the thread that created the fragment, so it can change the image, the
     * label and the list. Cases 1, 2 and 3 match the what values set by activitiesCode, the timer
     * task and userList. Any other what, such as 500, matches no case and is ignored.
     */
    private Handler handler = new Handler() {
        //创建消息处理器对象
        @Override
        //在主线程中处理从子线程发送过来的消息
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject("" + msg.obj);
                        if (jsonObject.getInt("code") == 200) {
                            JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                            // getInt also accepts a numeric string such as "1".
                            if (jsonObject2.getInt("status") == 1) {
                                // The inner data object carries is_cycle and url. An is_cycle of
                                // "1" keeps the code rotating.
                                is_cycle = jsonObject2.getJSONObject("data").getString("is_cycle");
                                if (is_cycle.equals("1")) {
                                    // Both branches render the url as a 500 by 500 pixel bitmap.
                                    // They differ only in whether the countdown stops.
                                    Bitmap bitmap = QRCodeUtil.createQRImage(jsonObject2.getJSONObject("data").getString("url"), 500, 500);
                                    codeImg.setImageBitmap(bitmap);
                                } else {
                                    Bitmap bitmap = QRCodeUtil.createQRImage(jsonObject2.getJSONObject("data").getString("url"), 500, 500);
                                    codeImg.setImageBitmap(bitmap);
                                    // A fixed code needs no countdown, so the label is hidden and
                                    // the timer is cancelled and cleared. submit_img could then
                                    // start a new timer.
                                    codeText.setVisibility(View.GONE);
                                    if (timer != null) {
                                        timer.cancel();
                                        timer = null;
                                    }
                                }

                            } else {
                                UIToast.showMessage(jsonObject2.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(jsonObject.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        // The label text is built on the timer thread and only set here.
                        codeText.setText("" + msg.obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        JSONObject jsonObject = new JSONObject("" + msg.obj);
                        if (jsonObject.getInt("code") == 200) {
                            JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                            if (jsonObject2.getInt("status") == 1) {
                                JSONArray jsonArray = jsonObject2.getJSONArray("data");
                                // Clearing first makes each reply replace the rows, so repeated
                                // refresh taps do not add duplicates.
                                eduTypeList.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Every listed key is required. getString throws on a missing
                                    // key, and the handler then drops to the catch block without
                                    // notifying the adapter.
                                    JSONObject json_info = jsonArray.getJSONObject(i);
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put("realname", json_info.getString("realname"));
                                    map.put("detail_id", json_info.getString("detail_id"));
                                    map.put("detail_uid", json_info.getString("detail_uid"));
                                    map.put("ry_edu_id", json_info.getString("ry_edu_id"));
                                    map.put("is_read", json_info.getString("is_read"));
                                    map.put("is_sign", json_info.getString("is_sign"));
                                    map.put("sign_time", json_info.getString("sign_time"));
                                    map.put("username", json_info.getString("username"));
                                    map.put("survey", json_info.getString("survey"));
                                    map.put("survey_time", json_info.getString("survey_time"));
                                    map.put("is_allow_enter", json_info.getString("is_allow_enter"));
                                    eduTypeList.add(map);
                                }
                                // The adapter redraws from eduTypeList, the list it was built on.
                                baseListAdapteruser.notifyDataSetChanged();
                            } else {
                                UIToast.showMessage(jsonObject2.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(jsonObject.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The dialog shown by userList is hidden whatever the outcome.
                        MyProgressBarDialogTools.hide();
                    }
                    break;
            }
        }
    };
    /**
     * The handler relies on this adapter in case 3. It is set in initview, which runs before the
     * first list request.
     */
    private BaseListAdapter baseListAdapteruser;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_hospital_student_sign, container, false);
        ButterKnife.bind(this, view);

        // initview must run before userList so the adapter exists when message 3 arrives.
        initview();

        //开启二维码计时
        submit_img();
        userList();
        return view;
    }

    private void initview() {

        // Each row shows realname, a tick or cross for is_read and for is_sign ("1" means yes),
        // and a survey icon when survey is non-empty, otherwise the menu icon.
        baseListAdapteruser = new BaseListAdapter(userList, eduTypeList, R.layout.adapter_enter_hosiptal) {
            @Override
            public void refresh(Collection source) {
                super.refresh(source);
            }

            @Override
            public void convert(ListHolder dialogHolder, Object obj, boolean isScrolling) {
                super.convert(dialogHolder, obj, isScrolling);
                Map<String, String> map = (Map<String, String>) obj;
                dialogHolder.setText(R.id._item_text1, map.get("realname"));
                if (map.get("is_read").equals("1")) {
                    dialogHolder.setText(R.id._item_text2, "√");
                } else {
                    dialogHolder.setText(R.id._item_text2, "×");
                }
                if (map.get("is_sign").equals("1")) {
                    dialogHolder.setText(R.id._item_text3, "√");
                } else {
                    dialogHolder.setText(R.id._item_text3, "×");
                }

                if (map.get("survey").toString().length() > 0) {
                    dialogHolder.setImage(R.id._item_img, R.mipmap.survey);
                } else {
                    dialogHolder.setImage(R.id._item_img, R.mipmap.medicine_menu_icon);
                }

            }
        };
        userList.setAdapter(baseListAdapteruser);

        userList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              // Only rows with a non-empty survey open EnterHospitalSurveyActivity, passing that
              // row's detail_id and the host Activity's title extra. Taps on other rows do
              // nothing.
              if(eduTypeList.get(position).get("survey").length()>0) {
                  Intent intent = new Intent(getActivity(), EnterHospitalSurveyActivity.class);
                  intent.putExtra("detail_id", eduTypeList.get(position).get("detail_id").toString());
                  intent.putExtra("title",getActivity().getIntent().getStringExtra("title"));
                  startActivity(intent);
              }

            }
        });
    }

    //生成二维码
    public void submit_img() {
        // The null check stops a second call from starting another timer while one is running.
        if (timer == null) {
            // Timer(true) runs its thread as a daemon.
            timer = new Timer(true);
            // Starting at 1 makes the first run, at delay 0, drop num to 0 and fetch a code at
            // once.
            num = 1l;// 距下次刷新的剩余秒数
            // 根据时间间隔 每秒发送消息
            TimerTask timetask = new TimerTask() {
                @Override
                public void run() {
                    num--;
                    // Trace with set_time 5000. Run 1 drops num to 0, fetches, sets num to 5 and
                    // shows 5S. Runs 2 to 5 show 4S, 3S, 2S and 1S. Run 6 drops num to 0 and
                    // fetches again, so a new code is asked for every 5 seconds.
                    if (num < 1) {
                        // 当刷新达次数就重新获取二维码
                        activitiesCode();
                        num = set_time / 1000;
                        // 显示界面下方的刷新倒计时信息
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = "二维码刷新倒计时：" + set_time / 1000 + "S";
                        handler.sendMessage(msg);
                    } else {
                        // 显示界面下方的刷新倒计时信息
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = "二维码刷新倒计时：" + num + "S";
                        handler.sendMessage(msg);
                    }
                }
            };
            // 定时任务  每一秒执行一次
            timer.schedule(timetask, 0, 1000);
        }
    }

    /**
     * 生成签到二维码
     */
    public void activitiesCode() {
        // Posts {act: getRyeduCodeUrl, uid, ry_edu_id} with ry_edu_id taken from the rk_edu_id
        // extra, and forwards the raw reply as message 1.
        Runnable networkTask = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("act", "getRyeduCodeUrl");
                    jsonObject.put("uid", Utils.getUid());
                    jsonObject.put("ry_edu_id", getActivity().getIntent().getStringExtra("rk_edu_id"));

                    String jsonStr = HttpClientUtils.sendPostToGP(getActivity(), Urls.CCMTVAPP_GpApi, jsonObject.toString());
                    //消息对象
                    Message msg = new Message();
                    //更改消息中的数据 类型是任意
                    msg.what = 1;
                    msg.obj = jsonStr;
                    //向UI线程发送消息
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Errors send what 500, which no handler case matches, so the previous code
                    // stays shown.
                    handler.sendEmptyMessage(500);
                }
            }
        };
        //启动线程
        new Thread(networkTask).start();
    }

    /**
     * 签到用户列表
     */
    private void userList() {
        // The dialog is shown here on the calling thread. It is hidden in the finally block of
        // message 3 or, when the request fails, by the runnable posted below.
        MyProgressBarDialogTools.show(getActivity());
        Runnable networkTask = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("act", "getRyeduUserList");
                    jsonObject.put("uid", Utils.getUid());
                    jsonObject.put("ry_edu_id", getActivity().getIntent().getStringExtra("rk_edu_id"));

                    // The request body is {act: getRyeduUserList, uid, ry_edu_id}. The reply goes
                    // unparsed to the handler as message 3.
                    String jsonStr = HttpClientUtils.sendPostToGP(getActivity(), Urls.CCMTVAPP_GpApi, jsonObject.toString());
                    //消息对象
                    Message msg = new Message();
                    //更改消息中的数据 类型是任意
                    msg.what = 3;
                    msg.obj = jsonStr;
                    //向UI线程发送消息
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // This catch runs on the worker thread, so handler.post moves the hide back to
                    // the handler's thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            MyProgressBarDialogTools.hide();
                        }
                    });
                }
            }
        };
        //启动线程
        new Thread(networkTask).start();
    }

    /**
     * Tapping iv_refresh reloads only the user list. The QR code keeps following its own timer.
     */
    @OnClick(R2.id.iv_refresh)
    public void onViewClicked() {
        userList();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops the countdown once the views are gone. Setting timer to null lets
        // submit_img start a fresh timer if the view is created again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }
}
