/*
 * Routes clicks on the search, scanning and browsingRecord views of the fragment's layout to the
 * fragment's single onViewClicked handler, and removes that wiring on unbind. The constructor runs
 * once with the inflated root view. unbind may run only once after it, because it clears target
 * and every stored view.
 */
package com.telvoto.ccmtv.yx.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.ccmtv.yx.R;

public class HomeFragment_new2_ViewBinding implements Unbinder {
    private HomeFragment_new2 target;

    /**
     * Each view is kept only so unbind can detach its listener and drop the reference.
     */
    private View searchView;
    private View scanningView;
    private View browsingRecordView;

    public HomeFragment_new2_ViewBinding(final HomeFragment_new2 target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id; the description string names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
        searchView = view;
        // The debouncing listener drops extra clicks that arrive before the next frame, so a quick
        // double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.scanning, "method 'onViewClicked'");
        scanningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.browsingRecord, "method 'onViewClicked'");
        browsingRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws, instead of reaching the view fields
        // that the first call nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        searchView.setOnClickListener(null);
        searchView = null;
        scanningView.setOnClickListener(null);
        scanningView = null;
        browsingRecordView.setOnClickListener(null);
        browsingRecordView = null;
    }
}
