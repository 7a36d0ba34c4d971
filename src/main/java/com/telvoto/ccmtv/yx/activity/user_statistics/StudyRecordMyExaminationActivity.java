/*
 * Shows the user's study record page in a Tencent X5 WebView. onCreate sets the layout and binds
 * the WebView with ButterKnife, then findId sets the title from the "title_name" extra and loads a
 * page built from the stored user id. Both the on-screen back control and the hardware back key
 * step back through page history before they leave the activity.
 */
package com.telvoto.ccmtv.yx.activity.user_statistics;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.old.activity.base.BaseActivity;
import com.telvoto.ccmtv.yx.old.utils.SharedPreferencesTools;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class StudyRecordMyExaminationActivity extends BaseActivity {
    Context context;
    @BindView(R.id.my_webview)
    WebView myWebview;
    private TextView title_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_record_my_examination);
        context = this;
        // Binding must follow setContentView and come before findId, because myWebview stays null
        // until it is bound.
        ButterKnife.bind(this);
        findId();
    }

    @Override
    public void findId() {
        title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText(getIntent().getStringExtra("title_name"));
        title_name.setTextSize(20);

        myWebview.setWebChromeClient(new WebChromeClient());
        myWebview.setWebViewClient(new WebViewClient());
        WebSettings settings = myWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);
        // The stored uid goes into the query string as is, with type=app; no check is made for a
        // missing uid.
        myWebview.loadUrl("http://study.example/admin.php/wx/Studlog/index.html?uid=" + SharedPreferencesTools.getUids(context) + "&type=app");
    }

    @Override
    public void back(View view) {
        // Goes one page back while history remains and closes the activity only when there is
        // nowhere to return.
        if (myWebview.canGoBack()) {
            myWebview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys, and back with no history, fall through to the default handling.
        if (myWebview.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            myWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
