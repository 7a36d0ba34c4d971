/*
 * Shows a course author's name, which arrives by broadcast rather than through arguments.
 * initWidget registers an inner receiver with the host activity for the action SwitchResult. Each
 * such broadcast carries a JSON string in its data extra, and the receiver copies
 * video_info.author into tv_author. onDestroy removes the receiver again.
 */
package com.telvoto.cloudlibrary.activity.teachtrain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telvoto.baselibrary.base.BaseFragment;
import com.telvoto.cloudlibrary.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe : 该类是作者简介的界面展示
 */

public class AuthorFragment extends BaseFragment {

    private MyBroadcastReceiver broadcastReceiver;
    @BindView(R.id.tv_author)
    TextView tv_author;

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.fragment_author;
    }

    @Override
    protected void initWidget(View contentView)
    {
        super.initWidget(contentView);
        // A new receiver is created on each call and kept in the field, so onDestroy unregisters
        // the one registered last.
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SwitchResult");
        getActivity().registerReceiver(broadcastReceiver,intentFilter);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // This must be the same activity used in initWidget, because a receiver can only be
        // unregistered from the context it was registered with.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    class MyBroadcastReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SwitchResult"))
            {
                String strdata = intent.getStringExtra("data");
                try {
                    JSONObject jsonObject = new JSONObject(strdata);
                    JSONObject childjsonObject = jsonObject.getJSONObject("video_info");
                    // Both getJSONObject and getString throw JSONException when a key is missing,
                    // so malformed data leaves the previous text in place and only logs the stack
                    // trace.
                    tv_author.setText(childjsonObject.getString("author"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
