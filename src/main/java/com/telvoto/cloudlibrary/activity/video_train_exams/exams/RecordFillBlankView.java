/*
 * Shows a fill-in-the-blank question from an answer record, using the same layout as the exam
 * view. setProblem must be called before setData, which underlines each blank range of the
 * record's content and displays the result. Unlike the exam view, it attaches no clickable spans.
 * fillAnswer splices text into one blank and shifts later ranges the same way the exam view does,
 * but it neither refreshes an activity nor calls the listener.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.baselibrary.widget.fill_in_the_blanks.AnswerRange;
import com.telvoto.cloudlibrary.R;

import java.util.List;

public class RecordFillBlankView extends RelativeLayout {

    private Context context;
    private TextView tvContent;

    private AnswerRecord.QuestionRecord problem;


    public RecordFillBlankView(Context context) {
        this(context, null);
    }

    public RecordFillBlankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordFillBlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setProblem(AnswerRecord.QuestionRecord problem) {
        this.problem = problem;
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_fill_blank, this);
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    /**
     * Requires setProblem first, since every range and the content itself come from the record.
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
        }
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(problem.getContent());
    }

    private ExamFillBlankView.SaveAnswer saveAnswer;


    public void setOnAnswerListener(ExamFillBlankView.SaveAnswer saveAnswer) {
        this.saveAnswer = saveAnswer;
    }

    /**
     * Returns the record's answer list, which fillAnswer updates by blank index.
     */
    public List<String> getAnswerList() {
        return problem.get_AnswerList();
    }


    public interface SaveAnswer {
        void getAnswer(String answer);
    }


    private int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }



    /**
     * Callers pass raw text and one space is added on each side, so "abc" takes 5 chars. For
     * example, blank 30..45 becomes 30..35 and later ranges move by -10. Whitespace-only input
     * restores the 15 underscores and an empty answer.
     */
    public void fillAnswer(String content, int position) {

        String fillContent = " " + content + " ";

        if(fillContent.trim().length()<1){
            AnswerRange s = problem.getRangeList().get(position);
            problem.getContent().replace(s.getStart(), s.getEnd(), "_______________");
            AnswerRange answerRange = new AnswerRange(s.getStart(), s.getStart() + 15);
            problem.getRangeList().set(position, answerRange);
            problem.get_AnswerList().set(position, "");
            tvContent.setText(problem.getContent());

            // Later ranges move by the change in this blank's end, so they keep pointing at their
            // own blanks.
            for (int i = 0; i < problem.getRangeList().size(); i++) {
                if (i > position) {
                    AnswerRange s1 = problem.getRangeList().get(i);
                    int oldll = s1.getEnd() - s1.getStart();
                    int add = answerRange.getEnd() - s.getEnd();

                    AnswerRange answerRange_next = new AnswerRange(s1.getStart() + add, s1.getStart() + add + oldll);
                    problem.getRangeList().set(i, answerRange_next);
                }
            }

        }else {
            AnswerRange s = problem.getRangeList().get(position);
            problem.getContent().replace(s.getStart(), s.getEnd(), fillContent);
            AnswerRange answerRange = new AnswerRange(s.getStart(), s.getStart() + fillContent.length());
            problem.getRangeList().set(position, answerRange);
            problem.getContent().setSpan(new UnderlineSpan(), answerRange.getStart(),
                    answerRange.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Every space is removed before storing, including spaces inside the text, so "a b"
            // becomes "ab".
            problem.get_AnswerList().set(position, fillContent.replace(" ", ""));
            tvContent.setText(problem.getContent());


            for (int i = 0; i < problem.getRangeList().size(); i++) {
                if (i > position) {
                    AnswerRange s1 = problem.getRangeList().get(i);
                    int oldll = s1.getEnd() - s1.getStart();
                    int add = answerRange.getEnd() - s.getEnd();

                    AnswerRange answerRange_next = new AnswerRange(s1.getStart() + add, s1.getStart() + add + oldll);
                    problem.getRangeList().set(i, answerRange_next);
                }
            }
        }
    }


}
