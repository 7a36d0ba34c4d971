package com.telvoto.ccmtv.yx.activity.message;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.old.activity.base.BaseActivity;
import com.telvoto.cloudlibrary.widget.holder.BaseListAdapter;
import com.telvoto.cloudlibrary.widget.holder.ListHolder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Private letters with one user (UserHomesActivity, route /user/New_Message; extras username and
 * uid): the letters exchanged so far (act privateLetterList) and a box whose send key sends a new
 * one (act sendPrivateLetter), both on CCMTVAPPTP.
 */
public class New_message extends BaseActivity {
    @BindView(R.id.message_list)
    ListView message_list;
    @BindView(R.id.new_edit_message)
    EditText editText1;
    @BindView(R.id.new_message_activity_title)
    TextView activity_title_name;
    @BindView(com.demo.popular.R.id.arrow_back)
    LinearLayout arrow_back;

    private final List<JSONObject> letters = new ArrayList<>();
    private BaseListAdapter<JSONObject> adapter;
    private String touid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_message_letters);
        ButterKnife.bind(this);
        touid = getIntent().getStringExtra("uid");
        activity_title_name.setText(getIntent().getStringExtra("username"));
        arrow_back.setOnClickListener(v -> finish());
        adapter = new BaseListAdapter<JSONObject>(message_list, letters, R.layout.item_private_letter) {
            @Override
            public void convert(ListHolder holder, JSONObject item, boolean isScrolling) {
                holder.setText(R.id.tv_letter_name, item.optString("username"));
                holder.setText(R.id.tv_letter_time, item.optString("create_time"));
                holder.setText(R.id.tv_letter_content, item.optString("content"));
            }
        };
        message_list.setAdapter(adapter);
        editText1.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send(editText1.getText().toString().trim());
                return true;
            }
            return false;
        });
        getLetters();
    }

    private void getLetters() {
        try {
            JSONObject json = new JSONObject();
            json.put("act", "privateLetterList");
            json.put("uid", Utils.getUid());
            json.put("touid", touid);
            OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String res) {
                    try {
                        JSONObject data = new JSONObject(res).getJSONObject("data");
                        if (data.getInt("status") == 1) {
                            JSONArray list = data.getJSONArray("data");
                            letters.clear();
                            for (int i = 0; i < list.length(); i++) {
                                letters.add(list.getJSONObject(i));
                            }
                            adapter.notifyDataSetChanged();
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

    private void send(String content) {
        if (content.isEmpty()) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("act", "sendPrivateLetter");
            json.put("uid", Utils.getUid());
            json.put("touid", touid);
            json.put("content", content);
            OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String res) {
                    try {
                        JSONObject data = new JSONObject(res).getJSONObject("data");
                        if (data.getInt("status") == 1) {
                            editText1.setText("");
                            getLetters();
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
