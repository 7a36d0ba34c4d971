/*
 * Shows a centred popup that lists answer choices. initPopupContent fills a RecyclerView with a
 * SelectionAdapter over six placeholder items and wires the cancel image to dismiss the popup.
 */
package com.telvoto.ccmtv.yx.activity.medlineData;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView;
import com.telvoto.ccmtv.yx.R;

import java.util.ArrayList;
import java.util.List;

class AnswerSelectionPopup extends BaseCenterPopupView {

    AnswerSelectionPopup(Article_details article_details,Context context,int i) {
        super(context, i);
        articleDetails = article_details;
    }
    final Article_details articleDetails;
    ImageView btnCancel;
    RecyclerView rvAnswer;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The six bare Objects only give the adapter six rows; SelectionAdapter.convert never
        // reads them.
        List arrayList = new ArrayList();
        for (int i = 0; i < 6; i++) {
            arrayList.add(new Object());
        }
        rvAnswer = (RecyclerView) this.findViewById(R.id.rv_answer);
        rvAnswer.setLayoutManager(new LinearLayoutManager(articleDetails.mContext));
        rvAnswer.setAdapter(new SelectionAdapter(this, R.layout.item_survey_selection, arrayList));
        btnCancel = (ImageView) findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(
                (view)->dismiss());
    }
}
