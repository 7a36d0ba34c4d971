/*
 * Holds one exam question for a multi-type list adapter and, for fill-in-the-blank questions,
 * builds the styled text that the blank views display. setProblem reads another bean's type label,
 * number and question text and splits the text on "$$" into segments, with a 15-underscore blank
 * between each pair. It turns <sub> and <sup> tags into subscript and superscript spans. It
 * records each blank's start-inclusive, end-exclusive offsets in rangeList, with a matching empty
 * entry in the answer list. The fill-in views then edit content, rangeList and the answer list in
 * place, so all three must stay aligned by blank index.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telvoto.baselibrary.widget.fill_in_the_blanks.AnswerRange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * itemType, set only through the constructor, is what getItemType reports to MultiItemEntity; the
 * constants give the values for single-choice, multiple-choice, judgement and fill-in questions.
 */
public class QuestionBean implements MultiItemEntity {

    public static final int SINGLE = 1;//单选
    public static final int MULTI = 2;//多选
    public static final int JUDGE = 3;//判断
    public static final int FILLBLANK = 4;//填空题

    private List<Answer> answerList = new ArrayList<>();
    private String type;
    private String type_number;
    private String number;
    private String second;
    private String question_id;
    private String question;
    private String user_answer;
    private String user_answer_thinking;
    private List<UserAnswer> userAnswers = new ArrayList<>();
    private boolean is_appear;

    private int itemType;


    /**
     * 填空题内容
     */
    private SpannableStringBuilder content = null;

    /**
     * 已填入的题目范围
     */
    private List<AnswerRange> rangeList = new ArrayList<>();

    /**
     * 学员答案列表
     */
    private List<String> answer_List = new ArrayList<>();
    /**
     * Parsed with Color.parseColor for both the blank spans and the heading span, so it must stay
     * a valid colour string.
     */
    private String color = "#3897F9";

    /**
     * 子标
     */
    private List<AnswerRange> subs = new ArrayList<>();

    /**
     * 上标
     */
    private List<AnswerRange> sups = new ArrayList<>();

