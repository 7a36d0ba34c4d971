package com.telvoto.ccmtv.yx.old.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.ccmtv.yx.R;

/**
 * The old screens' activity base: a plain AppCompatActivity whose screens set their own content
 * view. fastClick is base's one, so taps are throttled across old and new screens alike.
 */
public class BaseActivity extends AppCompatActivity {

    /** True when more than a second has passed since the last tap that counted. */
    public static boolean fastClick() {
        return com.telvoto.baselibrary.base.BaseActivity.fastClick();
    }

    /** Opens cls with the extras of bundle. */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void toastShort(String msg) {
        UIToast.showMessage(msg);
    }

    /** Looks up the screen's views; a screen that has any overrides it. */
    public void findId() {
    }

    /** Shows name in the screen's title (activity_title_name). */
    public void setActivity_title_name(String name) {
        ((TextView) findViewById(R.id.activity_title_name)).setText(name);
    }

    /** The title bar's back button (android:onClick). */
    public void back(View view) {
        finish();
    }
}
