/*
 * Single-text editor screen: a caller opens it for a result with a title, it shows that title
 * above an edit box, and confirm sends the typed text back. initWidget hands off to initView,
 * which reads the intent extras into the fields and wires the back and confirm buttons. Confirm
 * returns RESULT_OK with the text, while back leaves no result set.
 */
package com.telvoto.cloudlibrary.activity.record_book;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.model.RecordBookDetailBean;
import com.telvoto.cloudlibrary.R;

public class RecordbookCommonInputActivity extends BaseActivity {
    /**
     * Intent extra names shared with callers; the result extra uses a separate literal further
     * down.
     */
    public static final String TITLE_KEY = "TITLE_KEY";
    public static final String CONTENT_KEY = "CONTENT_KEY";
    public static final String DETAIL_BEAN_KEY = "DETAIL_BEAN_KEY";

    @BindView(R.id.arrow_back)
    LinearLayout arrow_back;
    @BindView(R.id.activity_title_name)
    TextView tv_title;
    @BindView(R.id.ll_confirm)
    LinearLayout ll_confirm;
    @BindView(R.id.et_edit)
    EditText et_edit;
    private RecordBookDetailBean mDetailBean;
    private String title;
    private String content;

    /**
     * Never puts CONTENT_KEY, so an editor opened this way starts empty; the detail bean is stored
     * in the intent but not read back here. The typed text comes back to the activity's
     * onActivityResult under requestCode.
     */
    public static void runActivity(Activity activity, String title, RecordBookDetailBean detailBean, int requestCode) {
        Intent intent = new Intent(activity, RecordbookCommonInputActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(DETAIL_BEAN_KEY, detailBean);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_recordbook_common_input;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        hideTitleBar();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initView();
    }

    private void initView() {
        title = getIntent().getStringExtra(TITLE_KEY);
        tv_title.setText(title);
        // With no CONTENT_KEY extra this is null and the box starts empty.
        content=getIntent().getStringExtra(CONTENT_KEY);
        et_edit.setText(content);
        // Puts the cursor after any prefilled text.
        et_edit.setSelection(et_edit.getText().toString().length());
        arrow_back.setOnClickListener(view -> {
            onBackPressed();
        });
        ll_confirm.setOnClickListener(view -> {
            String input = et_edit.getText().toString();

            Intent intent = new Intent();
            // Callers read the typed text under this literal key, which is none of the three
            // constants.
            intent.putExtra("INPUT_CONTENT_KEY",input);
            setResult(RESULT_OK, intent);
            // setResult comes first so the result is delivered when the screen finishes.
            finish();
        });
    }
}
