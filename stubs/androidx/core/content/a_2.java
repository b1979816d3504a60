// Stand-in for AndroidX's colour lookup (ContextCompat) as the app's code names it.
package androidx.core.content;

import android.content.Context;

public final class a_2 {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
