// Stand-in for the Flutter activity (no Dart runs): on create it hands a new engine to p(FlutterEngine).
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class g_2 extends Activity {
    private FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine();
        p(engine);
    }

    public FlutterEngine J() {
        return engine;
    }

    public void p(FlutterEngine flutterEngine) {
    }
}
