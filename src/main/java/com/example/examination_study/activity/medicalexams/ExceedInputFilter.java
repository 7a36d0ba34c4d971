/*
 * A length filter that also notifies a listener when input runs into the limit.
 */
package com.example.examination_study.activity.medicalexams;

import android.text.InputFilter;
import android.text.Spanned;

public class ExceedInputFilter extends InputFilter.LengthFilter {

    public interface OnTextExceedListener {
        void onTextExceed();
    }

    private OnTextExceedListener listener;

    public void setListener(OnTextExceedListener listener) {
        this.listener = listener;
    }

    public ExceedInputFilter(int max) {
        super(max);
        this.max = max;
    }

    private int max;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Counts the characters left after removing the replaced range: with max 10, a
        // 10-character dest and a pure insertion (dend equals dstart), 10 - 10 = 0, so the field
        // is already full.
        boolean isStop = max - (dest.length() - (dend - dstart)) <= 0;
        if (isStop) {
            if (listener != null) {
                listener.onTextExceed();
            }
        }

        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if (result != null && result.toString().length() < end - start) {
            // 发生截取情况，表示粘贴超过最大长度
            if (!result.toString().contains("'") && !isStop) {
                if (listener != null) {
                    listener.onTextExceed();
                }
            }
        }
        return result;
    }
}
