/*
 * Shows the details of one training: a title, an introduction and a two-column grid of labelled
 * facts, all filled from a "SwitchResult" broadcast and not from initData. initWidget builds the
 * receiver, the adapter and the grid once. Each broadcast parses the training_info object, picks
 * which keys to show from complete_type and rule_type, reads each key's value into a DetailTopInfo
 * row and swaps the rows into topInfos, the list that the adapter and the span lookup both read. A
 * row's type decides whether it fills one column or both. The receiver is registered on the host
 * activity in initview and unregistered in onDestroy, so those two calls must stay paired.
 */
package com.telvoto.cloudlibrary.activity.teachtrain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.base.BaseFragment;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.activity.learningtask.bean.DetailTopInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeachDetailsFragment extends BaseFragment {
    @BindView(R.id.task_detail_description)
    TextView task_detail_description;
    @BindView(R.id.task_detail_recycler)
    RecyclerView task_detail_recycler;
    @BindView(R.id.task_title)
    TextView task_title;

    GridLayoutManager layoutManager;

    //广播接收
    private MyBroadcastReceiver broadcastReceiver;
    /**
     * Overwritten by every broadcast and read only inside onReceive; it starts empty, so it
     * matches no rule branch until a broadcast sets it.
     */
    private String rule_type = "";//1按总学时，2或0按必看数量

    private BaseQuickAdapter quickAdapter = null;
    /**
     * Mutated in place and never reassigned, so the adapter and the span lookup created in
     * initview keep reading the same rows after each swap.
     */
    private List<DetailTopInfo> topInfos = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_teach_details;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initview();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void initview() {
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SwitchResult");
        // Registered on the activity and not on the fragment, so onDestroy must unregister this
        // same instance through getActivity().
        getActivity().registerReceiver(broadcastReceiver, intentFilter);

        quickAdapter = new BaseQuickAdapter<DetailTopInfo, BaseViewHolder>(R.layout.adapter_top_label, topInfos) {
            @Override
            protected void convert(BaseViewHolder helper, DetailTopInfo item) {
                // Maps each key_name to its Chinese label, and every case writes the value the
                // same way. Every key the receiver can put in the list has a case here; an unknown
                // key would leave a recycled row showing its old text.
                switch (item.getKey_name()) {
                    case "training_time":
                        helper.setText(R.id.tv_key_name, "培训时间：");
                        helper.setText(R.id.task_name, item.getName());
                        break;
                    case "rule_type_str":
                        helper.setText(R.id.tv_key_name, "证书获取规则：");
                        helper.setText(R.id.task_name, item.getName());
                        break;
                    case "complete_type_str":
                        helper.setText(R.id.tv_key_name, "完成条件：");
                        helper.setText(R.id.task_name, item.getName());
                        break;
                    case "sign_number_str":
                        helper.setText(R.id.tv_key_name, "签到次数：");
                        helper.setText(R.id.task_name, item.getName());
                        break;
                    case "all_hour":
                        helper.setText(R.id.tv_key_name, "总学时：");
                        helper.setText(R.id.task_name, item.getName());
                        break;
                    case "sign_type_str":
                        helper.setText(R.id.tv_key_name, "签到方式：");
                        helper.setText(R.id.task_name, item.getName());
                        break;
                    case "test_number_str":
                        helper.setText(R.id.tv_key_name, "测试次数：");
                        helper.setText(R.id.task_name, item.getName());
                        break;
                    case "test_length_str":
                        helper.setText(R.id.tv_key_name, "测试时长：");
                        helper.setText(R.id.task_name, item.getName());
                        break;
                    case "test_percentage_str":
                        helper.setText(R.id.tv_key_name, "合格率：");
                        helper.setText(R.id.task_name, item.getName());
                        break;
                    case "hour":
                        helper.setText(R.id.tv_key_name, "目标学时：");
                        helper.setText(R.id.task_name, item.getName());
                        break;
                    case "mustlook_str":
                        helper.setText(R.id.tv_key_name, "必看数量：");
                        helper.setText(R.id.task_name, item.getName());
                        break;
                    case "drag_str":
                        helper.setText(R.id.tv_key_name, "是否允许拖拽：");
                        helper.setText(R.id.task_name, item.getName());
                        break;
                }
            }
        };

        // Two spans per grid line, so a row takes either half of a line or all of it.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        task_detail_recycler.setLayoutManager(layoutManager);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Type 2 rows take both spans and stand alone on their line, while type 1 rows
                // take one span so two can share a line. For example, with complete_type "1" and
                // rule_type "1" the rows are training_time, rule_type_str, all_hour and hour, each
                // full width, then complete_type_str (one span), drag_str (two spans, so
                // complete_type_str sits alone), and sign_type_str beside sign_number_str.
                switch (topInfos.get(position).getType()) {
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    default:
                        return -1;
                }
            }
        });

        task_detail_recycler.setAdapter(quickAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initview; the receiver keeps writing to this fragment's
        // views until this point.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * Inner class, so it writes directly to the fragment's views, rule_type, topInfos and
     * quickAdapter.
     */
    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SwitchResult")) {//广播中,接收切换tab之后需要显示的内容
                try {
                    // The "data" extra is a JSON string whose training_info object carries both
                    // the fields that select the rows and every value shown. A missing field makes
                    // getString throw a JSONException, and the fields already set stay set: if
                    // introduction is missing, the title has already changed but the description
                    // and rows have not.
                    JSONObject jsonObject = new JSONObject(intent.getStringExtra("data")).getJSONObject("training_info");
                    rule_type = jsonObject.getString("rule_type");
                    String complete_type = jsonObject.getString("complete_type");
                    task_title.setText(jsonObject.getString("title"));
                    task_detail_description.setText(jsonObject.getString("introduction"));

                    // The rows are built into a new list and the shown list is cleared only once
                    // they are complete, so repeated tab switches replace the rows instead of
                    // adding to them.
                    List<DetailTopInfo> rows = new ArrayList<>();
                    List<String> keys = new ArrayList<>();
                    // The three complete_type branches share a prefix: training_time,
                    // rule_type_str, the rule-dependent keys, complete_type_str and drag_str. Then
                    // "1" adds the sign keys, "2" the test keys and "3" both. Any other
                    // complete_type leaves keys empty, so the grid is cleared. A rule_type other
                    // than "0", "1" or "2" adds neither all_hour/hour nor mustlook_str. For
                    // example, complete_type "3" with rule_type "1" gives 11 rows, and with
                    // rule_type "0" it gives 10.
                    if (complete_type.equals("1")) {//签到
                        keys.add("training_time");
                        keys.add("rule_type_str");
                        if (rule_type.equals("1")) {//按总学时
                            keys.add("all_hour");
                            keys.add("hour");
                        } else if (rule_type.equals("2") || rule_type.equals("0")) {//按必看数量
                            keys.add("mustlook_str");
                        }
                        keys.add("complete_type_str");
                        keys.add("drag_str");
                        keys.add("sign_type_str");
                        keys.add("sign_number_str");
                    } else if (complete_type.equals("2")) {//测试
                        keys.add("training_time");
                        keys.add("rule_type_str");
                        if (rule_type.equals("1")) {//按总学时
                            keys.add("all_hour");
                            keys.add("hour");
                        } else if (rule_type.equals("2") || rule_type.equals("0")) {//按必看数量
                            keys.add("mustlook_str");
                        }
                        keys.add("complete_type_str");
                        keys.add("drag_str");
                        keys.add("test_number_str");
                        keys.add("test_length_str");
                        keys.add("test_percentage_str");
                    } else if (complete_type.equals("3")) {//综合
                        keys.add("training_time");
                        keys.add("rule_type_str");
                        if (rule_type.equals("1")) {//按总学时
                            keys.add("all_hour");
                            keys.add("hour");
                        } else if (rule_type.equals("2") || rule_type.equals("0")) {//按必看数量
                            keys.add("mustlook_str");
                        }
                        keys.add("complete_type_str");
                        keys.add("drag_str");
                        keys.add("sign_type_str");
                        keys.add("sign_number_str");
                        keys.add("test_number_str");
                        keys.add("test_length_str");
                        keys.add("test_percentage_str");
                    }
                    for (int i = 0; i < keys.size(); i++) {
                        String key_name = keys.get(i);
                        DetailTopInfo detailTopInfo = new DetailTopInfo();
                        // Every row of one broadcast gets the same task type id, the complete_type
                        // value.
                        detailTopInfo.setTask_type_id(jsonObject.getString("complete_type"));
                        detailTopInfo.setKey_name(key_name);
                        // Every chosen key must exist in training_info, otherwise getString throws
                        // and the shown rows are left as they were.
                        detailTopInfo.setName(jsonObject.getString(key_name));
                        // These six keys become full-width rows; all the sign and test keys and
                        // complete_type_str take half a line.
                        if (key_name.equals("training_time") || key_name.equals("rule_type_str") || key_name.equals("all_hour") || key_name.equals("hour") || key_name.equals("drag_str") || key_name.equals("mustlook_str")) {
                            detailTopInfo.setType(2);
                        } else {
                            detailTopInfo.setType(1);
                        }
                        rows.add(detailTopInfo);
                    }
                    if (topInfos.size() > 0) {
                        topInfos.clear();
                    }
                    // The new rows go in only after every value has been read, so a failure
                    // partway through the loop leaves the previous rows in place.
                    topInfos.addAll(rows);
                    // A full refresh is used because the row count can change between broadcasts,
                    // for example from 8 rows to 11.
                    quickAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // Failures are only printed; the broadcast is otherwise ignored, and the views
                    // keep whatever was set before the failing field.
                    e.printStackTrace();
                }
            }
        }
    }
}
