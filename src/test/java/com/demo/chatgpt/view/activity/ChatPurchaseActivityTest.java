package com.demo.chatgpt.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.demo.chatgpt.R;
import com.demo.chatgpt.view.adapter.ChatPurchaseAdapter;
import com.demo.common.base.Application;
import com.telvoto.baselibrary.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The packages for more chat time, the recommended one chosen; an unpaid payment changes nothing, a paid one
 * (set by the test alone) fetches the new quota and tells the chat screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatPurchaseActivityTest {
    @BeforeClass
    public static void startServer() throws IOException {
        StubServer.start();
    }

    @Before
    public void logIn() {
        Utils.saveUid("10001");
    }

    @Test
    public void showsPackagesAndOnlyAPaidPaymentRefreshesTheQuota() {
        Bundle extras = new Bundle();
        extras.putInt("time", 0);
        ChatPurchaseActivity activity = Robolectric.buildActivity(ChatPurchaseActivity.class,
                new Intent().putExtras(extras)).setup().get();
        RecyclerView list = activity.findViewById(R.id.chat_purchase_list);
        ChatPurchaseAdapter adapter = (ChatPurchaseAdapter) list.getAdapter();
        list.measure(1080, 1920);
        ChatTestSupportKt.waitFor(() -> {
            list.layout(0, 0, 1080, 1920);
            return adapter.getData().size() == 3 && Integer.valueOf(1).equals(adapter.getSelectedPosition().getValue());
        });
        assertEquals("50次", adapter.getData().get(1).getFrequency());
        TextView time = activity.findViewById(R.id.chat_purchase_time_text);
        assertEquals("您还可以提问0次", time.getText().toString());

        List<Integer> refreshed = new ArrayList<>();
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshed.add(intent.getIntExtra("time", -1));
            }
        }, new IntentFilter("REFRESH_TIME"));

        activity.onActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("payResult", "fail"));
        ChatTestSupportKt.waitFor(() -> true);
        assertEquals("您还可以提问0次", time.getText().toString());
        assertEquals(0, refreshed.size());

        activity.onActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("payResult", "ok"));
        ChatTestSupportKt.waitFor(() -> refreshed.size() == 1);
        assertEquals("您还可以提问5次", time.getText().toString());
        assertEquals(Integer.valueOf(5), refreshed.get(0));
    }
}
