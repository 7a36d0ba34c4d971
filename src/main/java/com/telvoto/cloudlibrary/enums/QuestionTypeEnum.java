/*
 * Question types with codes 1 to 3 and display labels for single-choice, multiple-choice and text
 * questions; findByType maps a code to its label.
 */
package com.telvoto.cloudlibrary.enums;

public enum QuestionTypeEnum {
    SINGLE_TOPIC_SELECTION(1, "单选题"),
    MULTIPLE_CHOICE(2, "多选题"),
    SHORT_ANSWER_QUESTIONS(3, "文本题");

    private int type;
    private String description;

    QuestionTypeEnum(int type, String description) {
        this.type = type;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Scans values() in declaration order; code 2 gives "多选题", and an unknown code such as 4 gives
     * "".
     */
    public static String findByType(int type) {
        for (int i = 0; i < values().length; i++) {
            QuestionTypeEnum ite = values()[i];
            if (ite.type == type) {
                return ite.description;
            }
        }
        return "";
    }
}
