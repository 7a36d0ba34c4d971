package com.aliyun.vodplayerview.view.more;

/**
 * What the more menu opens with: the current speed and volume.
 */
public class AliyunShowMoreValue {

    private SpeedValue speed = SpeedValue.One;
    private int volume;

    public SpeedValue getSpeed() {
        return speed;
    }

    public void setSpeed(SpeedValue speed) {
        this.speed = speed == null ? SpeedValue.One : speed;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
