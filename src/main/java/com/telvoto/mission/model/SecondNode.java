/*
 * A case as a second-level row of a section list; Case_introductionActivity accepts it as its
 * "case" extra.
 */
package com.telvoto.mission.model;

import java.io.Serializable;

public class SecondNode implements Serializable {
    private String id;
    private String title;
    private String img;
    private String history;
    private String section;
    private String score;

    public SecondNode(String id, String title, String img, String history, String section, String score) {
        this.id = id;
        this.title = title;
        this.img = img;
        this.history = history;
        this.section = section;
        this.score = score;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getHistory() {
        return history;
    }

    public String getSection() {
        return section;
    }

    public String getScore() {
        return score;
    }
}
