/*
 * A full-width note-entry dialog pinned to the bottom of the screen, with a text field, a close
 * icon and a send button. onCreate sets up the window and binds the views. The send button only
 * notifies the registered listener, which is expected to read the text through getContent. The
 * dialog does not close itself on send. Closing through the icon or through dismiss() hides the
 * soft keyboard first.
 */
package com.telvoto.cloudlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvoto.baselibrary.R;

public class NotesBottomDialog extends Dialog {
    private Context mContext;
    private EditText et_content;
    private ImageView iv_close;
    private TextView tv_send;
    private onItemClickListener mItemClickListener;

    public NotesBottomDialog(Context context) {
        super(context, R.style.NoteDialogStyle);
        mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate and setContentView, because window features cannot
        // be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_notes_bottom_dialog);
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The changed attributes are written back so that the window fills the screen width
        // instead of taking the style's default size.
        win.setAttributes(lp);
        initView();
    }

    private void initView() {
        et_content = findViewById(R.id.et_content);
        iv_close = findViewById(R.id.iv_close);
        tv_send = (TextView) findViewById(R.id.tv_send);
        tv_send.setOnClickListener(view -> {
            if (mItemClickListener != null) mItemClickListener.click();
        });
        iv_close.setOnClickListener(view -> dismiss());
    }

    /**
     * Call this only after the dialog has been created; before onCreate, et_content is null.
     */
    public String getContent() {
        return et_content.getText().toString();
    }

    /**
     * 发送按钮被点击的接口
     */
    public interface onItemClickListener {
        void click();
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mItemClickListener = onItemClickListener;
    }

    /**
     * 关闭弹框
     */
    @Override
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
        super.dismiss();
    }

}
