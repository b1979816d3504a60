/*
 * Checks that VerseWidgetProvider draws widgets from the SharedPreferences the home_widget
 * provider reads: title, text, the activity and URI a tap opens, and colours and frame chosen by
 * theme settings. Each test gets two new widgets; broadcast() sends an intent straight to the
 * provider and idles the main looper so its drawing has finished before any assertion. update()
 * redraws both ids, an options change just one, and assertTheme compares the drawn colours with
 * resources looked up by name.
 */
package com.melvitix.theholybible;

import static android.appwidget.AppWidgetManager.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class VerseWidgetProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    /**
     * The same preferences that HomeWidgetProvider passes on to onUpdate, so values written here
     * reach the provider.
     */
    private final SharedPreferences widgetData = es.antonborri.home_widget.HomeWidgetPlugin.Companion.getData(app);
    /**
     * Two widgets let one test check that all are drawn and another that only one is.
     */
    private final int[] ids = widgets.createWidgets(VerseWidgetProvider.class, R.layout.verse_widget, 2);

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent.setComponent(new ComponentName(app, VerseWidgetProvider.class)));
        // Broadcasts are delivered on the main looper; without idling, the views would be read
        // before the provider ran.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void update() {
        broadcast(new Intent(ACTION_APPWIDGET_UPDATE).putExtra(EXTRA_APPWIDGET_IDS, ids));
    }

    private String text(int widgetId, int viewId) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    /**
     * Assumes the background is a plain colour; any other drawable fails the cast.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void updateDrawsEveryWidgetFromTheStoredData() {
        widgetData.edit().putString("widgetTag", "John 3:16").putInt("widgetBook", 43).putInt("widgetChapter", 3)
                .putInt("widgetFirst", 16).putInt("widgetLast", 17).commit();
        update();
        for (int id : ids) {
            assertEquals("John 3:16", text(id, R.id.widget_title));
            assertEquals(app.getString(R.string.widget_default_text), text(id, R.id.widget_text));
            widgets.getViewFor(id).performClick();
            // Each click starts one activity and taking it here clears it, so the next pass of the
            // loop sees its own.
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(new ComponentName(app, MainActivity.class), opened.getComponent());
            assertEquals(Uri.parse("app://scripture/43/3/16/17"), opened.getData());
        }
    }

    @Test
    public void optionsChangeRedrawsThatWidgetAlone() {
        widgetData.edit().putString("widgetTag", "Psalm 23").putString("widgetContent", "The Lord is my shepherd").commit();
        broadcast(new Intent(ACTION_APPWIDGET_OPTIONS_CHANGED).putExtra(EXTRA_APPWIDGET_ID, ids[1])
                .putExtra(EXTRA_APPWIDGET_OPTIONS, new Bundle()));
        assertEquals("Psalm 23", text(ids[1], R.id.widget_title));
        assertEquals("The Lord is my shepherd", text(ids[1], R.id.widget_text));
        // ids[0] got no broadcast, so it must still show the default title.
        assertEquals(app.getString(R.string.widget_default_title), text(ids[0], R.id.widget_title));
    }

    private int colour(String type, String name) {
        // Looks up a resource called "widget_" plus name of the given type, e.g. ("color",
        // "dark2_background") gives widget_dark2_background.
        return ((ColorDrawable) app.getDrawable(app.getResources().getIdentifier("widget_" + name, type, app.getPackageName()))).getColor();
    }

    private void assertTheme(String theme) {
        update();
        View widget = widgets.getViewFor(ids[0]);
        // The theme is the failure message, so a mismatch names the theme that failed.
        assertEquals(theme, colour("drawable", theme + "_frame"), background(widget));
        assertEquals(theme, colour("color", theme + "_background"), background(widget.findViewById(R.id.widget_title_panel)));
        assertEquals(theme, colour("color", theme + "_background"), background(widget.findViewById(R.id.widget_text_panel)));
        assertEquals(theme, colour("color", theme + "_title"), ((TextView) widget.findViewById(R.id.widget_title)).getCurrentTextColor());
        assertEquals(theme, colour("color", theme + "_text"), ((TextView) widget.findViewById(R.id.widget_text)).getCurrentTextColor());
    }

    @Test
    public void coloursAndFrameFollowTheTheme() {
        // The system theme is on by default and overrides the selected theme and dark mode.
        widgetData.edit().putInt("prefWidgetSelectedTheme", 2).putBoolean("prefWidgetDarkMode", true).commit();
        assertTheme("system");
        for (int selected = 1; selected <= 4; selected++) {
            for (boolean dark : new boolean[] { false, true }) {
                // Turning the system theme off lets the selected theme and dark mode decide.
                widgetData.edit().putBoolean("prefWidgetSystemTheme", false).putInt("prefWidgetSelectedTheme", selected)
                        .putBoolean("prefWidgetDarkMode", dark).commit();
                // Themes 1 to 3 keep their number and 4 becomes "_other": selected 2 light gives
                // "light2", selected 4 dark gives "dark_other".
                assertTheme((dark ? "dark" : "light") + (selected > 3 ? "_other" : selected));
            }
        }
    }
}
