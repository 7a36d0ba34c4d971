// Stand-in for FlutterBoost (com.idlefish.flutterboost.FlutterBoost): the router between native and
// Flutter pages. The Flutter engine (a host program) is not here, so no engine starts and the start
// callback is never called. What works: the current activity is tracked from the app's activity
// lifecycle, and open hands a route to the delegate's pushFlutterRoute, as FlutterBoost does.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

import java.lang.ref.WeakReference;

public class FlutterBoost {

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private FlutterBoostDelegate delegate;
    private WeakReference<Activity> current = new WeakReference<>(null);
    private boolean tracking;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        if (!tracking) {
            tracking = true;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    current = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    current = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (current.get() == activity) {
                        current = new WeakReference<>(null);
                    }
                }
            });
        }
    }

    /** The activity in front (the last one created or resumed and not yet destroyed), or null. */
    public Activity currentActivity() {
        return current.get();
    }

    /** Opens a Flutter page through the delegate. */
    public void open(FlutterBoostRouteOptions options) {
        if (delegate == null) {
            throw new IllegalStateException("FlutterBoost.setup has not run");
        }
        delegate.pushFlutterRoute(options);
    }
}
