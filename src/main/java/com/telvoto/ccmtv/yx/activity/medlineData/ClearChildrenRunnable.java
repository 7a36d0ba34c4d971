/*
 * Empties the clicked row's reply container on the UI thread before ChildrenCallback's queued
 * reply rows are added; any exception is printed and ignored.
 */
package com.telvoto.ccmtv.yx.activity.medlineData;

class ClearChildrenRunnable implements Runnable {
    ClearChildrenRunnable(ChildrenCallback childrenCallback) {
        callback = childrenCallback;
    }
    final ChildrenCallback callback;

    @Override
    public void run() {
        try {
            callback.listener.listLayout.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
