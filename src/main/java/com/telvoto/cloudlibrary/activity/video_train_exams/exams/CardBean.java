package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import java.util.List;

/**
 * One video's row of the answer sheet: its name and the numbers of its questions, each with the
 * colour of its answer state.
 */
public class CardBean {
    private String video_name;
    private List<CardData> dataList;

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public List<CardData> getDataList() {
        return dataList;
    }

    public void setDataList(List<CardData> dataList) {
        this.dataList = dataList;
    }

    public static class CardData {
        private String number;
        private String color;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
