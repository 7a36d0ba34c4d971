package com.telvoto.ccmtv.yx.activity.workmate;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.activity.user_statistics.UserHomesActivity;
import com.telvoto.ccmtv.yx.old.utils.ViewPagerForScrollView;

import org.json.JSONObject;

/**
 * 同事（他人）主页：头像、姓名、医院科室、粉丝/关注数，可关注或取消关注；其余入口打开完整的个人主页 UserHomesActivity。
 * 视图由 MyFollowDetails_ViewBinding 绑定；extras：Hisuid（对方 uid）、Str_username。
 */
public class MyFollowDetails extends BaseActivity {
    LinearLayout layoutLoading;
    LinearLayout imgBack;
    ImageView myHishead;
    TextView tvName;
    TextView tvZhiwu;
    TextView tvYiyuanName;
    TextView tvKeShi;
    TextView tvCare;
    TextView tvSendMsg;
    TextView tvFang;
    TextView tvIntegral;
    LinearLayout llFen;
    TextView tvFen;
    LinearLayout llGuan;
    TextView tvGuan;
    RelativeLayout rlData;
    RelativeLayout rlVideo;
    ViewPagerForScrollView mainViewPager;
    TextView itemOngoing;
    View vLine1;
    View vLine2;
    TextView itemCompleted;
    ScrollView myscroll;
    LinearLayout llTitle;

    private String hisuid = "";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_follow_details;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null && bundle.getString("Hisuid") != null) {
            hisuid = bundle.getString("Hisuid");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
        tvName.setText(getIntent().getStringExtra("Str_username"));
    }

    @Override
    protected void initData() {
        super.initData();
        try {
            JSONObject obj = new JSONObject();
            obj.put("act", "getexperthomepage");
            obj.put("uid", Utils.getUid());
            obj.put("auid", hisuid);
            OkGoUtils.post(Urls.CCMTVAPPTP, obj.toString(), new CommonStringLoadingCallback() {
                @Override
                protected void onSuccess(String result) {
                    try {
                        JSONObject data = new JSONObject(result).getJSONObject("data").getJSONObject("data");
                        JSONObject info = data.getJSONObject("userinfo");
                        layoutLoading.setVisibility(View.GONE);
                        tvName.setText(info.optString("truename").isEmpty() ? info.optString("username") : info.optString("truename"));
                        tvYiyuanName.setText(info.optString("hospitalname"));
                        tvKeShi.setText(info.optString("keshi"));
                        tvFen.setText(info.optString("fanscount"));
                        tvGuan.setText(info.optString("attentioncount"));
                        Glide.with(MyFollowDetails.this).load(info.optString("icon")).into(myHishead);
                        showFollow(data.optString("follow"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFollow(String follow) {
        tvCare.setText("1".equals(follow) ? "已关注" : "关注");
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_care) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("act", "attention");
                obj.put("uid", Utils.getUid());
                obj.put("auid", hisuid);
                OkGoUtils.post(Urls.CCMTVAPP, obj.toString(), new CommonStringLoadingCallback() {
                    @Override
                    protected void onSuccess(String result) {
                        try {
                            showFollow(new JSONObject(result).getString("data"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(UserHomesActivity.FROM_KEY, UserHomesActivity.FROM_OTHER);
            bundle.putString(UserHomesActivity.ID_KEY, hisuid);
            runActivity(this, UserHomesActivity.class, bundle);
        }
    }
}
