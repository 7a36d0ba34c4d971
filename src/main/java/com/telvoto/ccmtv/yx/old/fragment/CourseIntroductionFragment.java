package com.telvoto.ccmtv.yx.old.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.old.config.URLConfig;
import com.telvoto.ccmtv.yx.old.utils.SharedPreferencesTools;

import org.json.JSONObject;

/**
 * 学习包介绍: a text tab of the course package (arguments id, the tab's program id, and cid, the
 * package id): the tab's content from getCloudColumn, shown as HTML.
 */
public class CourseIntroductionFragment extends Fragment {
    private TextView tvContent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_course_introduction, container, false);
        tvContent = inflate.findViewById(R.id.tv_content);
        initdata();
        return inflate;
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                JSONObject jsonObject = new JSONObject("" + msg.obj);
                if (jsonObject.getString("code").equals("200") && jsonObject.getString("status").equals("1")) {
                    tvContent.setText(Html.fromHtml(jsonObject.getJSONObject("data").optString("content")));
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
