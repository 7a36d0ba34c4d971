/*
 * Holds a playback position read from VideoPlayPositionDb; it starts at 0, so an unset value
 * reads as the start.
 */
package com.telvoto.baselibrary.model.dbflow;

public class DbplayPosition {

    private long position = 0;

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
