/*
 * Runs the app once in Robolectric and prints what happens instead of asserting: the calls sent to
 * Dart at launch, the answer to isDesktop, and the title, text and tap target of a new verse
 * widget.
 */
package com.melvitix.theholybible;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import io.flutter.plugin.common.BinaryMessenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Starts the app in Robolectric, its Android host here: `mvn -q test -Dtest=StartApp`. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // The engine exists only after onCreate, which setup() has run.
        BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
        System.out.println("Dart received: " + messenger.sentToDart);
        System.out.println("Dart asks isDesktop: " + messenger.callFromDart(activity.getString(R.string.channel_name), "isDesktop"));

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Places one widget of this provider with the verse layout and gets the view it was drawn
        // into.
        View widget = widgets.getViewFor(widgets.createWidget(VerseWidgetProvider.class, R.layout.verse_widget));
        System.out.println("Widget title: " + ((TextView) widget.findViewById(R.id.widget_title)).getText());
        System.out.println("Widget text: " + ((TextView) widget.findViewById(R.id.widget_text)).getText());
        // The click fires the widget's PendingIntent, which Robolectric records as a started
        // activity whose data is the scripture URI.
        widget.performClick();
        System.out.println("A tap opens: " + shadowOf(app).getNextStartedActivity().getData());
    }
}
