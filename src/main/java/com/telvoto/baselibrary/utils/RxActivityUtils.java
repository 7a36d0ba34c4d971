/*
 * The stack of live screens (BaseActivity adds each one on create and drops it on destroy), for the
 * code that needs the current screen or closes several at once.
 */
package com.telvoto.baselibrary.utils;

import android.app.Activity;

import com.telvoto.baselibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class RxActivityUtils {
    private static final Stack<BaseActivity> activityStack = new Stack<>();

    public static void addActivity(BaseActivity activity) {
        activityStack.add(activity);
    }

    /** The screen created last and not yet destroyed, or null. */
    public static BaseActivity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** Drops a screen from the stack without finishing it (it is being destroyed). */
    public static void finishActivityNotFinish(Activity activity) {
        activityStack.remove(activity);
    }

    /** Finishes every live screen of that class. */
    public static void finishActivity(Class<?> cls) {
        for (BaseActivity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /** Finishes the last [count] screens on the stack. */
    public static void finishActivity(int count) {
        for (int i = 0; i < count && !activityStack.isEmpty(); i++) {
            activityStack.pop().finish();
        }
    }

    public static void finishAllActivity() {
        List<BaseActivity> all = new ArrayList<>(activityStack);
        activityStack.clear();
        for (BaseActivity activity : all) {
            activity.finish();
        }
    }
}
