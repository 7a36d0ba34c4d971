package com.demo.common.enums;

/**
 * The notification ids of the app's foreground services; startForeground needs a distinct,
 * non-zero id for each.
 */
public enum ServiceIdEnum {
    X5COREPRELOADSERVICE(1001),
    DOWNLOAD_ARIMG_SERVICE(1002);

    public final int id;

    ServiceIdEnum(int id) {
        this.id = id;
    }
}
