/*
 * One survey question for a multi-type quick adapter. The item type passed to the constructor,
 * meant to be one of the three constants, is returned by getItemType to choose the row layout. The
 * answer options sit in mCommitContentBeanList.
 */
package com.telvoto.cloudlibrary.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuestionMultBean implements MultiItemEntity {

    public String quesnaire_id;
    public String question_name;
    public String question_id;
    public String type;
    public static final int SINGLE_TOPIC_SELECTION = 1;
    public static final int MULTIPLE_CHOICE = 2;
    public static final int SHORT_ANSWER_QUESTION = 3;
    /**
     * Set only in the constructor, so a question's row type cannot change after creation.
     */
    private int itemType;
    public int question_number;
    public int is_must;
    public String commit_content_str;

    public SurveyQuestionMultBean(int itemType) {
        this.itemType = itemType;
    }

    public List<CommitContentBean> mCommitContentBeanList = new ArrayList<>();

    /**
     * 选项
     */
    public static class CommitContentBean {
        public String option_content;
        public int is_selected;
        @Override
        public String toString() {
            return "CommitContentBean{" +
                    "option_content='" + option_content + '\'' +
                    ", is_selected=" + is_selected +
                    '}';
        }
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
