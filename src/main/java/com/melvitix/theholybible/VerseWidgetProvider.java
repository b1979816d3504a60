package com.melvitix.theholybible;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import es.antonborri.home_widget.HomeWidgetLaunchIntent;
import es.antonborri.home_widget.HomeWidgetPlugin;
import es.antonborri.home_widget.HomeWidgetProvider;

import kotlin.jvm.internal.Intrinsics;

public final class VerseWidgetProvider extends HomeWidgetProvider {
    /**
     * Chooses the frame drawable. useSystemTheme overrides the other two arguments. Any
     * selectedTheme outside 1 to 3, including the stored default 0, falls to the "other" variant.
     * For example, (false, 0, true) gives widget_dark_other_frame.
     */
    private final int getBackgroundResource(boolean useSystemTheme, int selectedTheme, boolean darkMode) {
        if (useSystemTheme) {
            return R.drawable.widget_system_frame;
        } else if (darkMode) {
            switch (selectedTheme) {
                case 1: return R.drawable.widget_dark1_frame;
                case 2: return R.drawable.widget_dark2_frame;
                case 3: return R.drawable.widget_dark3_frame;
                default: return R.drawable.widget_dark_other_frame;
            }
        } else {
            switch (selectedTheme) {
                case 1: return R.drawable.widget_light1_frame;
                case 2: return R.drawable.widget_light2_frame;
                case 3: return R.drawable.widget_light3_frame;
                default: return R.drawable.widget_light_other_frame;
            }
        }
    }

    /**
     * Uses the same branch order as getBackgroundResource, but returns a resolved colour int for
     * setBackgroundColor rather than a resource id.
     */
    private final int getBackgroundColor(Context context, boolean useSystemTheme, int selectedTheme, boolean darkMode) {
        if (useSystemTheme) {
            return ContextCompat.getColor(context, R.color.widget_system_background);
        } else if (darkMode) {
            switch (selectedTheme) {
                case 1: return ContextCompat.getColor(context, R.color.widget_dark1_background);
                case 2: return ContextCompat.getColor(context, R.color.widget_dark2_background);
                case 3: return ContextCompat.getColor(context, R.color.widget_dark3_background);
                default: return ContextCompat.getColor(context, R.color.widget_dark_other_background);
            }
        } else {
            switch (selectedTheme) {
                case 1: return ContextCompat.getColor(context, R.color.widget_light1_background);
                case 2: return ContextCompat.getColor(context, R.color.widget_light2_background);
                case 3: return ContextCompat.getColor(context, R.color.widget_light3_background);
                default: return ContextCompat.getColor(context, R.color.widget_light_other_background);
            }
        }
    }

    /**
     * Same theme selection as the other lookups; the result is applied only to the title TextView.
     */
    private final int getTitleColor(Context context, boolean useSystemTheme, int selectedTheme, boolean darkMode) {
        if (useSystemTheme) {
            return ContextCompat.getColor(context, R.color.widget_system_title);
        } else if (darkMode) {
            switch (selectedTheme) {
                case 1: return ContextCompat.getColor(context, R.color.widget_dark1_title);
                case 2: return ContextCompat.getColor(context, R.color.widget_dark2_title);
                case 3: return ContextCompat.getColor(context, R.color.widget_dark3_title);
                default: return ContextCompat.getColor(context, R.color.widget_dark_other_title);
            }
        } else {
            switch (selectedTheme) {
                case 1: return ContextCompat.getColor(context, R.color.widget_light1_title);
                case 2: return ContextCompat.getColor(context, R.color.widget_light2_title);
                case 3: return ContextCompat.getColor(context, R.color.widget_light3_title);
                default: return ContextCompat.getColor(context, R.color.widget_light_other_title);
            }
        }
    }

    /**
     * Same theme selection again; the result colours the verse text, while getTitleColor colours
     * the heading above it.
     */
    private final int getContentColor(Context context, boolean useSystemTheme, int selectedTheme, boolean darkMode) {
        if (useSystemTheme) {
            return ContextCompat.getColor(context, R.color.widget_system_text);
        } else if (darkMode) {
            switch (selectedTheme) {
                case 1: return ContextCompat.getColor(context, R.color.widget_dark1_text);
                case 2: return ContextCompat.getColor(context, R.color.widget_dark2_text);
                case 3: return ContextCompat.getColor(context, R.color.widget_dark3_text);
                default: return ContextCompat.getColor(context, R.color.widget_dark_other_text);
            }
        } else {
            switch (selectedTheme) {
                case 1: return ContextCompat.getColor(context, R.color.widget_light1_text);
                case 2: return ContextCompat.getColor(context, R.color.widget_light2_text);
                case 3: return ContextCompat.getColor(context, R.color.widget_light3_text);
                default: return ContextCompat.getColor(context, R.color.widget_light_other_text);
            }
        }
    }

