package com.telvoto.ccmtv.yx.old.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.old.config.URLConfig;
import com.telvoto.ccmtv.yx.old.utils.SharedPreferencesTools;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 学习包目录: the course package's catalogue tab (arguments id "catalog" and cid, the package id), the
 * videos of the package from getCloudColumn. A tapped video is played by the package screen, which
 * listens for the "video of message" broadcast with flag "play" and the video's aid.
 */
public class CourseCatalogFragment extends Fragment {
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_course_catalog, container, false);
        RecyclerView recyclerView = inflate.findViewById(R.id.my_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.adapter_course_catalog) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_title, item.optString("title"));
            }
        };
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Intent intent = new Intent("video of message");
            intent.setPackage(requireContext().getPackageName());
            intent.putExtra("flag", "play");
            intent.putExtra("aid", adapter.getItem(position).optString("aid"));
            requireContext().sendBroadcast(intent);
        });
        recyclerView.setAdapter(adapter);
        initdata();
        return inflate;
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                JSONObject jsonObject = new JSONObject("" + msg.obj);
                if (jsonObject.getString("code").equals("200") && jsonObject.getString("status").equals("1")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        adapter.addData(jsonArray.getJSONObject(i));
                    }
                } else {
                    UIToast.showMessage(jsonObject.getString("errorMessage"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void initdata() {
        String cid = getArguments().getString("cid", "");
        String id = getArguments().getString("id", "");
        new Thread(() -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("act", URLConfig.getCloudColumn);
                jsonObject.put("uid", SharedPreferencesTools.getUid(getActivity()));
                jsonObject.put("cid", cid);
                jsonObject.put("id", id);
                String result = HttpClientUtils.sendPostToGP(getActivity(), URLConfig.book_url, jsonObject.toString());
                Message message = new Message();
                message.obj = result;
                handler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
