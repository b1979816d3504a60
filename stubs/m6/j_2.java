// Stand-in for Flutter's method call: the method's name.
package m6;

public final class j_2 {
    public final String a;

    public j_2(String method) {
        a = method;
    }
}
