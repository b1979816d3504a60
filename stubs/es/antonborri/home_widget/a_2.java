// Replacement for the home_widget plugin's store: the SharedPreferences that hold the widget data.
package es.antonborri.home_widget;

import android.content.Context;
import android.content.SharedPreferences;

public final class a_2 {
    public static final a_2 g = new a_2();

    public SharedPreferences b(Context context) {
        return context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE);
    }
}
