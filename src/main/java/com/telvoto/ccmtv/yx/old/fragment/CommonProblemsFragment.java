/*
 * Shows a paged list of comments on a study package and lets the user post a new one from a bottom
 * input dialog. onCreateView binds the views, then initview sets up the header, the adapter and
 * the load-more listener, then initdata fetches the current page. Each network request runs on a
 * new thread and posts its result to handler: code 1 fills the list, code 2 reports the outcome of
 * a post. The fields page and number are shared by the load-more listener, initdata and the
 * handler to decide whether another page is requested.
 */
package com.telvoto.ccmtv.yx.old.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.old.activity.entity.CommonProblems;
import com.telvoto.ccmtv.yx.old.config.URLConfig;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.ccmtv.yx.old.utils.SharedPreferencesTools;
import com.telvoto.baselibrary.toast.UIToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 学习包评论
 */

public class CommonProblemsFragment extends Fragment {
    /**
     * These fields are filled by the ButterKnife binding created in onCreateView and stay null
     * until it runs.
     */
    @BindView(R.id.my_recyclerview)
    RecyclerView myRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.rl_comment_layout)
    RelativeLayout rlCommentLayout;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    /**
     * Inflated with no parent and added as the adapter's header, so it scrolls together with the
     * comment rows.
     */
    private View headerview;
    private BaseQuickAdapter adapter;
    /**
     * One-based page number sent with each list request; only the load-more listener increments
     * it, and nothing in this class resets it.
     */
    private int page = 1;
    /**
     * Row count of the last page received, -1 until the first response arrives; the load-more
     * listener compares it with 10.
     */
    private int number = -1;
    /**
     * Holds the most recent input dialog; each show_edit call replaces it with a new one.
     */
    private Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_common_problems, container, false);
        // Binding must come before initview, which reads llComment, refreshLayout and
        // myRecyclerview.
        ButterKnife.bind(this, inflate);
        initview();
        // The first request uses the initial page value of 1.
        initdata();
        return inflate;
    }

    private LinearLayout ll_ping_lun;

    private void initview() {
        // Requires arguments to be set; a missing key falls back to "", which matches neither
        // value and hides both comment entries.
        String charge = getArguments().getString("charge", "");
        String is_pay = getArguments().getString("is_pay", "");
        headerview = LayoutInflater.from(getActivity()).inflate(R.layout.pack_study_pinglun_headview, null);
        ll_ping_lun = headerview.findViewById(R.id.ll_ping_lun);
        // 评论入口仅在 charge 为 "2" 或 is_pay 为 "1" 时显示
        if (charge.equals("2") || is_pay.equals("1")) {
            ll_ping_lun.setVisibility(View.VISIBLE);
            llComment.setVisibility(View.VISIBLE);
        } else {
            ll_ping_lun.setVisibility(View.GONE);
            llComment.setVisibility(View.GONE);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        myRecyclerview.setLayoutManager(mLayoutManager);
        // The header entry and the bottom bar both open the same input dialog.
        ll_ping_lun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_edit();
            }
        });
        llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_edit();
            }
        });
        // Only pull-up loading is enabled, so there is no gesture that returns to page 1.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: page 1 returns 7 rows, so number is 7; pulling up makes page 2, 7 < 10,
                // so a toast appears and no request is sent. After a full page of 10 rows, page 2
                // is fetched. Because page is incremented first, the page != 1 test is true here
                // every time.
                page++;
                if (number < 10 && page != 1) {
                    UIToast.showMessage("暂无更多数据");
                } else {
                    initdata();
                }
                // Loading is marked finished at once, before the background request returns.
                refreshlayout.finishLoadmore();
            }
        });
        if (null != adapter) {
            adapter = null;
        }
        // Each row shows an avatar, user name, post time and text taken from a CommonProblems
        // item.
        adapter = new BaseQuickAdapter<CommonProblems, BaseViewHolder>(R.layout.adapter_package_pinglun) {
            @Override
            public void convert(BaseViewHolder helper, CommonProblems item) {
                // The avatar is cropped to a circle, cached on disk, and shows a placeholder image
                // until it loads.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.img_default2).circleCrop();
                Glide.with(getActivity()).load(item.getIcon()).apply(options).into((ImageView) helper.getView(R.id.iv_headImg));
                helper.setText(com.telvoto.cloudlibrary.R.id.tv_username, item.getUsername());
                helper.setText(R.id.tv_date, item.getPosttime());
                helper.setText(R.id.tv_content, item.getContent());
            }
        };
        myRecyclerview.setAdapter(adapter);
        // The header sits above all data rows, so clearing the data keeps the header in place.
        adapter.addHeaderView(headerview);
    }

    private void initdata() {
        //学习包-整体评论列表
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The request body is a JSON object naming the action, user, cid, id and the
                    // current page.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("act", URLConfig.getCloudColumn);
                    jsonObject.put("uid", SharedPreferencesTools.getUid(getActivity()));
                    jsonObject.put("cid", getArguments().getString("cid", ""));
                    jsonObject.put("id", getArguments().getString("id", ""));
                    jsonObject.put("page", page);
                    // The call returns the response as a string, so it has to run off the UI
                    // thread and hand its result to handler.
                    String result = HttpClientUtils.sendPostToGP(getActivity(), URLConfig.book_url, jsonObject.toString());
                    LogUtil.e("学习包评论列表数据：", result);
                    // what = 1 sends the result to the list branch of handleMessage.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = result;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // On failure no message is posted, so the list keeps its current rows.
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    private void addCloudComment(String content) {
        //学习包-添加整体评论
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("act", URLConfig.addCloudComment);
                    jsonObject.put("uid", SharedPreferencesTools.getUid(getActivity()));
                    jsonObject.put("cid", getArguments().getString("cid", ""));
                    // Only the action, user, cid and the trimmed text are sent; the id argument is
                    // not included.
                    jsonObject.put("content", content);
                    String result = HttpClientUtils.sendPostToGP(getActivity(), URLConfig.book_url, jsonObject.toString());
                    LogUtil.e("学习包添加评论数据：", result);
                    Message message = new Message();
                    // what = 2 sends the result to the post-outcome branch.
                    message.what = 2;
                    message.obj = result;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The empty message has a null obj; the handler parses "null", which is not a
                    // JSON object, so its catch hides the progress dialog and shows the failure
                    // toast.
                    handler.sendEmptyMessage(2);
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Created without a Looper argument, so it uses the Looper of the thread that constructs the
     * fragment, and its messages run on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    try {
                        // Concatenating with "" turns a null obj into the text "null" rather than
                        // throwing here.
                        JSONObject jsonObject = new JSONObject("" + msg.obj);
                        // Rows are used only when code is "200" and status is "1"; any other
                        // result shows the server's errorMessage.
                        if (jsonObject.getString("code").equals("200")) {
                            if (jsonObject.getString("status").equals("1")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // Recorded before the branches so the load-more check sees the
                                // size of every page, including an empty one.
                                number = jsonArray.length();
                                // An empty first page shows the no-comment text in place of the
                                // list; an empty later page adds nothing and leaves the earlier
                                // rows shown.
                                if (jsonArray.length() == 0 && page == 1) {
                                    tvNoComment.setVisibility(View.VISIBLE);
                                    myRecyclerview.setVisibility(View.GONE);
                                    rlCommentLayout.setVisibility(View.VISIBLE);
                                } else {
                                    tvNoComment.setVisibility(View.GONE);
                                    myRecyclerview.setVisibility(View.VISIBLE);
                                    rlCommentLayout.setVisibility(View.GONE);
                                    // Page 1 replaces earlier rows instead of appending to them.
                                    if (page == 1) {
                                        adapter.getData().clear();
                                    }
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // Each array element is turned back into JSON text and
                                        // mapped onto CommonProblems by Moshi.
                                        Moshi moshi = new Moshi.Builder().build();
                                        JsonAdapter<CommonProblems> jsonAdapter = moshi.adapter(CommonProblems.class);
                                        CommonProblems problems = jsonAdapter.fromJson(jsonArray.getJSONObject(i).toString());
                                        adapter.addData(problems);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                UIToast.showMessage(jsonObject.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(jsonObject.getString("errorMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 2: {
                    try {
                        JSONObject jsonObject = new JSONObject("" + msg.obj);
                        if (jsonObject.getString("code").equals("200")) {
                            // Both status values show the server's errorMessage; the list is not
                            // reloaded after a post.
                            if (jsonObject.getString("status").equals("1")) {

                                UIToast.showMessage(jsonObject.getString("errorMessage"));
                            } else if (jsonObject.getString("status").equals("0")) {
                                UIToast.showMessage(jsonObject.getString("errorMessage"));
                            }
                        } else {
                            UIToast.showMessage(jsonObject.getString("errorMessage"));
                        }
                        // The progress dialog shown before posting is hidden on every path that
                        // reaches this point or the catch below.
                        MyProgressBarDialogTools.hide();
                    } catch (Exception e) {
                        MyProgressBarDialogTools.hide();
                        UIToast.showMessage("评论失败");
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Builds a bottom-anchored dialog as wide as the screen with a text field and a submit button,
     * then opens the keyboard on the field.
     */
    public void show_edit() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.video_editext_view, null);
        dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        Display d = getActivity().getWindowManager().getDefaultDisplay();    //### 获取宽高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // The width is set to the display width and written back to the dialog's window.
        p.width = d.getWidth();    //宽度设置为屏幕
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setContentView(view);
        dialog.setCancelable(true);
        final EditText video_menu_comment_edittext = view.findViewById(R.id.video_menu_comment_edittext);
        TextView video_editext_submit = view.findViewById(R.id.video_editext_submit);
        video_editext_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks use the trimmed text: empty text is rejected first, then any text of
                // 15 characters or fewer, so at least 16 are needed; for example, 12 characters is
                // rejected.
                if (video_menu_comment_edittext.getText().toString().trim().equals("")) {
                    UIToast.showMessage("内容不能为空");
                    return;
                }
                if (video_menu_comment_edittext.getText().toString().trim().length() <= 15) {
                    UIToast.showMessage("评论内容不能少于15个字");
                    return;
                }
                // The input dialog closes and a progress dialog appears until the post outcome
                // reaches handler.
                dialog.dismiss();
                MyProgressBarDialogTools.show(getActivity());
                addCloudComment(video_menu_comment_edittext.getText().toString().trim());
            }
        });
        // The keyboard request runs on handler's thread 300 ms after the dialog is shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(video_menu_comment_edittext);
            }
        }, 300);
    }

    /**
     * 显示键盘
     */
    public void showKeyboard(EditText mEtSearch) {
        // A null field is ignored, so no keyboard is requested.
        if (mEtSearch != null) {
            //设置可获得焦点
            mEtSearch.setFocusable(true);
            mEtSearch.setFocusableInTouchMode(true);
            //请求获得焦点
            mEtSearch.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) mEtSearch.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 passes no extra options to showSoftInput.
            inputManager.showSoftInput(mEtSearch, 0);
        }
    }
}
