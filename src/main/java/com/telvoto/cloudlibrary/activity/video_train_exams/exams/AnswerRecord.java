/*
 * Holds one video's exam answer record and its questions, and builds styled display text for
 * fill-in-the-blank questions. setProblem reads a question's raw text, in which "$$" marks a blank
 * and sub/sup tags mark subscripts and superscripts. It appends to this record's content a header
 * and then the text with the tags removed and each blank drawn as underscores. Along the way it
 * records the character ranges of blanks, subscripts and superscripts, then applies colour,
 * subscript, size and superscript spans over those ranges.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telvoto.baselibrary.widget.fill_in_the_blanks.AnswerRange;

import java.util.ArrayList;
import java.util.List;

public class AnswerRecord {
    private String video_id;

    private String video_name;

    private String CoverURL;

    public String getCoverURL() {
        return CoverURL;
    }

    public void setCoverURL(String coverURL) {
        CoverURL = coverURL;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    /**
     * Starts empty so callers can add to it without a null check; the setter can replace it with
     * any list, null included.
     */
    private List<QuestionRecord> questionRecords = new ArrayList<>();

    public List<QuestionRecord> getQuestionRecords() {
        return questionRecords;
    }

    public void setQuestionRecords(List<QuestionRecord> questionRecords) {
        this.questionRecords = questionRecords;
    }

    static class Option {
        private String option_number;

        private String option_name;
        private String color;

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

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * One question row; itemType is fixed at construction and is what getItemType hands to a
     * multi-type list adapter to pick the row layout.
     */
    static class QuestionRecord implements MultiItemEntity {
        private String number;
        private String question_id;
        private String question;
        private String type;

        private List<Option> options = new ArrayList<>();

        private String user_answer;
        private String type_number;

        /**
         * content, rangeList, subs, sups and answer_List all start empty and are filled by
         * setProblem.
         */
        private SpannableStringBuilder content = new SpannableStringBuilder();
        private List<AnswerRange> rangeList = new ArrayList<>();//填空答案的范围

        private List<String> answer_List = new ArrayList<>();

        /**
         * Hex colour for blanks and the question header; it goes through Color.parseColor, so it
         * must stay a valid colour string.
         */
        private String color = "#3897F9";

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        private String answer;
        private String standard_analysis;

        public String getStandard_analysis() {
            return standard_analysis;
        }

        public void setStandard_analysis(String standard_analysis) {
            this.standard_analysis = standard_analysis;
        }

        public String getUser_answer() {
            return user_answer;
        }

        public void setUser_answer(String user_answer) {
            this.user_answer = user_answer;
        }

        public String getType_number() {
            return type_number;
        }

        public void setType_number(String type_number) {
            this.type_number = type_number;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        private int itemType;

        /**
         * Item-type values for the constructor; nothing here ties them to type_number, which
         * setProblem compares as the string "4".
         */
        public static final int SINGLE = 1;//单选题
        public static final int MULTI = 2;//多选题
        public static final int JUDGE = 3;//判断题
        public static final int FILLBLANK = 4;//填空题

        public QuestionRecord(int itemType) {
            this.itemType = itemType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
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

        public List<Option> getOptions() {
            return options;
        }

        public void setOptions(List<Option> options) {
            this.options = options;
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

        private List<AnswerRange> subs = new ArrayList<>();
        private List<AnswerRange> sups = new ArrayList<>();

        public List<AnswerRange> getSubs() {
            return subs;
        }

        public List<AnswerRange> getSups() {
            return sups;
        }

        public String getUser_answer_original() {
            return user_answer_original;
        }

        public void setUser_answer_original(String user_answer_original) {
            this.user_answer_original = user_answer_original;
        }

        private String user_answer_original;

        /**
         * Does anything only when qr's type_number is "4"; other values leave everything
         * unchanged, and a null type_number throws. It reads qr but writes into this object's own
         * content and lists, which are not cleared first, so a second call appends another header
         * and more ranges.
         */
        public void setProblem(QuestionRecord qr) {
            if (qr.getType_number().equals("4")) { //题型是填空题
                getContent().append("【" + qr.getType() + "】" + "第" + qr.getNumber() + "题：");
                // Each "$$" in the question marks a blank. Trailing empty pieces are kept, so a
                // "$$" at the very end of the question also adds a blank.
                String[] ss = qr.getQuestion().split("[$][$]", -1);
                for (int i = 0; i < ss.length; i++) {
                    String s1 = ss[i];

                    // Subscript offsets are measured with sup tags stripped, because those tags
                    // are also removed from s1 before it is appended, so the offsets match the
                    // final text.
                    int n = s1.replace("<sup>", "").replace("</sup>", "").indexOf("<sub>");// 下标
                    while (n >= 0) {//如果存在sub
                        s1 = s1.replaceFirst("<sub>", "");
                        // Start is content length plus the tag position; end is where "</sub>"
                        // sits once "<sub>" is removed. Example: content length 10 and piece
                        // "H<sub>2</sub>O" give n 1 and end index 2, so the range is 11 to 12,
                        // covering the "2".
                        subs.add(new AnswerRange((n + ((getContent().length() > 0) ? getContent().length() : 0)), (((getContent().length() > 0) ? getContent().length() : 0) + s1.replace("<sup>", "").replace("</sup>", "").indexOf("</sub>"))));
                        s1 = s1.replaceFirst("</sub>", "");
                        n = s1.replace("<sup>", "").replace("</sup>", "").indexOf("<sub>");
                    }
                    // s1 has no sub tags left here, so sup positions need no extra stripping.
                    int n1 = s1.indexOf("<sup>");// 下标
                    while (n1 >= 0) {//如果存在sup
                        s1 = s1.replaceFirst("<sup>", "");
                        // Example: content length 20 and piece "x<sup>2</sup>" give n1 1 and the
                        // range 21 to 22, covering the "2".
                        sups.add(new AnswerRange(((getContent().length() > 0 ? getContent().length() : 0) + n1), ((getContent().length() > 0 ? getContent().length() : 0) + s1.indexOf("</sup>"))));
                        s1 = s1.replaceFirst("</sup>", "");
                        n1 = s1.indexOf("<sup>");
                    }

                    ss[i] = s1;

                    getContent().append(ss[i]);
                    // A blank follows every piece except the last, so k "$$" markers give k
                    // blanks, each recorded as a 15-character start-to-end range.
                    if (i != ss.length - 1) {
                        int start = getContent().length();
                        getContent().append("_______________");//15个下划线
                        int end = getContent().length();
                        getRangeList().add(new AnswerRange(start, end));
                    }
                }
                for (int i = 0; i < getRangeList().size(); i++) {
                    AnswerRange range = getRangeList().get(i);
                    ForegroundColorSpan ds = new ForegroundColorSpan(Color.parseColor(color));
                    getContent()
                            .setSpan(ds, range.getStart(), range.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Adds one empty answer per blank, so answer index i lines up with range index i.
                for (int i = 0; i < getRangeList().size(); i++) {
                    get_AnswerList().add("");
                }
                // Colours the header up to and including the last "】" anywhere in content, so a
                // "】" inside the question text would widen this span.
                ForegroundColorSpan ds = new ForegroundColorSpan(Color.parseColor(color));
                getContent().
                        setSpan(ds, 0, getContent().toString().lastIndexOf("】") + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                for (int i = 0; i < getSubs().size(); i++) {
                    AnswerRange range = getSubs().get(i);

                    SubscriptSpan span = new SubscriptSpan();
                    getContent().
                            setSpan(span, range.getStart(), range.getEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // Subscripts are also shrunk to 12 dp; superscripts below keep the normal
                    // size.
                    getContent()
                            .setSpan(new AbsoluteSizeSpan(12, true), range.getStart(), range.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                for (int i = 0; i < getSups().size(); i++) {
                    AnswerRange range = getSups().get(i);

                    SuperscriptSpan span = new SuperscriptSpan();
                    getContent().
                            setSpan(span, range.getStart(), range.getEnd(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

            }

        }

    }
}
