/*
 * Shows the result screen after a training run: the number of correct answers and the percentage,
 * read as strings from the launching intent. The back arrow and the go-back text both just close
 * the screen.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.train;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.R2;

public class TrainCompleteActivity extends BaseActivity {
    @BindView(R2.id.arrow_back)
    LinearLayout arrowBack;
    @BindView(R2.id.activity_title_name)
    TextView activityTitleName;
    @BindView(R2.id.tv_right_num)
    TextView tvRightNum;
    @BindView(R2.id.tv_right_percent)
    TextView tvRightPercent;
    @BindView(R2.id.tv_go_back)
    TextView tvGoBack;

    @Override
    protected int getContentLayoutId() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_train_complete;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        hideTitleBar();
        // Binding has to come before initView, because initView writes to the bound TextViews.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // A count suffix is added to the number; if the extra is missing the text reads "null"
        // followed by the suffix.
        tvRightNum.setText(getIntent().getStringExtra("exact_num") + "个");
        tvRightPercent.setText(getIntent().getStringExtra("exact_percentage"));
    }

    @OnClick({R2.id.arrow_back, R2.id.tv_go_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both bound buttons end the activity the same way.
        if (id == R.id.arrow_back) {
            finish();
        } else if (id == R.id.tv_go_back) {
            finish();
        }
    }
}
