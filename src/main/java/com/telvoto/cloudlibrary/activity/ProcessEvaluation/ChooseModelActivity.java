package com.telvoto.cloudlibrary.activity.ProcessEvaluation;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.activity.gp_exam.GpExamSubjectActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Picks the preset assessment template (one page each) for a student whose assessment needs one;
 * confirm opens GpExamSubjectActivity with the extras it came with and the template's pid.
 */
public class ChooseModelActivity extends BaseActivity {
    ViewPager myViewpage;
    LinearLayout arrowBack;
    TextView activityTitleName;
    TextView tvConfirm;
    LinearLayout llPoint;

    private JSONArray templates = new JSONArray();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_choose_model;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
        activityTitleName.setText(R.string.label_choose_model);
    }

    @Override
    protected void initData() {
        super.initData();
        try {
            JSONObject json = new JSONObject();
            json.put("act", "getExamTemplateList");
            json.put("uid", Utils.getUid());
            json.put("fid", getIntent().getStringExtra("fid"));
            json.put("standard_kid", getIntent().getStringExtra("standard_kid"));
            OkGoUtils.post(Urls.CCMTVAPP_GpApi, json.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    try {
                        templates = new JSONObject(s).getJSONObject("data").getJSONArray("dataList");
                        myViewpage.setAdapter(new PagerAdapter() {
                            @Override
                            public int getCount() {
                                return templates.length();
                            }

                            @Override
                            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                                return view == object;
                            }

                            @NonNull
                            @Override
                            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                                TextView page = new TextView(container.getContext());
                                page.setText(templates.optJSONObject(position).optString("title"));
                                container.addView(page);
                                return page;
                            }

                            @Override
                            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                                container.removeView((View) object);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.tv_confirm && templates.length() > 0) {
            Intent intent = new Intent(this, GpExamSubjectActivity.class);
            intent.putExtras(getIntent());
            intent.putExtra("pid", templates.optJSONObject(myViewpage.getCurrentItem()).optString("pid"));
            startActivity(intent);
            finish();
        }
    }
}
