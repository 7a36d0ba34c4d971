/*
 * Shows a full-screen dialog for adding or editing a label. The action string picks the mode: the
 * edit action shows the edit title and prefills the field with the item's title, any other value
 * shows the add title and an empty field. On confirm, trimmed non-blank text goes with the item,
 * action and callback to the label scope's editTag, and the dialog closes. updateData lets one
 * instance switch item and mode between showings.
 */
package com.demo.community.wiget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.demo.community.R;
import com.demo.community.model.response.LabelResponse;
import com.demo.community.scope.LabelScope;
import com.demo.community.scope.RequestCallBack;

/**
 * 标签编辑对话框
 */
public class LabelDialog extends Dialog implements View.OnClickListener {

    private Context              context;
    private TextView             titleTv;
    private EditText             labelTv;
    private RequestCallBack      callback;
    private LabelResponse.Data.Item item;
    private String               action;
    /**
     * Compared against action in applyTitle; any other action value selects add mode.
     */
    private final String EDIT_ACTION = "edit_label";

    public LabelDialog(Context context, RequestCallBack callback, LabelResponse.Data.Item item, String action) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.callback = callback;
        this.item = item;
        this.action = action;
    }

    public void  updateData(LabelResponse.Data.Item item, String action) {
        this.item = item;
        this.action = action;
        applyTitle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Inflated with no parent, so the window layout below is what sizes the dialog to fill the
        // screen.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_label_edit, null, false);
        setContentView(view);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        setCancelable(true);
        titleTv = (TextView) view.findViewById(R.id.dialog_label_title);
        TextView cancelTv = (TextView) view.findViewById(R.id.icon_label_cancel);
        cancelTv.setOnClickListener(this);
        labelTv = (EditText) view.findViewById(R.id.label_content);
        applyTitle();
        Button confirmBtn = (Button) view.findViewById(R.id.icon_label_ok);
        // The confirm button carries the input field as a keyed tag, which onClick reads back
        // instead of using the labelTv field.
        confirmBtn.setTag(R.id.view, labelTv);
        confirmBtn.setOnClickListener(this);
    }

    @Override
    public void show() {
        // Skips showing when there is no context or the dialog is already visible, so repeated
        // calls do not stack.
        if (context != null && !this.isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void applyTitle() {
        // Before onCreate the views do not exist yet, so a detached copy of the layout is inflated
        // to receive the text; init later inflates its own layout and applies the title again.
        if(titleTv == null){
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_label_edit, null, false);
            titleTv = (TextView) view.findViewById(R.id.dialog_label_title);
            labelTv = (EditText) view.findViewById(R.id.label_content);
        }
        if(EDIT_ACTION.equals(action)){
            titleTv.setText(context.getString(R.string.edit_label_text));
        }else{
            titleTv.setText(context.getString(R.string.add_label_text));
        }
        if(item != null && action.equals(EDIT_ACTION)){
            String labelText = item.getTitle();
            labelTv.setText(labelText);
            // Places the cursor after the prefilled text.
            labelTv.setSelection(labelText.length());
        }else{
            labelTv.setText("");
        }

    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.icon_label_cancel) {
            dismiss();
        } else if(view.getId() == R.id.icon_label_ok){
            EditText editText = (EditText) view.getTag(R.id.view);
            String labelStr = editText.getText().toString().trim();
            // Empty or whitespace-only input is ignored and the dialog stays open.
            if(labelStr.length() > 0){
                LabelScope.Companion.getInstance().editTag(item, labelStr.trim(), action, callback);
                dismiss();
            }
        }
    }
}
