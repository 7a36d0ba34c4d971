package com.telvoto.cloudlibrary.activity.video_train_exams.train;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telvoto.baselibrary.widget.fill_in_the_blanks.AnswerRange;

import java.util.ArrayList;
import java.util.List;

/**
 * A training question; for fill-in-the-blank questions setProblem also builds styled content,
 * blank ranges and an answer slot per blank.
 */
public class TrainQuestion implements MultiItemEntity {
    public static final int SINGLE = 1;// 单选
    public static final int MULTI = 2; // 多选
    public static final int JUDGE = 3; // 判断
    public static final int FILLBLANK = 4; // 填空

    private String question_id;
    private String number;
    private String type;
    private String question;
    private String type_number;
    private String second;
    private List<String> user_answer;
    private boolean is_finish;
    private boolean appear;
    private String standard_analysis;

    private List<TrainOption> trainOption = new ArrayList<>();
    private List<StandardAnswer> standardAnswers = new ArrayList<>();

    public List<StandardAnswer> getStandardAnswers() {
        return standardAnswers;
    }

    public void setStandardAnswers(List<StandardAnswer> standardAnswers) {
        this.standardAnswers = standardAnswers;
    }

    public List<String> getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(List<String> user_answer) {
        this.user_answer = user_answer;
    }

    public boolean isIs_finish() {
        return is_finish;
    }

    public void setIs_finish(boolean is_finish) {
        this.is_finish = is_finish;
    }

    public boolean isAppear() {
        return appear;
    }

    public void setAppear(boolean appear) {
        this.appear = appear;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getStandard_analysis() {
        return standard_analysis;
    }

    public void setStandard_analysis(String standard_analysis) {
        this.standard_analysis = standard_analysis;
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

    public List<TrainOption> getTrainOptions() {
        return trainOption;
    }

    public void setTrainOptions(List<TrainOption> trainOption) {
        this.trainOption = trainOption;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    public static class TrainOption {
        private String question_id;
        private String option_number;
        private String option_name;
        private boolean is_select;

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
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

    static class StandardAnswer {
        private String standardAnswer;

        public String getStandardAnswer() {
            return standardAnswer;
        }

        public void setStandardAnswer(String standardAnswer) {
            this.standardAnswer = standardAnswer;
        }
    }

    /**
     * content, rangeList and answerList are edited in place by NewFillBlankView, so ranges always
     * index into the current content.
     */
    private SpannableStringBuilder content = null;
    private List<AnswerRange> rangeList = new ArrayList<>();
    private List<String> answerList = new ArrayList<>();
    private String color = "#3897F9";
    private List<AnswerRange> subs = new ArrayList<>();
    private List<AnswerRange> sups = new ArrayList<>();
    private int itemType;

    public TrainQuestion(int itemType) {
        this.itemType = itemType;
    }

    public SpannableStringBuilder getContent() {
        return content;
    }

    public List<AnswerRange> getRangeList() {
        return rangeList;
    }

    public List<String> getAnswerList() {
        return answerList;
    }


    public List<AnswerRange> getSubs() {
        return subs;
    }


    public List<AnswerRange> getSups() {
        return sups;
    }


    /**
     * Only handles type_number "4"; other types leave content empty, and ranges, answers, subs and
     * sups are never cleared, so calling it twice appends duplicates.
     */
    public void setProblem(TrainQuestion problem) {

        content = new SpannableStringBuilder();
        if (problem.getType_number().equals("4")) {
            // 题干
            content.append("【" + problem.getType() + "】第" + problem.getNumber() + "题：");
            // "$$" in the question marks each blank, so n markers give n+1 pieces and n blanks.
            String[] array = problem.getQuestion().split("[$][$]", -1);

            // s是 填空 --- 填空 --- 填空的样子
            for (int i = 0; i < array.length; i++) {
                String s = array[i];
                int index = s.replaceAll("</?sup>", "").indexOf("<sub>");
                // Checks index > 0, so a tag at the very start of a piece is not processed and
                // stays as literal text.
                while (index > 0) {
                    String first_s = s.replaceFirst("<sub>", "");
                    // Range maps into content: the tag's index plus text already appended, ending
                    // where the closing tag sits after the opening tag is removed. E.g. content
                    // length 20, "H<sub>2</sub>O" gives 21..22.
                    subs.add(new AnswerRange(index + (content.length() > 0 ? content.length() : 0), ((content.length() > 0 ? content.length() : 0)) + first_s.replaceAll("</?sup>", "").indexOf("</sub>")));
                    s = first_s.replaceFirst("</sub>", "");

                    index = s.replaceAll("</?sup>", "").indexOf("<sub>");
                }

                int index_2 = s.indexOf("<sup>");
                while (index_2 > 0) {
                    String first_s = s.replaceFirst("<sup>", "");
                    sups.add(new AnswerRange(index_2 + (content.length() > 0 ? content.length() : 0), ((content.length() > 0 ? content.length() : 0)) + first_s.indexOf("</sup>")));
                    s = first_s.replaceFirst("</sup>", "");
                    index_2 = s.indexOf("<sup>");
                }
                array[i] = s;
                content.append(array[i]);
                // The final piece is followed by no blank.
                if (i != array.length - 1) { // 最后一个不填
                    int start = content.length();
                    // Each blank is 15 underscores; NewFillBlankView uses the same width when a
                    // blank is cleared.
                    content.append("_______________");
                    int end = content.length();
                    rangeList.add(new AnswerRange(start, end));
                }
            }
            // 设置蓝色字体
            for (int i = 0; i < getRangeList().size(); i++) {
                AnswerRange answerRange = getRangeList().get(i);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
                getContent().setSpan(foregroundColorSpan, answerRange.getStart(), answerRange.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 用来存放已答答案
            for (int i = 0; i < getRangeList().size(); i++) {
                // One empty answer per blank keeps answerList the same size as rangeList.
                getAnswerList().add("");
            }

            // 设置【】蓝色字体
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
            // Colours the header up to and including the first "】", which closes the type label.
            getContent().setSpan(foregroundColorSpan, 0, getContent().toString().indexOf("】") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            // 设置上标和下标
            for (int i = 0; i < getSubs().size(); i++) {
                AnswerRange answerRange = getSubs().get(i);
                getContent().setSpan(new SubscriptSpan(), answerRange.getStart(), answerRange.getEnd(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // Subscript text is also set to 12 dip.
                getContent().setSpan(new AbsoluteSizeSpan(12, true), answerRange.getStart(), answerRange.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            for (int i = 0; i < getSups().size(); i++) {
                AnswerRange answerRange = getSups().get(i);
                SuperscriptSpan superscriptSpan = new SuperscriptSpan();
                getContent().setSpan(superscriptSpan, answerRange.getStart(), answerRange.getEnd(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

}
