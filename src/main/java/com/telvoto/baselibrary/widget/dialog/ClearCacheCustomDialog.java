/*
 * Confirmation for clearing the cache, shown in the layout the caller gives (its tv_confirm and
 * tv_cancel views). Confirm deletes the app's cache directories and reports the size left.
 */
package com.telvoto.baselibrary.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.utils.DataCleanManager;

import java.io.File;

public class ClearCacheCustomDialog extends Dialog {

    public interface IOnClearCacheListener {
        void ClearCache(String cacheSize);
    }

    public ClearCacheCustomDialog(Context context, int themeResId, int layoutId, IOnClearCacheListener listener) {
        super(context, themeResId);
        setContentView(layoutId);
        View cancel = findViewById(R.id.tv_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            Context c = getContext();
            deleteContents(c.getCacheDir());
            deleteContents(c.getExternalCacheDir());
            String size = "0.0B";
            try {
                size = DataCleanManager.getCacheSize(c.getCacheDir());
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismiss();
            if (listener != null) {
                listener.ClearCache(size);
            }
        });
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteContents(f);
            }
            f.delete();
        }
    }
}
