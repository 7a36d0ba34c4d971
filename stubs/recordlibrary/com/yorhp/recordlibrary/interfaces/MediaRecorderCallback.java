// Stand-in for RecordLibrary (com.yorhp.recordlibrary.interfaces.MediaRecorderCallback): the result of a
// screen recording; each does nothing unless overridden.
package com.yorhp.recordlibrary.interfaces;

import java.io.File;

public abstract class MediaRecorderCallback {

    public void onSuccess(File file) {
    }

    public void onFail() {
    }
}
