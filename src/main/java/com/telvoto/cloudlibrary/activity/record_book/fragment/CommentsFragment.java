/*
 * Shows a record book's teacher comment and, when none has been made yet, lets the user type and
 * submit one. renderBaseData supplies the RecordBookDetailBean, and initView chooses between the
 * editable form and the read-only teacher name. Submitting goes through a confirm dialog.
 * uploadData then posts the comment on a background thread and hands the reply to mHandler, which
 * toasts the outcome, hides the progress dialog and on success closes the host activity. Five tab
 * labels switch the host's view pager, as on the other record-book pages.
 */
package com.telvoto.cloudlibrary.activity.record_book.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools;
import com.telvoto.baselibrary.model.RecordBookDetailBean;
import com.telvoto.baselibrary.network.httpclient.HttpClientUtils;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.dialog.SubmitDialog;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.activity.record_book.AdmissionRecordbookDetailsLookActivity;
import com.telvoto.cloudlibrary.activity.record_book.AdmissionRecordbookDetailsReviewActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentsFragment extends Fragment {

    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.ll_make)
    LinearLayout mLlMake;

    @BindView(R.id.tv_base_bg)
    TextView tv_ryjl;
    @BindView(R.id.tv_cases)
    TextView tv_tgjc;
    @BindView(R.id.tv_many_diagnosis)
    TextView tv_blfx;
    @BindView(R.id.tv_other)
    TextView tv_other;
    @BindView(R.id.tv_pingyu)
    TextView tv_pingyu;

    /**
     * Set by renderBaseData; it stays null until then, and initView leaves the views untouched
     * while it is null.
     */
    private RecordBookDetailBean mDetailBean;

    private BaseQuickAdapter<RecordBookDetailBean.FujianBean.FilesBean, BaseViewHolder> mAdapter;

    /**
     * The record id from the arguments, copied by initView and later sent as the id of the
     * comment.
     */
    private String id_2;

    /**
     * The id placed here is what the submit sends, so the fragment must be created through this
     * method; initView reads the arguments without a null check.
     */
    public static Fragment newInstance(String id) {
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        CommentsFragment fragment = new CommentsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        ButterKnife.bind(this, view);
        // Both buttons share onViewClicked, which dispatches on the view id.
        view.findViewById(R.id.btn_cancel).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.btn_submit).setOnClickListener(this::onViewClicked);
        // initView may run before renderBaseData has supplied a bean on first creation; in that
        // case renderBaseData redraws the comment state once the bean arrives.
        initView();

        // Page indices run 0 to 4 in label order. Under a host that is neither record-book
        // activity, the click does nothing.
        tv_ryjl.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                ((AdmissionRecordbookDetailsLookActivity) getActivity()).getViewPager().setCurrentItem(0);
            }

            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                ((AdmissionRecordbookDetailsReviewActivity) getActivity()).getViewPager().setCurrentItem(0);
            }
        });
        tv_tgjc.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                ((AdmissionRecordbookDetailsLookActivity) getActivity()).getViewPager().setCurrentItem(1);
            }

            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                ((AdmissionRecordbookDetailsReviewActivity) getActivity()).getViewPager().setCurrentItem(1);
            }
        });
        tv_blfx.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                ((AdmissionRecordbookDetailsLookActivity) getActivity()).getViewPager().setCurrentItem(2);
            }

            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                ((AdmissionRecordbookDetailsReviewActivity) getActivity()).getViewPager().setCurrentItem(2);
            }
        });
        tv_other.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                ((AdmissionRecordbookDetailsLookActivity) getActivity()).getViewPager().setCurrentItem(3);
            }

            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                ((AdmissionRecordbookDetailsReviewActivity) getActivity()).getViewPager().setCurrentItem(3);
            }
        });
        tv_pingyu.setOnClickListener(v -> {
            if (getActivity() instanceof AdmissionRecordbookDetailsLookActivity) {
                ((AdmissionRecordbookDetailsLookActivity) getActivity()).getViewPager().setCurrentItem(4);
            }

            if (getActivity() instanceof AdmissionRecordbookDetailsReviewActivity) {
                ((AdmissionRecordbookDetailsReviewActivity) getActivity()).getViewPager().setCurrentItem(4);
            }
        });
        return view;
    }

    /**
     * Stores the bean and redraws the comment state when the view already exists.
     */
    public void renderBaseData(RecordBookDetailBean bookDetailBean) {
        // Before onCreateView the bean is only stored, and the initView call in onCreateView
        // renders it then.
        mDetailBean = bookDetailBean;
        if (getView() != null) {
            initView();
        }
    }

    /**
     * Expects pingyu to be non-null whenever a bean is set.
     */
    private void initView() {
        id_2 = getArguments().getString("id");
        if (mDetailBean != null) {
            // The stored comment text is placed in the editor in both branches.
            et_content.setText(mDetailBean.pingyu.comment);
            // An empty is_comment means no comment yet, so the input form shows and the teacher
            // line hides. Otherwise the form hides and the teacher's name shows after the fixed
            // prefix.
            if (TextUtils.isEmpty(mDetailBean.pingyu.is_comment)) {
                mLlMake.setVisibility(View.VISIBLE);
                tv_teacher_name.setVisibility(View.GONE);
            } else {
                mLlMake.setVisibility(View.GONE);
                tv_teacher_name.setVisibility(View.VISIBLE);
                tv_teacher_name.setText("带教老师：" + mDetailBean.pingyu.comment_realname);
            }
        }
    }



    /**
     * Runs on the thread that created the fragment and receives the upload result. what 22 carries
     * the response text; what 500 comes from a failed request and carries none, so it ends as a
     * failure.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 22 || msg.what == 500) {
                boolean ok = false;
                try {
                    // String concatenation turns a null obj into the text "null", which is not a
                    // JSON object, so parsing throws and ok stays false.
                    JSONObject object = new JSONObject("" + msg.obj);
                    // Example: a reply with code 200 and data.status "1" succeeds. Code 200 with
                    // status "0", or a reply without a data object, ends with ok still false.
                    if (object.getInt("code") == 200) {
                        String status = object.getJSONObject("data").getString("status");
                        if (!TextUtils.isEmpty(status)) {
                            // Only code 200 with data.status "1" counts as success, which closes
                            // the host activity; any other reply shows a failure message.
                            if (status.equals("1")) {
                                ok = true;
                                UIToast.showMessage("提交成功");
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!ok) {
                    UIToast.showMessage("提交失败");
                }
                // Reached after both success and failure, so the dialog is always dismissed.
                MyProgressBarDialogTools.hide();
            }
        }
    };


    /**
     * Cancel closes the host activity without sending anything. Submit asks for confirmation first
     * and sends only from doConfirm, so cancelling the dialog leaves the form as it was.
     */
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_cancel) {
            getActivity().finish();
        } else if (viewId == R.id.btn_submit) {
            SubmitDialog submitDialog = new SubmitDialog(getContext(), "确定要提交吗？");
            submitDialog.setClicklistener(new SubmitDialog.ClickListenerInterface() {
                @Override
                public void doConfirm(Context context) {
                    // Sends id_2, which initView set during onCreateView, with the editor's
                    // current text; an empty text is sent as is.
                    uploadData(id_2, et_content.getText().toString());
                }

                @Override
                public void doCancel(Context context) {

                }
            }).setCancleButton("取消").setConfirmButton("确认");
            submitDialog.setCanceledOnTouchOutside(false);
            submitDialog.show();
        }
    }

    /**
     * Runs only when fastClick returns true. The progress dialog is shown here on the calling
     * thread and hidden only by mHandler, so every path in the thread must end in a message to it.
     */
    private void uploadData(String id, String content) {
        if (com.telvoto.baselibrary.utils.Utils.fastClick()) {
            MyProgressBarDialogTools.show(getContext());
            new Thread(() -> {
                JSONObject object = new JSONObject();
                try {
                    // Building the body and posting both happen off the main thread. The response
                    // text, whatever it holds, is forwarded as message 22 for the handler to
                    // judge.
                    String uid = Utils.getUid();
                    object.put("act", "addMedicalRecordComment");
                    object.put("uid", uid);
                    object.put("user_type", 2);
                    object.put("id", id);
                    object.put("comment", content);
                    String sendPost = HttpClientUtils.sendPost(getContext(), Urls.CCMTVAPP_GpApi,
                            object.toString());
                    Message message = new Message();
                    message.what = 22;
                    message.obj = sendPost;
                    mHandler.sendMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A failure while building the JSON still sends a message, so the handler can
                    // hide the progress dialog and show the failure toast.
                    mHandler.sendEmptyMessage(500);
                }
            }).start();
        }
    }
}
