// Replacement for the home_widget plugin's launch intent: a PendingIntent that opens an activity
// with a URI as its data.
package es.antonborri.home_widget;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class HomeWidgetLaunchIntent {
    public static final HomeWidgetLaunchIntent INSTANCE = new HomeWidgetLaunchIntent();

    public PendingIntent getActivity(Context context, Class<? extends Activity> activityClass, Uri uri) {
        Intent intent = new Intent(context, activityClass).setAction(Intent.ACTION_VIEW).setData(uri);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
