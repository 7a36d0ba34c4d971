// Stand-in for the Flutter embedding (io.flutter.embedding.engine.FlutterEngine): the Dart engine, a
// host program that is not here. Nothing creates one; the type names FlutterBoost's start callback.
package io.flutter.embedding.engine;

public class FlutterEngine {
}
