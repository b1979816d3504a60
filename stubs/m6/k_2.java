// Stand-in for Flutter's method channel: a name on a messenger (m6.c_2) that carries calls both ways.
package m6;

public class k_2 {
    private final c_2 messenger;
    private final String name;

    public k_2(c_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void c(String method, Object arguments) {
        messenger.send(name, method);
    }

    public void e(MethodCallHandler handler) {
        messenger.setHandler(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(j_2 call, d_2 result);
    }

    /** The answer to a call from Dart. */
    public interface d_2 {
        void a(Object value);

        void c();
    }
}
