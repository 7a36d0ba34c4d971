package com.telvoto.ccmtv.yx.activity.message;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.activity.web.JavaScriptinterface;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One hospital notice, opened from the notice list (extras master_id, the notice, and slave_id, its
 * message): its title, sender and time, and its text as a web page whose attachments download
 * through the app's JS bridge ("android", downloadFile with type 1), from the act noticeInfoDetail
 * of CCMTVAPP_GpApi.
 */
public class Message_details extends BaseActivity {
    @BindView(R.id.arrow_back)
    LinearLayout arrow_back;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
        ButterKnife.bind(this);
        arrow_back.setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.wv_content);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JavaScriptinterface(this, webView, false), "android");
        try {
            JSONObject json = new JSONObject();
            json.put("act", "noticeInfoDetail");
            json.put("uid", Utils.getUid());
            json.put("master_id", getIntent().getStringExtra("master_id"));
            json.put("slave_id", getIntent().getStringExtra("slave_id"));
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, json.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String res) {
                    try {
                        JSONObject data = new JSONObject(res).getJSONObject("data");
                        if (data.getInt("status") == 1) {
                            JSONObject notice = data.getJSONObject("data");
                            ((TextView) findViewById(R.id.tv_title)).setText(notice.getString("title"));
                            ((TextView) findViewById(R.id.tv_name)).setText(notice.getString("name"));
                            ((TextView) findViewById(R.id.tv_time)).setText(notice.getString("create_time"));
                            webView.loadDataWithBaseURL(null, notice.getString("content"), "text/html", "utf-8", null);
                        } else {
                            UIToast.showMessage(data.getString("errorMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
