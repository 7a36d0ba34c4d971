/*
 * Shows a course description that arrives by broadcast. initWidget registers an inner receiver
 * with the host activity for the action SwitchResult. For each broadcast, the receiver parses the
 * JSON string in the data extra and writes video_info.description into tv_describe. onDestroy
 * unregisters the receiver, mirroring AuthorFragment.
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

public class CourseDescriptionFragment extends BaseFragment {

    private MyBroadcastReceiver broadcastReceiver;
    @BindView(R.id.tv_describe)
    TextView tv_describe;

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.fragment_course_description;
    }

    @Override
    protected void initWidget(View contentView)
    {
        super.initWidget(contentView);
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SwitchResult");
        getActivity().registerReceiver(broadcastReceiver,intentFilter);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The receiver must be unregistered from the same activity it was registered with in
        // initWidget, or unregisterReceiver throws.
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
                    // A missing video_info object or description key throws JSONException, so the
                    // text view keeps its previous content and only a stack trace is logged.
                    tv_describe.setText(childjsonObject.getString("description"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
