/*
 * Holds a playback position as a long, starting at zero until it is set.
 */
package com.telvoto.ccmtv.yx.old.activity.entity.dbflow;

public class DbplayPosition {

    private long position =0;


    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
