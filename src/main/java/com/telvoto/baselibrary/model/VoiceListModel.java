/*
 * One recorded voice comment on a video: its id, title, remarks, length as sent (atime) and in
 * milliseconds (duration), the file (audiopath) and the video time it starts at, plus the playing
 * state the list keeps while it plays (currentPosition, playing, complete).
 */
package com.telvoto.baselibrary.model;

/**
 * 视频语音点评
 */
public class VoiceListModel {
    private String id = "";
    private String title = "";
    private String remarks = "";
    private String atime = "";
    private String audiopath = "";
    private String videostarttime = "";
    private int duration;
    private int currentPosition;
    private boolean playing;
    public boolean complete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getAudiopath() {
        return audiopath;
    }

    public void setAudiopath(String audiopath) {
        this.audiopath = audiopath;
    }

    public String getVideostarttime() {
        return videostarttime;
    }

    public void setVideostarttime(String videostarttime) {
        this.videostarttime = videostarttime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
