// Stand-in for Album 2.1.x (com.yanzhenjie.album.api: the image/video choice wrappers): the options of
// one pick are kept; start answers cancel, as no device album is here (see Album).
package com.yanzhenjie.album.api;

import android.content.Context;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public class ChoiceWrapper {

    private final int mediaType;
    private boolean single;
    private boolean camera = true;
    private int columnCount = 2;
    private Action<ArrayList<AlbumFile>> result;
    private Action<String> cancel;

    public ChoiceWrapper(Context context, int mediaType) {
        this.mediaType = mediaType;
    }

    public ChoiceWrapper singleChoice() {
        single = true;
        return this;
    }

    public ChoiceWrapper camera(boolean camera) {
        this.camera = camera;
        return this;
    }

    public ChoiceWrapper columnCount(int count) {
        columnCount = count;
        return this;
    }

    public ChoiceWrapper onResult(Action<ArrayList<AlbumFile>> result) {
        this.result = result;
        return this;
    }

    public ChoiceWrapper onCancel(Action<String> cancel) {
        this.cancel = cancel;
        return this;
    }

    public void start() {
        Cancel.post(cancel);
    }
}
