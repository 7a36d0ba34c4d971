/*
 * Shows one fill-in-the-blank question and lets the learner type an answer into each blank. The
 * question's text is a spannable built by QuestionBean. setProblem must be called before setData,
 * which underlines every blank range and attaches one clickable span per blank. Tapping a blank
 * opens a popup at the bottom of the view with an input box. Submitting splices the typed text
 * into the shared content, rewrites that blank's range, shifts every later range by the change in
 * length, records the answer, refreshes the activity and fires the SaveAnswer callback. The bean's
 * content, range list and answer list are shared state that every span edits in place.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.widget.fill_in_the_blanks.AnswerRange;
import com.telvoto.cloudlibrary.R;

import java.util.List;

/**
 * Must be hosted in a VideoStartExamsActivity context, because filling or clearing a blank casts
 * getContext() to that activity to call notifyData.
 */
public class ExamFillBlankView extends RelativeLayout {

    private Context context;
    private TextView tvContent;

    /**
     * Question whose content, rangeList and answer list every blank span reads and rewrites; it
     * must be set before setData.
     */
    private QuestionBean problem;
    private VideoStartExamsActivity.MultipleItemQuickAdapter baseListAdapter;


    public ExamFillBlankView(Context context) {
        this(context, null);
    }

    public ExamFillBlankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamFillBlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setProblem(QuestionBean problem) {
        this.problem = problem;
    }

