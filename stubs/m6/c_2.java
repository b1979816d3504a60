// Stand-in for Flutter's messenger: it keeps the calls sent to Dart in order and lets a caller play Dart.
package m6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class c_2 {
    /** The answer to a call that no handler implements. */
    public static final String NOT_IMPLEMENTED = "not implemented";

    /** Each call sent to Dart, in order, as "channel: method". */
    public final List<String> sentToDart = new ArrayList<>();
    private final Map<String, k_2.MethodCallHandler> handlers = new HashMap<>();

    void send(String channel, String method) {
        sentToDart.add(channel + ": " + method);
    }

    void setHandler(String channel, k_2.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    /** Plays Dart: calls method on channel and returns the handler's answer. */
    public Object callFromDart(String channel, String method) {
        Object[] answer = { NOT_IMPLEMENTED };
        k_2.MethodCallHandler handler = handlers.get(channel);
        if (handler != null) {
            handler.onMethodCall(new j_2(method), new k_2.d_2() {
                @Override
                public void a(Object value) {
                    answer[0] = value;
                }

                @Override
                public void c() {
                    answer[0] = NOT_IMPLEMENTED;
                }
            });
        }
        return answer[0];
    }
}
