// Stand-in for the Flutter embedding (io.flutter.embedding.android.FlutterActivityLaunchConfigs):
// the background modes a Flutter page may be opened with.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {

    public enum BackgroundMode { opaque, transparent }
}