    /**
     * The int here becomes itemType; it is separate from the string type fields filled by the
     * setters.
     */
    public QuestionBean(int type) {
        this.itemType = type;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public String getUser_answer_thinking() {
        return user_answer_thinking;
    }

    public void setUser_answer_thinking(String user_answer_thinking) {
        this.user_answer_thinking = user_answer_thinking;
    }

    public List<UserAnswer> getUserAnswers() {
        return userAnswers;
    }

    public void setUserAnswers(List<UserAnswer> userAnswers) {
        this.userAnswers = userAnswers;
    }

    public boolean getIs_appear() {
        return is_appear;
    }

    public void setIs_appear(boolean is_appear) {
        this.is_appear = is_appear;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_number() {
        return type_number;
    }

    public void setType_number(String type_number) {
        this.type_number = type_number;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<Answer> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<Answer> answerList) {
        this.answerList = answerList;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    public SpannableStringBuilder getContent() {
        return content;
    }

    public List<AnswerRange> getRangeList() {
        return rangeList;
    }

    public List<String> get_AnswerList() {
        return answer_List;
    }

    public List<AnswerRange> getSubs() {
        return subs;
    }

    public List<AnswerRange> getSups() {
        return sups;
    }


    /**
     * Expects to run once per bean: content is rebuilt from scratch, but rangeList, subs, sups and
     * the answer list are only appended to. Only a source whose type_number equals "4" produces
     * text; any other source leaves content as an empty builder.
     */
    public void setProblem(QuestionBean problem) {


        content = new SpannableStringBuilder();

        if (problem.getType_number().equals("4")) {
            content.append("【" + problem.getType() + "】第" + problem.getNumber() + "题：");
            // A limit of -1 keeps trailing empty segments, so "A$$B$$" gives ["A", "B", ""] and
            // two blanks, the second one at the very end.
            String[] parts = problem.getQuestion().split("[$][$]", -1);

            for (int i = 0; i < parts.length; i++) {

                String p = parts[i];


                // Sub offsets are measured with sup tags stripped, so they match the final text
                // once the sups are removed below, and each one is shifted by the current content
                // length. Example: with content length 10 and p = "H<sub>2</sub>O", the start
                // index is 1; after <sub> is removed the </sub> index is 2, so the range is
                // 11..12, covering "2".
                int indexnextsub = p.replaceAll("</?sup>", "").indexOf("<sub>");
                while (indexnextsub >= 0) {
                    p = p.replaceFirst("<sub>", "");
                    subs.add(new AnswerRange(indexnextsub + (content.length() > 0 ? content.length() : 0), (content.length() > 0 ? content.length() : 0) + p.replaceAll("</?sup>", "").indexOf("</sub>")));
                    p = p.replaceFirst("</sub>", "");
                    indexnextsub = p.replaceAll("</?sup>", "").indexOf("<sub>");

                }


                // By this point p holds no sub tags, so sup offsets are read directly, using the
                // same start-inclusive, end-exclusive scheme.
                int indexnextsup = p.indexOf("<sup>");
                while (indexnextsup >= 0) {
                    p = p.replaceFirst("<sup>", "");
                    sups.add(new AnswerRange(indexnextsup + (content.length() > 0 ? content.length() : 0), (content.length() > 0 ? content.length() : 0) + p.indexOf("</sup>")));
                    p = p.replaceFirst("</sup>", "");
                    indexnextsup = p.indexOf("<sup>");
                }

                parts[i] = p;
                content.append(parts[i]);
                // A blank follows every segment except the last; each blank is 15 chars, recorded
                // as [ss, ee).
                if (i != parts.length - 1) {
                    int ss = content.length();
                    content.append("_______________");//填空
                    int ee = content.length();
                    rangeList.add(new AnswerRange(ss, ee));
                }
            }


            for (int i = 0; i < getRangeList().size(); i++) {
                AnswerRange s = getRangeList().get(i);
                ForegroundColorSpan fcs_answer = new ForegroundColorSpan(Color.parseColor(color));
                getContent().setSpan(fcs_answer, s.getStart(), s.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Adds one empty answer per blank, so answer_List is as long as rangeList and
            // set(position) in the views stays in range.
            for (int i = 0; i < getRangeList().size(); i++) {
                get_AnswerList().add("");
            }

            ForegroundColorSpan fcs_name = new ForegroundColorSpan(Color.parseColor(color));
            // Colors the heading from the start through the first "】", which closes the type label.
            getContent().setSpan(fcs_name, 0, getContent().toString().indexOf("】") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            for (int i = 0; i < getSubs().size(); i++) {
                AnswerRange s = getSubs().get(i);
                SubscriptSpan subscriptSpan = new SubscriptSpan();
                getContent().setSpan(subscriptSpan, s.getStart(),
                        s.getEnd(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                // With dip set to true, subscript text is drawn at 12dp.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
                getContent().setSpan(sizeSpan, s.getStart(), s.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            for (int i = 0; i < getSups().size(); i++) {
                AnswerRange s = getSups().get(i);
                SuperscriptSpan superscriptSpan = new SuperscriptSpan();
                getContent().setSpan(superscriptSpan, s.getStart(),
                        s.getEnd(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            }


        }

    }


    /**
     * One option of a choice question: whether it is selected, its number, its name and the
     * question it belongs to.
     */
    static class Answer implements Serializable {
        public boolean is_select;
        public String option_number;
        public String option_name;
        public String question_id;

        public String getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        public String getOption_number() {
            return option_number;
        }

        public void setOption_number(String option_number) {
            this.option_number = option_number;
        }

        public String getOption_name() {
            return option_name;
        }

        public void setOption_name(String option_name) {
            this.option_name = option_name;
        }

    }

    static class UserAnswer implements Serializable {

        private String user_answer;

        public String getUser_answer() {
            return user_answer;
        }

        public void setUser_answer(String user_answer) {
            this.user_answer = user_answer;
        }
    }

}
