// Replacement for the home_widget plugin's store: the SharedPreferences that hold the widget data.
package es.antonborri.home_widget;

import android.content.Context;
import android.content.SharedPreferences;

public final class HomeWidgetPlugin {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public SharedPreferences getData(Context context) {
            return context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE);
        }
    }
}
