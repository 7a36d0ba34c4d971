package com.telvoto.ccmtv.yx.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telvoto.baselibrary.base.BaseFragment;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.cloudlibrary.widget.holder.BaseListAdapter;
import com.telvoto.cloudlibrary.widget.holder.ListHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Notice list screen: loads notices page by page, shows unread markers and opens the detail screen
 * on tap; it reloads whenever it resumes.
 */
public class NoticeFragment extends BaseFragment {
    ListView messageList;
    private List<Map<String, Object>> listData = new ArrayList<>();
    private BaseListAdapter baseListAdapterVideo;
    EmptyView mEmptyView;
    SmartRefreshLayout refreshLayout;
    /**
     * Page is 1-based; page 1 replaces the list, later pages append to it.
     */
    private int page = 1;
    /**
     * Total notice count from the server, stored only when page 1 arrives; load-more compares
     * against it.
     */
    private int count = 0;
    private int limit = 5;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        messageList = root.findViewById(R.id.message_list);
        mEmptyView = root.findViewById(R.id.mEmptyView);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        initView();
    }

    private void initView() {
        baseListAdapterVideo = new BaseListAdapter(messageList, listData, R.layout.item_message_management2) {
            @Override
            public void refresh(Collection datas) {
                super.refresh(datas);
            }

            @Override
            public void convert(final ListHolder holder, Object item, boolean isScrolling) {
                super.convert(holder, item, isScrolling);
                final Map mData = (Map) item;
                RequestOptions requestOptions = new RequestOptions();
                // 图片缓存策略
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                // Every map value is read with toString(), so a missing key in an item throws
                // here; items built in getUrlRulest always carry these keys.
                Glide.with(NoticeFragment.this.getActivity())
                        .load( mData.get("icon").toString())  //此处放图片url
                        .apply(requestOptions)
                        .into((ImageView) holder.getView(R.id._item_icon));
                holder.setText(R.id._item_time, mData.get("create_time").toString());
                holder.setText(R.id._item_title, mData.get("name").toString());
                holder.setText(R.id._item_content, mData.get("title").toString());
                // The tag holds the item's index in listData as text; the click handler passes it
                // on from view.getTag().
                holder.setTag(R.id._item_view, mData.get("position").toString());
                // Only the string "0" after trimming counts as unread; any other value hides the
                // marker.
                if(mData.get("is_read").toString().trim().equals("0"))// 未读
                {
                    holder.setVisibility(R.id._item_new, View.VISIBLE);
                }
                else
                {
                    holder.setVisibility(R.id._item_new, View.GONE);
                }
            }
        };

        messageList.setAdapter(baseListAdapterVideo);
        mEmptyView.bind(messageList);
        messageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the tag set in convert, so it depends on the row view being the one tagged
                // with _item_view.
                Utils.saveEvent_details_status(view.getTag().toString());
                Intent intent = new Intent(NoticeFragment.this.getActivity(), Message_details.class);
                // position indexes listData directly, which works because the adapter shows
                // listData in the same order.
                intent.putExtra("master_id", listData.get(position).get("master_id").toString());// 私信列表消息ID
                intent.putExtra("slave_id", listData.get(position).get("slave_id").toString());// 私信详情消息ID
                startActivity(intent);
            }
        });
        refreshLayout.setEnableRefresh(false); //是否启用下拉刷新功能
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // More pages exist only while the total exceeds the rows requested so far, e.g.
                // count 12, limit 5: page 1 gives 5 < 12, page 2 gives 10 < 12, page 3 gives 15,
                // so it stops there.
                if(count > page*limit)
                {
                    page++;
                    getUrlRulest();
                }
                else
                {
                    UIToast.showMessage("暂无更多数据");
                }
                // Finishes the footer animation straight away, even while the next request is
                // still in flight.
                refreshlayout.finishLoadmore();
            }
        });
    }

    // 请求通知列表数据
    public void getUrlRulest()
    {
        // Without a logged-in uid no request is made and the list is left as it is.
        if(Utils.getUid().trim().length() > 0)
        {
            try {
                JSONObject mJson = new JSONObject();
                mJson.put("act", "noticeInfoList");
                mJson.put("uid", Utils.getUid());
                mJson.put("page", page);
                mJson.put("limit", limit);
                OkGoUtils.post(Urls.CCMTVAPP_GpApi, mJson.toString(), new CommonStringCallback() {
                    @Override
                    protected void onSuccess(String res) {
                        try {
                            JSONObject resultObj = new JSONObject(res);
                            if(resultObj.getInt("code")==200)
                            {
                                JSONObject data = resultObj.getJSONObject("data");

                                if(data.getInt("status") == 1)
                                {
                                    JSONArray mData = data.getJSONObject("data").getJSONArray("list");
                                    // The count is refreshed only on page 1; later responses never
                                    // change it.
                                    if(page==1)
                                    {
                                        listData.clear();
                                        count = data.getJSONObject("data").getInt("count");
                                    }

                                    for (int i=0;i<mData.length();i++)
                                    {
                                        JSONObject mJsonObject = mData.getJSONObject(i);
                                        Map<String, Object> item = new HashMap<String, Object>();
                                        item.put("name", mJsonObject.getString("name"));
                                        item.put("icon", mJsonObject.getString("icon"));
                                        item.put("master_id", mJsonObject.getString("master_id"));
                                        item.put("title", mJsonObject.getString("title"));
                                        item.put("create_time", mJsonObject.getString("create_time"));
                                        item.put("slave_id", mJsonObject.getString("slave_id"));// 私信详情消息ID
                                        item.put("is_read", mJsonObject.getString("is_read"));// 0 未读 1 已读
                                        item.put("noread", mJsonObject.getString("noread"));// 未读信息数
                                        // Records the index this item will have once added, so the
                                        // first item gets 0, and numbering carries on from
                                        // existing rows when a page is appended.
                                        item.put("position", listData.size());// 在列表中的位置
                                        listData.add(item);
                                    }
                                    if(listData.size()>0)
                                    {
                                        messageList.setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        messageList.setVisibility(View.GONE);
                                    }
                                    baseListAdapterVideo.notifyDataSetChanged();
                                    // An empty page 1 clears the list and shows the empty state.
                                    mEmptyView.triggerOkOrEmpty(listData.size()>0?true:false);
                                }
                                else
                                {
                                    UIToast.showMessage(data.getString("errorMessage"));
                                }
                            }
                            else
                            {
                                UIToast.showMessage(resultObj.getString("message"));
                            }
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads whatever page is current; after load-more, resuming fetches that page again and
        // appends it without clearing the list.
        getUrlRulest();
    }
}