    public void setBaseListAdapter(VideoStartExamsActivity.MultipleItemQuickAdapter baseListAdapter) {
        this.baseListAdapter = baseListAdapter;
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_fill_blank, this);
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    /**
     * Precondition: setProblem was called with a bean whose own setProblem has built content,
     * otherwise getContent() is null. Each blank gets an underline and a BlankClickableSpan bound
     * to its index i, so that index has to stay aligned with rangeList and the answer list.
     */
    public void setData() {
        List<AnswerRange> rl = problem.getRangeList();
        for (AnswerRange r : rl) {
        }
        List<AnswerRange> subs = problem.getSubs();
        for (AnswerRange r : subs) {
        }
        List<AnswerRange> sups = problem.getSups();
        for (AnswerRange r : sups) {
        }

        for (int i = 0; i < problem.getRangeList().size(); i++) {
            AnswerRange s = problem.getRangeList().get(i);
            problem.getContent().setSpan(new UnderlineSpan(), s.getStart(),
                    s.getEnd(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            
            BlankClickableSpan spa = new BlankClickableSpan(i, problem, tvContent);
            problem.getContent().setSpan(spa, s.getStart(), s.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod routes taps on the text to the onClick of the ClickableSpan under the
        // finger; without it the blanks would not react.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(problem.getContent());
    }

    private SaveAnswer saveAnswer;


    public void setOnAnswerListener(SaveAnswer saveAnswer) {
        this.saveAnswer = saveAnswer;
    }

    /**
     * Returns the bean's own list, so answers filled later through the spans show up in it.
     */
    public List<String> getAnswerList() {
        return problem.get_AnswerList();
    }


    /**
     * Receives the bean's answer list, one entry per blank, after a blank is filled or cleared.
     */
    public interface SaveAnswer {
        void getAnswer(List<String> answerList);
    }


    private int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }


    /**
     * One span per blank; position is fixed at creation and indexes both rangeList and the answer
     * list, whose entries are replaced with set rather than removed so the index stays valid.
     */
    class BlankClickableSpan extends ClickableSpan {
        Handler mTimeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    tvContent.setText(msg.obj + "");
                    sendEmptyMessageDelayed(0, 1000);
                }
            }
        };

        TextView tvContent;

        private int position;
        private QuestionBean problem;

        public BlankClickableSpan(int position, QuestionBean problem, TextView tvContent) {
            this.position = position;
            this.problem = problem;
            this.tvContent = tvContent;
        }

        /**
         * Builds a fresh input popup on each tap, prefilled with this blank's current answer, and
         * on submit hands the text to fillAnswer, hides the keyboard and closes the popup.
         */
        @Override
        public void onClick(View widget) {

            View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.layout_input, null);

            EditText etInput = popupWindow_view.findViewById(R.id.et_answer);
            TextView etHint = popupWindow_view.findViewById(R.id.et_hint);
            Button btnSubmit = popupWindow_view.findViewById(R.id.btn_fill_blank);

            // Label is question number, a dash and the one-based blank index; for example question
            // 3 at position 1 shows "3-2".
            etHint.setText(problem.getNumber() + "-" + (position + 1));

            String answer = problem.get_AnswerList().get(position);
            // An earlier answer is prefilled with the cursor placed at its end; an empty stored
            // answer leaves the box empty.
            if (!TextUtils.isEmpty(answer)) {
                etInput.setText(answer);
                etInput.setSelection(answer.length());
            }

            final PopupWindow popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Focusable so the EditText inside the popup can receive keyboard input.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new PaintDrawable());
            // ADJUST_RESIZE lets the popup's window resize to make room for the soft keyboard.
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.showAtLocation(tvContent, Gravity.BOTTOM, 0, 0);

            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);

            btnSubmit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String etContent = etInput.getText().toString();
                    // The text gets one space on each side here and another in fillAnswer, so
                    // "abc" lands in the content as "  abc  " (7 chars); empty input becomes four
                    // spaces and takes the clearing branch.
                    fillAnswer(" " + etContent + " ", position);
                    popupWindow.setFocusable(false);
                    InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    etInput.setFocusable(false);
                    // Hides the keyboard that was shown when the popup opened.
                    if (inputManager.isActive()) {
                        inputManager.hideSoftInputFromWindow(etInput.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                    }
                    popupWindow.dismiss();
                }
            });

            // 显示键盘
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        }

        /**
         * Replaces ClickableSpan's default drawing, which would also apply the link colour, so the
         * blank keeps the colour from QuestionBean's ForegroundColorSpan and only gains an
         * underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(true);
        }



        /**
         * Replaces the text of blank position inside the shared content, stores the new range and
         * answer, then moves every later range so it still points at its own blank.
         */
        public void fillAnswer(String content, int position) {

            String fillContent = " " + content + " ";

            // Whitespace-only input counts as clearing: the blank returns to 15 underscores and
            // its stored answer to an empty string.
            if(fillContent.trim().length()<1){
                AnswerRange s = problem.getRangeList().get(position);
                problem.getContent().replace(s.getStart(), s.getEnd(), "_______________");
                AnswerRange answerRange = new AnswerRange(s.getStart(), s.getStart() + 15);
                problem.getRangeList().set(position, answerRange);
                problem.get_AnswerList().set(position, "");
                tvContent.setText(problem.getContent());
                // This cast throws unless the view's context is a VideoStartExamsActivity.
                VideoStartExamsActivity videoStartExamsActivity= (VideoStartExamsActivity) ExamFillBlankView.this.getContext();
                videoStartExamsActivity.notifyData();

                // s is still the old range, so add is the change in this blank's end. Example: a
                // filled blank at 20..27 cleared back to 20..35 gives add = 8, and a blank at
                // 42..57 moves to 50..65.
                for (int i = 0; i < problem.getRangeList().size(); i++) {
                    if (i > position) {
                        AnswerRange s1 = problem.getRangeList().get(i);
                        int oldll = s1.getEnd() - s1.getStart();
                        int add = answerRange.getEnd() - s.getEnd();

                        AnswerRange answerRange_next = new AnswerRange(s1.getStart() + add, s1.getStart() + add + oldll);
                        problem.getRangeList().set(i, answerRange_next);
                    }
                }

                if (saveAnswer != null) {
                    saveAnswer.getAnswer(problem.get_AnswerList());
                }

            }else {
                AnswerRange s = problem.getRangeList().get(position);
                // Example: blank 20..35 filled with "  abc  " becomes 20..27, so add below is 27 -
                // 35 = -8.
                problem.getContent().replace(s.getStart(), s.getEnd(), fillContent);
                AnswerRange answerRange = new AnswerRange(s.getStart(), s.getStart() + fillContent.length());
                problem.getRangeList().set(position, answerRange);
                problem.getContent().setSpan(new UnderlineSpan(), answerRange.getStart(),
                        answerRange.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Every space is stripped, including spaces inside the typed text, so "a b" is
                // saved as "ab".
                problem.get_AnswerList().set(position, fillContent.replace(" ", ""));
                tvContent.setText(problem.getContent());
                tvContent.getText().toString();
                VideoStartExamsActivity videoStartExamsActivity= (VideoStartExamsActivity) ExamFillBlankView.this.getContext();
                videoStartExamsActivity.notifyData();
                LogUtil.e("更新内容",problem.getContent().toString()+"----"+tvContent.getText().toString());

                // Without this shift, later spans would hold stale offsets and the next fill would
                // replace the wrong text.
                for (int i = 0; i < problem.getRangeList().size(); i++) {
                    if (i > position) {
                        AnswerRange s1 = problem.getRangeList().get(i);
                        int oldll = s1.getEnd() - s1.getStart();
                        int add = answerRange.getEnd() - s.getEnd();

                        AnswerRange answerRange_next = new AnswerRange(s1.getStart() + add, s1.getStart() + add + oldll);
                        problem.getRangeList().set(i, answerRange_next);
                    }
                }

                if (problem.get_AnswerList().size() > 0) {
                    if (saveAnswer != null) {
                        saveAnswer.getAnswer(problem.get_AnswerList());
                    }
                }
            }
        }
    }


}
