// Stand-in for the X5 TBS document reader (com.tencent.smtt.sdk.TbsReaderView). The served tbssdk 44286
// holds this class but its constructor always throws ("Current SDK not support TbsReaderView"), and the
// reader engine comes with a downloaded X5 core in any case. This stand-in takes its place (it comes
// first on the class path): a plain view whose preOpen answers false for every file type, so the
// callers take their path for files the reader cannot open.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final ReaderCallback callback;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    /** Whether the reader can open files of this type: never, as no reader engine is here. */
    public boolean preOpen(String fileType, boolean isDownload) {
        return false;
    }

    /** Nothing is opened (preOpen said no). */
    public void openFile(Bundle params) {
    }

    public void onStop() {
    }
}
