// Stand-in for the Flutter engine: it holds only the Dart executor and its messenger.
package io.flutter.embedding.engine;

import m6.c_2;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor k() {
        return dartExecutor;
    }

    public static class DartExecutor {
        private final c_2 messenger = new c_2();

        public c_2 k() {
            return messenger;
        }
    }
}
