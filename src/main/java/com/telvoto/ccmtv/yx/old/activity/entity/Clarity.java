package com.telvoto.ccmtv.yx.old.activity.entity;

/** One definition of a course video: its name, its resolution and the address of its file. */
public class Clarity {
    public String name;
    public String resolution;
    public String videoUrl;

    public Clarity(String name, String resolution, String videoUrl) {
        this.name = name;
        this.resolution = resolution;
        this.videoUrl = videoUrl;
    }
}
