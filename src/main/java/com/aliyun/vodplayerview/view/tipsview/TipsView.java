package com.aliyun.vodplayerview.view.tipsview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.vodplayer.R;
import com.aliyun.vodplayerview.enums.Theme;
import com.aliyun.vodplayerview.theme.ITheme;

/**
 * The player's tips, one at a time over the video: loading, "playing over the mobile network"
 * (continue or stop), replay after the end, and an error with a retry button. A tip's button is
 * reported to the OnTipClickListener.
 */
public class TipsView extends RelativeLayout implements ITheme {

    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onReplay();

        void onRetryPlay();
    }

    private final LinearLayout loadingTip;
    private final LinearLayout netChangeTip;
    private final LinearLayout replayTip;
    private final LinearLayout errorTip;
    private final TextView errorText;
    private final Button[] buttons;
    private OnTipClickListener onTipClickListener;

    public TipsView(Context context) {
        super(context);
        loadingTip = panel();
        loadingTip.addView(new ProgressBar(context));
        loadingTip.addView(text(R.string.alivc_loading));

        netChangeTip = panel();
        netChangeTip.addView(text(R.string.alivc_net_change_tip));
        LinearLayout row = new LinearLayout(context);
        Button continuePlay = button(R.string.alivc_continue_play);
        Button stopPlay = button(R.string.alivc_stop_play);
        row.addView(continuePlay);
        row.addView(stopPlay);
        netChangeTip.addView(row);

        replayTip = panel();
        Button replay = button(R.string.alivc_replay);
        replayTip.addView(replay);

        errorTip = panel();
        errorText = text(R.string.alivc_play_error);
        errorTip.addView(errorText);
        Button retry = button(R.string.alivc_retry);
        errorTip.addView(retry);

        buttons = new Button[]{continuePlay, stopPlay, replay, retry};
        continuePlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTipClickListener != null) {
                    onTipClickListener.onContinuePlay();
                }
            }
        });
        stopPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTipClickListener != null) {
                    onTipClickListener.onStopPlay();
                }
            }
        });
        replay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideReplayTipView();
                if (onTipClickListener != null) {
                    onTipClickListener.onReplay();
                }
            }
        });
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideErrorTipView();
                if (onTipClickListener != null) {
                    onTipClickListener.onRetryPlay();
                }
            }
        });
    }

    private LinearLayout panel() {
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setBackgroundResource(R.color.alivc_mask);
        panel.setClickable(true);
        panel.setVisibility(GONE);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return panel;
    }

    private TextView text(int res) {
        TextView text = new TextView(getContext());
        text.setText(res);
        text.setTextColor(getResources().getColor(R.color.alivc_text));
        return text;
    }

    private Button button(int res) {
        Button button = new Button(getContext());
        button.setText(res);
        button.setTextColor(getResources().getColor(R.color.alivc_text));
        button.setBackgroundResource(R.color.alivc_accent);
        int margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics()));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(margin, margin, margin, margin);
        button.setLayoutParams(lp);
        return button;
    }

    public void setOnTipClickListener(OnTipClickListener listener) {
        onTipClickListener = listener;
    }

    public void showNetLoadingTipView() {
        loadingTip.setVisibility(VISIBLE);
    }

    public void hideNetLoadingTipView() {
        loadingTip.setVisibility(GONE);
    }

    public void showNetChangeTipView() {
        netChangeTip.setVisibility(VISIBLE);
    }

    public void hideNetChangeTipView() {
        netChangeTip.setVisibility(GONE);
    }


    public void showReplayTipView() {
        replayTip.setVisibility(VISIBLE);
    }

    public void hideReplayTipView() {
        replayTip.setVisibility(GONE);
    }


    public void showErrorTipView(String msg) {
        errorText.setText(msg);
        errorTip.setVisibility(VISIBLE);
    }

    public void hideErrorTipView() {
        errorTip.setVisibility(GONE);
    }


    public void hideAll() {
        hideNetLoadingTipView();
        hideNetChangeTipView();
        hideReplayTipView();
        hideErrorTipView();
    }

    @Override
    public void setTheme(Theme theme) {
        for (Button button : buttons) {
            button.setBackgroundColor(theme.getColor());
        }
    }
}
