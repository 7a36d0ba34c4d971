/*
 * Shows the case record book's summary as a list grouped by year, with one row per month giving a
 * title and a count. Each onResume calls pullData, which posts the user id and the intent's type,
 * and its success callback passes the raw reply to mHandler. mHandler parses the reply, rebuilds
 * dataList and a fresh adapter, and switches between the list and the empty layout. Tapping a
 * month row opens JiuJiangBigCasesListActivity for that year and month.
 */
package com.telvoto.cloudlibrary.activity.JiuJiangBigCase;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.model.BigcaseMonthBean;
import com.telvoto.baselibrary.model.BigcaseYearBean;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.R2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Desc 九江出科病例记录本首页
 */
public class JiuJiangBigCasesHomeActivity extends BaseActivity {
    @BindView(R2.id.cases_recyclerview)
    RecyclerView casesRecyclerview;
    @BindView(R2.id.layout_nodata)
    NodataEmptyLayout layoutNodata;

    /**
     * Flat list shared by the adapter and the click listener, in which each year header is
     * followed by its month rows, so an adapter position indexes straight into it. For example,
     * two years with two months each give six entries: header, month, month, header, month, month.
     */
    private List<BigcaseYearBean> dataList = new ArrayList<>();
    private JiuJiangBigCasesHomeAdapter adapter;
    private Context context;
    /**
     * Read from the launching intent in initview, sent as type_o in the request and passed on to
     * the list screen; it is null if the extra is absent.
     */
    private String type;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_jiu_jiang_big_cases_home;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        getTitleBar().setTitle("出科病例记录本");
        // initview has to run before pullData, because pullData sends the type that initview reads
        // from the intent.
        initview();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The screen reloads on every resume, so the handler clears dataList before refilling it;
        // without the clear, rows would repeat.
        pullData();
    }

    private void initview() {
        context = this;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(JiuJiangBigCasesHomeActivity.this);
        casesRecyclerview.setLayoutManager(linearLayoutManager);

        type = getIntent().getStringExtra("type");
    }

    /**
     * Created without an explicit Looper, so handleMessage runs on the thread that built the
     * activity; only what == 1, as sent by pullData, is handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                try {
                    // A parse error or a missing key, including a null obj that becomes the string
                    // "null", ends in the catch below and leaves the screen as it was.
                    JSONObject jsonObject = new JSONObject(msg.obj + "");
                    // Success is checked at two levels: code "200" on the outer object, then
                    // status "1" on the nested data object; a failure at either level toasts that
                    // level's message field.
                    if (jsonObject.getString("code").equals("200")) {
                        JSONObject respond = jsonObject.getJSONObject("data");
                        if (respond.getString("status").equals("1")) {
                            JSONArray data = respond.getJSONArray("data");

                            // When the year array is empty, dataList and the old adapter are left
                            // alone, but the list is hidden behind the empty layout.
                            if (data.length() > 0) {
                                dataList.clear();

                                layoutNodata.setVisibility(View.GONE);
                                casesRecyclerview.setVisibility(View.VISIBLE);

                                for (int i=0;i<data.length();i++) {
                                    JSONObject object = data.getJSONObject(i);
                                    // Header entry built from the year; convertHeader shows it
                                    // through getHeader, and the click listener skips it through
                                    // isHeader.
                                    dataList.add(new BigcaseYearBean(true,object.getString("year")));

                                    JSONArray list = object.getJSONArray("list");

                                    for (int j=0;j<list.length();j++) {
                                        JSONObject object1 = list.getJSONObject(j);
                                        BigcaseMonthBean bean = new BigcaseMonthBean();
                                        bean.setTitle(object1.getString("title"));
                                        bean.setMonth(object1.getString("month"));
                                        bean.setNew_month(object1.getString("new_month"));
                                        bean.setCount(object1.getString("count"));
                                        bean.setType(object1.getString("type"));
                                        bean.setYear(object1.getString("year"));

                                        dataList.add(new BigcaseYearBean(bean));
                                    }
                                }

                                // A new adapter is built on each successful load; this subclass
                                // fills the hooks that JiuJiangBigCasesHomeAdapter leaves empty,
                                // with year headers and month rows on separate layouts.
                                adapter = new JiuJiangBigCasesHomeAdapter(R.layout.adapter_bigcases_year, R.layout.adapter_jiu_bigcase_item, dataList) {
                                    @Override
                                    protected void convertHeader(BaseViewHolder helper, BigcaseYearBean item) {
                                        super.convertHeader(helper, item);
                                        helper.setText(R.id.tv_year, item.getHeader());
                                    }

                                    @Override
                                    protected void convert(BaseViewHolder helper, BigcaseYearBean item) {
                                        super.convert(helper, item);
                                        BigcaseMonthBean bigcaseMonthBEan = item.getBigcaseMonthBean();
                                        // The displayed month comes from new_month with the month
                                        // character appended, while the click listener passes the
                                        // separate month field on.
                                        helper.setText(R.id.tv_month, bigcaseMonthBEan.getNew_month()+"月");
                                        helper.setText(R.id._item_title, bigcaseMonthBEan.getTitle());
                                        helper.setText(R.id.item_num, bigcaseMonthBEan.getCount());
                                    }
                                };
                                casesRecyclerview.setAdapter(adapter);
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        if (!dataList.get(position).isHeader()) {
                                            Intent intent = new Intent(context, JiuJiangBigCasesListActivity.class);

                                            intent.putExtra("year", dataList.get(position).getBigcaseMonthBean().getYear());
                                            intent.putExtra("month", dataList.get(position).getBigcaseMonthBean().getMonth());
                                            intent.putExtra("type", type);

                                            startActivity(intent);
                                        }
                                    }
                                });
                            } else {
                                layoutNodata.setVisibility(View.VISIBLE);
                                casesRecyclerview.setVisibility(View.GONE);
                            }
                        } else {
                            UIToast.showMessage(respond.getString("errorMessage"));
                        }
                    } else {
                        UIToast.showMessage(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }

    };

    /**
     * Posts act getCaseListByJiu with the current user id and type; only onSuccess is overridden,
     * so only successful replies reach mHandler as a message with what == 1.
     */
    public void pullData() {
        JSONObject data = new JSONObject();
        try {
            data.put("act", "getCaseListByJiu");
            data.put("uid", Utils.getUid());
            data.put("type_o", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGoUtils.post(Urls.CCMTVAPP_GpApi, data.toString(), new CommonStringLoadingCallback() {
            @Override
            protected void onSuccess(String s) {
                Message message = new Message();
                message.what = 1;
                message.obj = s;
                mHandler.sendMessage(message);
            }
        });
    }

}
