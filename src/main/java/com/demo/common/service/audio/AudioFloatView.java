package com.demo.common.service.audio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.demo.common.constans.AroutConstans;

/**
 * The floating window of the background audio player: cover, title and "time / length", over
 * other apps at the screen's right edge. A tap opens the audio screen. It shows only when the
 * user lets the app draw over other apps.
 */
public class AudioFloatView {
    private final Context context;
    private final WindowManager windowManager;
    private final LinearLayout root;
    private final ImageView image;
    private final TextView title;
    private final TextView time;
    private boolean added;

    public AudioFloatView(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(24 * density);
        root.setBackground(background);

        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = (int) (40 * density);
        root.addView(image, new LinearLayout.LayoutParams(size, size));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setMaxEms(8);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        time = new TextView(context);
        time.setTextColor(Color.parseColor("#DDDDDD"));
        time.setTextSize(12);
        texts.addView(title);
        texts.addView(time);
        root.addView(texts);

        root.setOnClickListener(v -> ARouter.getInstance().build(AroutConstans.AudioDetailActivity).navigation(context));
    }

    public void show() {
        if (added || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context))) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        windowManager.addView(root, params);
        added = true;
    }

    public void hide() {
        if (added) {
            windowManager.removeView(root);
            added = false;
        }
    }

    public void setImage(String url) {
        Glide.with(context.getApplicationContext()).load(url).into(image);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setMusicTime(String currentTime, String totalTime) {
        time.setText(currentTime + " / " + totalTime);
    }
}
