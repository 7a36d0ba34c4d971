/*
 * Binds the rows of AnswerSelectionPopup, where each row's only behaviour is a check box whose
 * background image follows its checked state.
 */
package com.telvoto.ccmtv.yx.activity.medlineData;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvoto.ccmtv.yx.R;

import java.util.List;

class SelectionAdapter extends BaseQuickAdapter {

    SelectionAdapter(AnswerSelectionPopup answerSelectionPopup,int layoutResId, List data) {
        super(layoutResId, data);
        popup = answerSelectionPopup;
    }
    final AnswerSelectionPopup popup;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object obj) {
        // The listener is set on every bind and replaces any earlier one on a reused view.
        // Checking shows circle_selected and unchecking shows circle_unselected; the item object
        // is not read.
        final CheckBox view = (CheckBox) baseViewHolder.getView(R.id.cb_btn_select);
        view.setOnCheckedChangeListener(
                (compoundButton,z)->{
                    if (z) {
                        view.setBackgroundResource(R.mipmap.circle_selected);
                    } else {
                        view.setBackgroundResource(R.mipmap.circle_unselected);
                    }
                });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    }
}
