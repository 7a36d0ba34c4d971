/*
 * Renders a question's text with each answer blank drawn as a clickable, underlined span, and lets
 * the user type an answer for one blank in a bottom popup. Callers hand in a TrainQuestion and
 * then call setData, which attaches one span per entry of the question's range list and shows the
 * text. When the popup's button is pressed, the typed answer replaces that blank's characters in
 * the question's content, the blank's range and each later range are moved to fit, the answer list
 * is updated, the text is redrawn and the hosting VideoStartTrainActivity is notified. The
 * question object is shared with the caller and changed in place.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.train;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PaintDrawable;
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.baselibrary.widget.fill_in_the_blanks.AnswerRange;
import com.telvoto.cloudlibrary.R;

import java.util.List;

public class NewFillBlankView extends RelativeLayout {

    private TextView tvContent;

    private Context context;
    /**
     * The question whose content, range list and answer list are edited in place by every fill, so
     * the caller sees the same changes.
     */
    private TrainQuestion problem;
    /**
     * Optional listener; it receives the whole answer list after each fill and is skipped when
     * null.
     */
    private SaveAnswer saveAnswer;
    private VideoStartTrainActivity.MultipleItemQuickAdapter baseListAdapter;


    public NewFillBlankView(Context context) {
        this(context, null);
    }

    public NewFillBlankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated here, so tvContent exists before setProblem or setData is called.
     */
    public NewFillBlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Must be called before setData, getAnswerList or any blank click, since they all read this
     * question without a null check.
     */
    public void setProblem(TrainQuestion problem) {
        this.problem = problem;
    }

    public void setBaseListAdapter(VideoStartTrainActivity.MultipleItemQuickAdapter baseListAdapter) {
        this.baseListAdapter = baseListAdapter;
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_fill_blank, this);
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    /**
     * Pairs each range with its index so a click can find the matching answer slot, then shows the
     * content with link handling switched on.
     */
    public void setData() {
        for (AnswerRange range : problem.getRangeList()) {
        }
        for (AnswerRange range : problem.getSubs()) {
        }
        for (AnswerRange range : problem.getSups()) {
        }
        // Index i is the blank's position in both the range list and the answer list, so the two
        // lists must stay in the same order.
        for (int i = 0; i < problem.getRangeList().size(); i++) {
            AnswerRange range = problem.getRangeList().get(i);
            // 下划线
            problem.getContent().setSpan(new UnderlineSpan(), range.getStart(), range.getEnd(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The span keeps its index, not its offsets; fillAnswer reads the current offsets from
            // the range list at click time.
            BlankClickableSpan clickableSpan = new BlankClickableSpan(i, problem,tvContent);
            problem.getContent().setSpan(clickableSpan, range.getStart(), range.getEnd(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, and the
        // blanks would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(problem.getContent());
    }

    public void setOnAnswerListener(SaveAnswer saveAnswer) {
        this.saveAnswer = saveAnswer;
    }

    public List<String> getAnswerList() {
        return problem.getAnswerList();
    }


    /**
     * Span for one blank; a click opens the answer popup and the button there writes the answer
     * back through fillAnswer.
     */
    class BlankClickableSpan extends ClickableSpan {
        private int position;
        private TrainQuestion problem;
        TextView tvContent;


        public BlankClickableSpan(int position, TrainQuestion problem, TextView tvContent) {
            this.position = position;
            this.problem = problem;
            this.tvContent = tvContent;
        }

        @Override
        public void onClick(View widget) {
            // Clicks are ignored while the activity's static is_canClick flag is false.
            if (!VideoStartTrainActivity.is_canClick) {
                return;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.layout_input, null);
            EditText etInput = view.findViewById(R.id.et_answer);
            TextView hintView = view.findViewById(R.id.et_hint);
            Button button = view.findViewById(R.id.btn_fill_blank);
            // The hint is the question number and the 1-based blank number, e.g. question 3,
            // position 1 gives "3-2".
            hintView.setText(problem.getNumber() + "-" + (position + 1));
            // Requires the answer list to have an entry at this position; an earlier answer is put
            // back in the field with the cursor at its end.
            String answer = problem.getAnswerList().get(position);
            if (!TextUtils.isEmpty(answer)) {
                etInput.setText(answer);
                etInput.setSelection(answer.length());
            }
            final PopupWindow popupWindow = new PopupWindow(view,ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            // A focusable popup lets the EditText take keyboard input, and ADJUST_RESIZE keeps the
            // popup above the keyboard.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new PaintDrawable());
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.showAtLocation(tvContent, Gravity.BOTTOM, 0, 0);
            // The background is set before showing and again after; outside touches can dismiss
            // the popup.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);

            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String i = etInput.getText().toString();
                    // The answer is padded with one space on each side here and again inside
                    // fillAnswer, giving two spaces on each side in the text.
                    fillAnswer(" "+i+" ", position);
                    popupWindow.setFocusable(false);
                    InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    etInput.setFocusable(false);
                    if (inputManager.isActive()) {
                        inputManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                    }
                    popupWindow.dismiss();
                }
            });
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        /**
         * Only turns on the underline and does not call super, so blank text keeps the normal text
         * colour instead of the link colour.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            // 设置下划线
            ds.setUnderlineText(true);
        }

        /**
         * Replaces the text of blank position with the answer and keeps the range list in step
         * with the edited content. Requires the view's context to be a VideoStartTrainActivity, or
         * the cast below throws.
         */
        public void fillAnswer(String i, int position) {
            i = " "+i+" ";
            // Input that trims to nothing (empty or only spaces) resets the blank instead of
            // storing an answer.
            if (i.trim().length() < 1) {
                AnswerRange answerRange = problem.getRangeList().get(position);
                // The blank is refilled with 15 underscores, and its range becomes start to
                // start+15.
                problem.getContent().replace(answerRange.getStart(), answerRange.getEnd(), "_______________");
                AnswerRange newAnswerRange = new AnswerRange(answerRange.getStart(), answerRange.getStart() + 15);
                problem.getRangeList().set(position, newAnswerRange);
                problem.getAnswerList().set(position, "");
                tvContent.setText(problem.getContent());
                ((VideoStartTrainActivity) getContext()).notifyData();
                // Each later range keeps its length and moves by the size change of this blank.
                // Example: old range 10..25 becomes 10..19 after "abc" (nine characters with
                // padding), so changeLength is -9 and a later range 30..45 becomes 21..36.
                for (int m = 0; m < problem.getRangeList().size(); m++) {
                    if (m > position) {
                        AnswerRange originAnswerRange = problem.getRangeList().get(m);
                        int length = originAnswerRange.getEnd() - originAnswerRange.getStart();
                        int changeLength = newAnswerRange.getEnd() - answerRange.getEnd();
                        AnswerRange newAnswerLength = new AnswerRange(originAnswerRange.getStart() + changeLength, originAnswerRange.getStart() + changeLength + length);
                        problem.getRangeList().set(m, newAnswerLength);
                    }
                }
                if (saveAnswer != null) {
                    saveAnswer.getAnswer(problem.getAnswerList());
                }
            } else {
                AnswerRange answerRange = problem.getRangeList().get(position);
                // The padded answer replaces the blank, so the range grows or shrinks to the
                // answer length plus four spaces.
                problem.getContent().replace(answerRange.getStart(), answerRange.getEnd(), i);
                AnswerRange newAnswerRange = new AnswerRange(answerRange.getStart(), answerRange.getStart() + i.length());
                problem.getRangeList().set(position, newAnswerRange);
                problem.getContent().setSpan(new UnderlineSpan(), newAnswerRange.getStart(), newAnswerRange.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // All spaces are removed before storing, including inner ones, so "a b" is stored
                // as "ab".
                problem.getAnswerList().set(position, i.replace(" ", ""));
                tvContent.setText(problem.getContent());
                ((VideoStartTrainActivity) getContext()).notifyData();
                // Later ranges are moved only after the text is redrawn and the activity is
                // notified, by the same changeLength rule as the reset branch.
                for (int m = 0; m < problem.getRangeList().size(); m++) {
                    if (m > position) {
                        AnswerRange originAnswerRange = problem.getRangeList().get(m);
                        int length = originAnswerRange.getEnd() - originAnswerRange.getStart();
                        int changeLength = newAnswerRange.getEnd() - answerRange.getEnd();
                        AnswerRange newAnswerLength = new AnswerRange(originAnswerRange.getStart() + changeLength, originAnswerRange.getStart() + changeLength + length);
                        problem.getRangeList().set(m, newAnswerLength);
                    }
                }
                if (saveAnswer != null) {
                    saveAnswer.getAnswer(problem.getAnswerList());
                }
            }

        }
    }


    /**
     * Callback handed the question's full answer list after each fill or reset.
     */
    public interface SaveAnswer {
        void getAnswer(List<String> allProblems);
    }

    /**
     * Converts dp to pixels with the display density and truncates the result, e.g. 1.5 dp at
     * density 2.0 gives 3.
     */
    private int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

}
