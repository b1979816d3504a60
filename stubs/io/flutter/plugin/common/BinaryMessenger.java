// Stand-in for Flutter's messenger: it keeps the calls sent to Dart in order and lets a caller play Dart.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BinaryMessenger {
    /** The answer to a call that no handler implements. */
    public static final String NOT_IMPLEMENTED = "not implemented";

    /** Each call sent to Dart, in order, as "channel: method". */
    public final List<String> sentToDart = new ArrayList<>();
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void send(String channel, String method) {
        sentToDart.add(channel + ": " + method);
    }

    void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    /** Plays Dart: calls method on channel and returns the handler's answer. */
    public Object callFromDart(String channel, String method) {
        Object[] answer = { NOT_IMPLEMENTED };
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler != null) {
            handler.onMethodCall(new MethodCall(method), new MethodChannel.Result() {
                @Override
                public void success(Object value) {
                    answer[0] = value;
                }

                @Override
                public void notImplemented() {
                    answer[0] = NOT_IMPLEMENTED;
                }
            });
        }
        return answer[0];
    }
}