    private final void updateWidgetViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, SharedPreferences preferences) {
        // The app name is reused as the host part of the click URI built below.
        String appName = context.getString(R.string.channel_name);
        Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
        // The default text is used only when the key is absent. A stored value of another type
        // makes getString throw ClassCastException instead.
        String content = preferences.getString("widgetContent", null);
        if (content == null) {
            content = context.getString(R.string.widget_default_text);
            Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
        }
        String tag = preferences.getString("widgetTag", null);
        if (tag == null) {
            tag = context.getString(R.string.widget_default_title);
            Intrinsics.checkNotNullExpressionValue(tag, "getString(...)");
        }
        // A missing reference reads as 0, so a widget with no verse saved yet still gets a URI,
        // ending in /0/0/0/0.
        int book = preferences.getInt("widgetBook", 0);
        int chapter = preferences.getInt("widgetChapter", 0);
        int first = preferences.getInt("widgetFirst", 0);
        int last = preferences.getInt("widgetLast", 0);
        // The system theme needs API 31 (S). On older devices the flag is forced false even with
        // the stored default of true. For example, on API 30 with no theme preferences saved, the
        // inputs become (false, 0, false) and every lookup returns a light "other" resource.
        boolean useSystemTheme = preferences.getBoolean("prefWidgetSystemTheme", true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        int selectedTheme = preferences.getInt("prefWidgetSelectedTheme", 0);
        boolean darkMode = preferences.getBoolean("prefWidgetDarkMode", false);

        // Construct PendingIntent.
        String uriString = "app://" + appName + "/" + book + "/" + chapter + "/" + first + "/" + last;
        Uri uri = Uri.parse(uriString);
        // One PendingIntent is built before the loop and shared by every widget id, so all
        // instances open the same verse.
        PendingIntent pendingIntent = HomeWidgetLaunchIntent.INSTANCE.getActivity(context, MainActivity.class, uri);

        // Update all instances of the widget.
        for (int appWidgetId : appWidgetIds) {
            // Create an instance of RemoteViews from the XML layout.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.verse_widget);

            views.setTextViewText(R.id.widget_title, tag);
            views.setTextViewText(R.id.widget_text, content);
            views.setOnClickPendingIntent(R.id.widget_root, pendingIntent);
            views.setTextColor(R.id.widget_title, getTitleColor(context, useSystemTheme, selectedTheme, darkMode));
            views.setTextColor(R.id.widget_text, getContentColor(context, useSystemTheme, selectedTheme, darkMode));
            // The title and text panels always get the same colour.
            views.setInt(R.id.widget_title_panel, "setBackgroundColor", getBackgroundColor(context, useSystemTheme, selectedTheme, darkMode));
            views.setInt(R.id.widget_text_panel, "setBackgroundColor", getBackgroundColor(context, useSystemTheme, selectedTheme, darkMode));
            // The root view gets a drawable background and is also the view that responds to clicks.
            views.setInt(R.id.widget_root, "setBackgroundResource", getBackgroundResource(useSystemTheme, selectedTheme, darkMode));

            // Instruct the widget manager to update the widget.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, SharedPreferences widgetData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        Intrinsics.checkNotNullParameter(widgetData, "widgetData");

        updateWidgetViews(context, appWidgetManager, appWidgetIds, widgetData);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(newOptions, "newOptions");
        // After super, only the widget whose options changed is redrawn. Its id is wrapped in a
        // one-element array so the shared updateWidgetViews can be reused.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        int[] appWidgetIds = new int[] { appWidgetId };
        // This callback receives no preferences, so they are fetched from HomeWidgetPlugin, the
        // same store onUpdate is given.
        SharedPreferences widgetData = HomeWidgetPlugin.Companion.getData(context);

        updateWidgetViews(context, appWidgetManager, appWidgetIds, widgetData);
    }
}
