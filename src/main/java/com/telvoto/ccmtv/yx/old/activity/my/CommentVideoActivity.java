/*
 * Shows a task page of steps for commenting on a video and sends the user to a search screen to do
 * it. On creation, three default rows are put in the list and shown. Then a background request
 * asks the server for the task text, and the handler replaces those rows with the server's rows.
 * The adapter renders each row map in one of two layouts, chosen by its "type" entry. The handler
 * and the adapter share the data list and the button, so the views and the adapter must exist
 * before the response is handled.
 */
package com.telvoto.ccmtv.yx.old.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.activity.search.CustomActivity;
import com.telvoto.ccmtv.yx.old.activity.base.BaseActivity;
import com.telvoto.ccmtv.yx.old.config.URLConfig;
import com.telvoto.cloudlibrary.widget.holder.BaseListAdapter;
import com.telvoto.cloudlibrary.widget.holder.ListHolder;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.toast.UIToast;

import static com.telvoto.baselibrary.base.BaseActivity.enterUrl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

//评论视频 任务
public class CommentVideoActivity extends BaseActivity {
    Context context;
    /**
     * Each map is one row: type 1 uses "title1" and "title2", and type 2 uses "title3". The
     * handler and convert both read and write these keys.
     */
    private List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
    private ListView myListview;
    BaseListAdapter baseListAdapter;
    Button bottom;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: findId binds the views that initView needs, initData fills the
        // default rows before the adapter is built, and setmsgdb runs last because its reply uses
        // baseListAdapter and bottom.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharevideo);
        context = this;
        findId();
        super.setActivity_title_name("任务详情");
        initData();
        initView();
        setmsgdb();
    }
    /**
     * Adds the default rows that show until the server replies, or for good if the request fails
     * or returns nothing: two type 1 step rows and one type 2 summary row.
     */
    public void initData() {
        //step1
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("title1", "步骤一");
        map.put("title2", "看视频");
        map.put("type", 1);
        data.add(map);
        //step2
        Map<String, Object> map4 = new HashMap<String, Object>();
        map4.put("title1", "步骤二");
        map4.put("title2", "评论赚1积分");
        map4.put("type", 1);
        data.add(map4);
        //step 3
        Map<String, Object> map3 = new HashMap<String, Object>();
        map3.put("title3", "每日最高可赚10积分");
        map3.put("type", 2);
        data.add(map3);
    }

    public void tocomment_video() {
        Intent intent = new Intent(this, CustomActivity.class);
        intent.putExtra("type", "my");
        startActivity(intent);
    }

    /**
     * The handler is built when the activity is created, so handleMessage runs on that thread and
     * can change the views and the list that the request thread must not touch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject obj = new JSONObject("" + msg.obj);
                        int status = obj.getInt("status");
                        if (status == 1) {
                            JSONArray json = obj.getJSONArray("data");
                            // The defaults are cleared only when the server sends at least one
                            // entry, so an empty array keeps the three default rows.
                            if (json.length() > 0) {//数据大于零
                                data.removeAll(data);
                            }
                            for (int i = 0; i < json.length(); i++) {
                                JSONObject ob = json.getJSONObject(i);
                                // The type is read as a string here, but stored with getInt below,
                                // which also accepts a numeric string such as "1".
                                switch (ob.getString("type")) {
                                    case "1":
                                        //步骤
                                        Map<String, Object> map = new HashMap<String, Object>();
                                        map.put("title1", ob.getString("title1"));
                                        map.put("title2", ob.getString("title2"));
                                        map.put("type", ob.getInt("type"));
                                        data.add(map);
                                        break;
                                    case "2":
                                        //每日最高赚
                                        Map<String, Object> map3 = new HashMap<String, Object>();
                                        // A type 2 entry sends its text in "title1", and it is
                                        // stored under "title3" because that is the key convert
                                        // reads for the second layout.
                                        map3.put("title3", ob.getString("title1"));
                                        map3.put("type", ob.getInt("type"));
                                        data.add(map3);
                                        break;
                                    case "3":
                                        //按钮文本
                                        bottom.setText(ob.getString("title1"));
                                        break;
                                    default:

                                        break;
                                }

                            }
                            baseListAdapter.notifyDataSetChanged();

                        } else {
                            String err = obj.getString("errorMessage");
                            UIToast.showMessage(err);
                        }

                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }

                    break;

                // No code in this class sends what 500.
                case 500:
                    UIToast.showMessage(R.string.post_hint1);
                    break;
            }
        }
    };

    /**
     * Posts a JSON body with "act" and type "2" on a new thread, hides the progress dialog, and
     * passes the raw reply to the handler as what 1. If the post throws, no message is sent and
     * the default rows remain.
     */
    public void setmsgdb() {
        Runnable r = new Runnable() {

            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject();
                    json.put("act", URLConfig.word);
                    json.put("type", "2");
                    String res = HttpClientUtils.sendPost(context, URLConfig.CCMTVAPP, json.toString());
                    MyProgressBarDialogTools.hide();
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = res;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        new Thread(r).start();
    }

    public void initView() {

        bottom.setText("我要去评论");
        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tocomment_video();
            }
        });
        baseListAdapter = new BaseListAdapter(myListview, data, R.layout.activity_sharevideo_item) {
            @Override
            public void refresh(Collection list) {
                super.refresh(list);
            }

            @Override
            public void convert(ListHolder holder, Object item, boolean isSelected) {
                super.convert(holder, item, isSelected);
                Map<String, Object> map = (Map<String, Object>) item;
                // The type is read back through a string, so both an int stored by initData and
                // one from getInt parse the same. Any type other than 1 gets the "title3" layout.
                if (Integer.parseInt("" + map.get("type")) == 1) {
                    //文字布局
                    holder.setText(R.id.title1, "" + map.get("title1"));
                    holder.setText(R.id.title2, "" + map.get("title2"));
                    holder.setVisibility(R.id.layout1, View.VISIBLE);
                    holder.setVisibility(R.id.layout2, View.GONE);
                } else {
                    //文本布局
                    holder.setText(R.id.title3, "" + map.get("title3"));
                    holder.setVisibility(R.id.layout1, View.GONE);
                    holder.setVisibility(R.id.layout2, View.VISIBLE);
                }
            }

        };
        myListview.setAdapter(baseListAdapter);
    }

    @Override
    public void findId() {
        // The superclass findId runs first, before this screen binds its own list and button.
        super.findId();
        myListview = (ListView) findViewById(R.id.myListview);
        bottom = (Button) findViewById(R.id.bottom);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        enterUrl = "http://www.medvideo.example/Member/Index.html";
        super.onPause();
    }
}
