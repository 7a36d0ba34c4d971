// Stand-in for FlutterBoost (com.idlefish.flutterboost.FlutterBoostDelegate): the app's side of the
// routing between native and Flutter pages.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {

    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
