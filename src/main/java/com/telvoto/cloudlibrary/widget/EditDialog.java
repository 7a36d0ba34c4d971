/*
 * Shows a borderless text-entry dialog with an optional title and hint, a live character counter
 * out of 100, and cancel and submit buttons that pass the typed text to one caller-supplied
 * listener. The constructors store the title and hint, and onCreate applies them, so they must be
 * set before the dialog is first shown. The listener can be set any time before a click, because
 * the click handlers read the field when they run. Cancel reports CLICK_CANCEL and closes the
 * dialog, while submit reports CLICK_OK and leaves closing to the listener.
 */
package com.telvoto.cloudlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.telvoto.cloudlibrary.R;

/**
 * 文本编辑 弹框
 */
public class EditDialog extends Dialog {
    /**
     * Codes passed as the first argument of ItemClickListener.click to say which button was
     * pressed.
     */
    public static final int CLICK_CANCEL = 111;
    public static final int CLICK_OK = 112;
    private ItemClickListener mItemClickListener;
    private TextView tv_title,tv_cancel,tv_submit,tv_num;
    private EditText et_content;
    private String title,hint;
    public EditDialog(Context context) {
        this(context, 0);
    }

    /**
     * Passing 0 as the theme lets the platform use the context's default dialog theme.
     */
    public EditDialog(Context context,String title) {
        this(context, 0);
        this.title=title;
    }

    public EditDialog(Context context,String title,String hint) {
        this(context, 0);
        this.title=title;
        this.hint = hint;
    }

    public EditDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before super.onCreate and setContentView, because
        // window features cannot change once content is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_reason_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tv_title = findViewById(R.id.tv_title);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_submit = findViewById(R.id.tv_submit);
        tv_num = findViewById(R.id.tv_num);
        et_content = findViewById(R.id.et_content);

        // A null or empty title or hint keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        if (!TextUtils.isEmpty(hint)) {
            et_content.setHint(hint);
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.click(CLICK_CANCEL,et_content.getText().toString());
                }
                // Dismissal happens even when no listener is set, so cancel always closes the
                // dialog.
                dismiss();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.click(CLICK_OK,et_content.getText().toString());
                }
            }
        });

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, 37 characters show "37/100". Past 100 characters the label keeps
                // its last value.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().length() > 100) {//超过100字不更新计数
                    } else {
                        tv_num.setText(s.length()+"/100");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * position carries CLICK_CANCEL or CLICK_OK, and content is the field's text at click time,
     * which may be empty.
     */
    public interface ItemClickListener {
        void click(int position,String content);
    }

}
