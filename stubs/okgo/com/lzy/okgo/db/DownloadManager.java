// Stand-in for OkGo 3.0.x (com.lzy.okgo): the download records; kept in memory for the life of the process
// (OkGo keeps them in its own sqlite table). Readers get copies, as rows read back from a table would be.
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    private final Map<String, Progress> rows = new LinkedHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    private DownloadManager() {
    }

    public synchronized Progress get(String tag) {
        Progress p = rows.get(tag);
        return p == null ? null : p.copy();
    }

    public synchronized boolean replace(Progress progress) {
        if (progress == null || progress.tag == null) return false;
        rows.put(progress.tag, progress.copy());
        return true;
    }

    /** Rewrites the record of an existing tag; a removed task's record is not brought back. */
    public synchronized boolean update(Progress progress) {
        if (progress == null || !rows.containsKey(progress.tag)) return false;
        rows.put(progress.tag, progress.copy());
        return true;
    }

    public synchronized void delete(String tag) {
        rows.remove(tag);
    }

    /** Every record, oldest first. */
    public synchronized List<Progress> getAll() {
        return select(null);
    }

    /** Records whose status is FINISH, oldest first. */
    public synchronized List<Progress> getFinished() {
        return select(true);
    }

    /** Records whose status is not FINISH, oldest first. */
    public synchronized List<Progress> getDownloading() {
        return select(false);
    }

    private List<Progress> select(Boolean finished) {
        List<Progress> list = new ArrayList<>();
        for (Progress p : rows.values()) {
            boolean isFinished = p.status == Progress.FINISH;
            if (finished == null || finished == isFinished) list.add(p.copy());
        }
        Collections.sort(list, new Comparator<Progress>() {
            @Override
            public int compare(Progress a, Progress b) {
                return Long.compare(a.date, b.date);
            }
        });
        return list;
    }
}
