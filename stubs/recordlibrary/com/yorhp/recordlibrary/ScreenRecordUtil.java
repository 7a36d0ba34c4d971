// Stand-in for RecordLibrary (com.yorhp.recordlibrary.ScreenRecordUtil): the screen recorder, a device
// that is not here. Nothing records, so destroy has
// nothing to free.
package com.yorhp.recordlibrary;

public class ScreenRecordUtil {

    private static final ScreenRecordUtil INSTANCE = new ScreenRecordUtil();

    public static ScreenRecordUtil getInstance() {
        return INSTANCE;
    }

    public void destroy() {
    }
}
