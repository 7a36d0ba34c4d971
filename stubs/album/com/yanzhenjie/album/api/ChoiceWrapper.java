// Stand-in for Album 2.1.x (com.yanzhenjie.album.api: the image/video choice wrappers): the options of
// one pick are kept; start answers with the files that the device hands in (see Album), else cancel.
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
        ArrayList<AlbumFile> files = new ArrayList<>();
        for (String path : Cancel.picked()) {
            if (single && !files.isEmpty()) break;
            AlbumFile file = new AlbumFile();
            file.setPath(path);
            file.setMediaType(mediaType);
            files.add(file);
        }
        if (files.isEmpty() || result == null) {
            Cancel.post(cancel);
        } else {
            Cancel.MAIN.post(() -> result.onAction(files));
        }
    }
}
