/*
 * Title bar used by BaseActivity and the data-binding title layout: a back button with optional
 * text on the left, a centered title, and on the right a text/icon button plus any added actions,
 * over a bottom divider. With setImmersive(true) it reaches under the status bar and pads its
 * content below it.
 */
package com.telvoto.baselibrary.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.baselibrary.R;

public class CommonTitleBar extends LinearLayout {

    /** An extra button on the right side of the bar. */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);
    }

    public static abstract class ImageAction implements Action {
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }

        @Override
        public String getText() {
            return null;
        }
    }

    public static abstract class TextAction implements Action {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }

        @Override
        public String getText() {
            return text;
        }
    }

    private final FrameLayout bar;
    private final LinearLayout leftLayout;
    private final ImageView leftImage;
    private final TextView leftText;
    private final TextView titleText;
    private final LinearLayout rightLayout;
    private final TextView tvRight;
    private final ImageView rightImage;
    private final View divider;
    private boolean immersive;
    private int barHeight;
    private int actionTextColor = Color.BLACK;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        barHeight = dp(48);
        bar = new FrameLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));

        leftLayout = new LinearLayout(context);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL);
        leftLayout.setPadding(dp(12), 0, dp(12), 0);
        leftImage = new ImageView(context);
        leftImage.setImageResource(R.mipmap.ic_back);
        leftLayout.addView(leftImage, new LayoutParams(dp(24), dp(24)));
        leftText = new TextView(context);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftLayout.addView(leftText);
        bar.addView(leftLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setTextColor(Color.BLACK);
        titleText.setSingleLine(true);
        titleText.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams tlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        tlp.leftMargin = dp(80);
        tlp.rightMargin = dp(80);
        bar.addView(titleText, tlp);

        rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightLayout.setPadding(0, 0, dp(12), 0);
        tvRight = new TextView(context);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvRight.setTextColor(Color.BLACK);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(dp(6), dp(2), dp(6), dp(2));
        rightLayout.addView(tvRight);
        rightImage = new ImageView(context);
        rightImage.setVisibility(GONE);
        rightLayout.addView(rightImage, new LayoutParams(dp(24), dp(24)));
        rightLayout.setVisibility(GONE);
        bar.addView(rightLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#ececec"));
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** Back arrow that closes the given activity. */
    public void setDefaultTitlebar(Activity activity) {
        setLeftImageResource(R.mipmap.ic_back);
        setLeftVisible(true);
        setLeftClickListener(v -> activity.finish());
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
        int top = 0;
        if (immersive) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            top = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        }
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
    }

    /** Height of the bar itself in px, the status bar padding not counted. */
    public void setHeight(int height) {
        barHeight = height;
        LayoutParams lp = (LayoutParams) bar.getLayoutParams();
        lp.height = height;
        bar.setLayoutParams(lp);
    }

    public void setDividerColor(int color) {
        divider.setBackgroundColor(color);
    }

    public void setDividerHeight(int height) {
        LayoutParams lp = (LayoutParams) divider.getLayoutParams();
        lp.height = height;
        divider.setLayoutParams(lp);
        divider.setVisibility(height > 0 ? VISIBLE : GONE);
    }

    // left side
    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
        leftImage.setVisibility(resId != 0 ? VISIBLE : GONE);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    public void setLeftVisible(boolean visible) {
        leftLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setLeftTextColor(int color) {
        leftText.setTextColor(color);
    }

    public TextView getLeftTextView() {
        return leftText;
    }

    // title
    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public void setTitle(int resId) {
        titleText.setText(resId);
    }

    public CharSequence getTitle() {
        return titleText.getText();
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public void setTitleBold() {
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    // right side
    public TextView getTvRight() {
        return tvRight;
    }

    public void setRightVisible(boolean visible) {
        rightLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean isRightVisible() {
        return rightLayout.getVisibility() == VISIBLE;
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }

    public void setRightText(int resId) {
        setRightText(getResources().getString(resId));
    }

    public String getRightText() {
        return tvRight.getText().toString();
    }

    public void setRightTextColor(int color) {
        tvRight.setTextColor(color);
    }

    public void setRightTextSize(float sp) {
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setRightBackGroundDrawable(int resId) {
        tvRight.setBackgroundResource(resId);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setVisibility(resId != 0 ? VISIBLE : GONE);
    }

    /** The whole right side (text and icon) reacts to the tap. */
    public void setRightClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }

    public void setActionTextColor(int color) {
        actionTextColor = color;
    }

    /** Adds a button left of the right text; it shows the action's icon or text. */
    public View addAction(Action action) {
        View view;
        if (action.getDrawable() != 0) {
            ImageView img = new ImageView(getContext());
            img.setImageResource(action.getDrawable());
            img.setPadding(dp(6), 0, dp(6), 0);
            view = img;
        } else {
            TextView text = new TextView(getContext());
            text.setText(action.getText());
            text.setTextColor(actionTextColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setGravity(Gravity.CENTER);
            text.setPadding(dp(6), 0, dp(6), 0);
            view = text;
        }
        view.setOnClickListener(action::performAction);
        rightLayout.addView(view, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        rightLayout.setVisibility(VISIBLE);
        return view;
    }
}
