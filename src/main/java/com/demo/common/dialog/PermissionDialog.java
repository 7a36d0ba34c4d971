/*
 * Shows a dialog that explains a permission request and cannot be cancelled. Its title and body
 * are built from a permission title and a usage description, and both button actions are left to
 * subclasses. The title/content constructor delegates to the theme constructor, which runs init
 * before title and content are assigned, so the text is filled in onStart instead.
 */
package com.demo.common.dialog;

import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.demo.common.R;
import com.telvoto.baselibrary.utils.RxSPUtils;

public abstract class PermissionDialog extends AppCompatDialog {

    private String title, content;
    private TextView permiss_title, permiss_content, permiss_cancel, permiss_continue;

    public PermissionDialog(Context context,String title,String content) {
        // Theme 0 lets the dialog fall back to the context's default dialog theme.
        this(context, 0);
        this.title =title;
        this.content =content;
    }

    public PermissionDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    private void init() {
        this.setCancelable(false);
        this.setContentView(R.layout.dialog_permission_view);
        Window dialogWindow = this.getWindow();
        //设置背景颜色
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        permiss_title = (TextView)findViewById(R.id.permiss_title);
        permiss_content =(TextView)findViewById(R.id.permiss_content);
        permiss_cancel =(TextView)findViewById(R.id.permiss_cancel);
        permiss_continue =(TextView)findViewById(R.id.permiss_continue);

        // Cancel dismisses first and then calls onCancelClick. It then passes the current time
        // under "perTime" and true under "isPerTime" to RxSPUtils.
        permiss_cancel.setOnClickListener(view -> {
            dismiss();
            onCancelClick();
            RxSPUtils.putLong(getContext(),"perTime",System.currentTimeMillis());
            RxSPUtils.putBoolean(getContext(),"isPerTime",true);
        });
        // Continue does not dismiss the dialog; the subclass's onViewClick decides what happens.
        permiss_continue.setOnClickListener(view -> onViewClick());
    }


    @Override
    protected void onStart() {
        super.onStart();
        permiss_title.setText(String.format("MediDemo将使用\"%s\"", title));
        // %2$s and %1$s are positional, so content appears before title in the body even though
        // title is the first argument.
        permiss_content.setText(String.format("为了您使用%2$s等服务，请允许MediDemo访问%1$s，你可以通过系统\"设置\"进行权限管理。",title,content));
    }

    /**
     *  点击申请权限按钮
     */
    protected abstract void onViewClick();

    /**
     *  点击取消
     */
    protected abstract void onCancelClick();
}
