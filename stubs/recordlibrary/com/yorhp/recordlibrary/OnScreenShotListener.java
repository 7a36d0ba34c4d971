// Stand-in for RecordLibrary (com.yorhp.recordlibrary.OnScreenShotListener): the answer to a
// screenshot request: true when the screen was captured (ScreenShotUtil.getScreenShot gives it),
// false when capture was refused or is not possible.
package com.yorhp.recordlibrary;

public interface OnScreenShotListener {

    void screenShot(boolean ok);
}
