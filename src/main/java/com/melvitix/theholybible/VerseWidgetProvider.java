package com.melvitix.theholybible;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import b3.a_2;
import b3.d_2;
import b3.e_2;

import es.antonborri.home_widget.HomeWidgetProvider;

import kotlin.jvm.internal.Intrinsics;

import unnamed.c_2;

public final class VerseWidgetProvider extends HomeWidgetProvider {
    /**
     * The system theme overrides both selectedTheme and darkMode. Only themes 1 to 3 have their
     * own case; any other value, including the stored default 0, takes the default branch.
     */
    private final int getBackgroundResource(boolean useSystemTheme, int selectedTheme, boolean darkMode) {
        if (useSystemTheme) {
            return b3.b_2.a;
        } else if (darkMode) {
            switch (selectedTheme) {
                case 1: return b3.b_2.i;
                case 2: return b3.b_2.c;
                case 3: return b3.b_2.g;
                default: return b3.b_2.e;
            }
        } else {
            switch (selectedTheme) {
                case 1: return b3.b_2.h;
                case 2: return b3.b_2.b;
                case 3: return b3.b_2.f;
                default: return b3.b_2.d;
            }
        }
    }

    /**
     * Uses the same theme mapping as getBackgroundResource; change all four getters together so
     * the background, title and content stay matched.
     */
    private final int getBackgroundColor(Context context, boolean useSystemTheme, int selectedTheme, boolean darkMode) {
        if (useSystemTheme) {
            return androidx.core.content.a_2.getColor(context, a_2.a);
        } else if (darkMode) {
            switch (selectedTheme) {
                case 1: return androidx.core.content.a_2.getColor(context, a_2.i);
                case 2: return androidx.core.content.a_2.getColor(context, a_2.c);
                case 3: return androidx.core.content.a_2.getColor(context, a_2.g);
                default: return androidx.core.content.a_2.getColor(context, a_2.e);
            }
        } else {
            switch (selectedTheme) {
                case 1: return androidx.core.content.a_2.getColor(context, a_2.h);
                case 2: return androidx.core.content.a_2.getColor(context, a_2.b);
                case 3: return androidx.core.content.a_2.getColor(context, a_2.f);
                default: return androidx.core.content.a_2.getColor(context, a_2.d);
            }
        }
    }

    /**
     * Same mapping as the other getters, but it picks title colours.
     */
    private final int getTitleColor(Context context, boolean useSystemTheme, int selectedTheme, boolean darkMode) {
        if (useSystemTheme) {
            return androidx.core.content.a_2.getColor(context, a_2.j);
        } else if (darkMode) {
            switch (selectedTheme) {
                case 1: return androidx.core.content.a_2.getColor(context, a_2.r);
                case 2: return androidx.core.content.a_2.getColor(context, a_2.l);
                case 3: return androidx.core.content.a_2.getColor(context, a_2.p);
                default: return androidx.core.content.a_2.getColor(context, a_2.n);
            }
        } else {
            switch (selectedTheme) {
                case 1: return androidx.core.content.a_2.getColor(context, a_2.q);
                case 2: return androidx.core.content.a_2.getColor(context, a_2.k);
                case 3: return androidx.core.content.a_2.getColor(context, a_2.o);
                default: return androidx.core.content.a_2.getColor(context, a_2.m);
            }
        }
    }

    /**
     * Same mapping as the other getters, but it picks content colours.
     */
    private final int getContentColor(Context context, boolean useSystemTheme, int selectedTheme, boolean darkMode) {
        if (useSystemTheme) {
            return androidx.core.content.a_2.getColor(context, a_2.s);
        } else if (darkMode) {
            switch (selectedTheme) {
                case 1: return androidx.core.content.a_2.getColor(context, a_2.A);
                case 2: return androidx.core.content.a_2.getColor(context, a_2.u);
                case 3: return androidx.core.content.a_2.getColor(context, a_2.y);
                default: return androidx.core.content.a_2.getColor(context, a_2.w);
            }
        } else {
            switch (selectedTheme) {
                case 1: return androidx.core.content.a_2.getColor(context, a_2.z);
                case 2: return androidx.core.content.a_2.getColor(context, a_2.t);
                case 3: return androidx.core.content.a_2.getColor(context, a_2.x);
                default: return androidx.core.content.a_2.getColor(context, a_2.v);
            }
        }
    }

    private final void updateWidgetViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, SharedPreferences preferences) {
        String appName = context.getString(e_2.a);
        Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
        String content = preferences.getString("widgetContent", null);
        // A missing key shows the resource text instead of null.
        if (content == null) {
            content = context.getString(e_2.c);
            Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
        }
        String tag = preferences.getString("widgetTag", null);
        if (tag == null) {
            tag = context.getString(e_2.b);
            Intrinsics.checkNotNullExpressionValue(tag, "getString(...)");
        }
        // Missing positions default to 0 and still go into the URI unchanged.
        int book = preferences.getInt("widgetBook", 0);
        int chapter = preferences.getInt("widgetChapter", 0);
        int first = preferences.getInt("widgetFirst", 0);
        int last = preferences.getInt("widgetLast", 0);
        // The system theme is honoured only on API 31 and up; below that the stored flag is
        // ignored and selectedTheme and darkMode decide the colours.
        boolean useSystemTheme = preferences.getBoolean("prefWidgetSystemTheme", true) && Build.VERSION.SDK_INT >= 31;
        int selectedTheme = preferences.getInt("prefWidgetSelectedTheme", 0);
        boolean darkMode = preferences.getBoolean("prefWidgetDarkMode", false);

        // Construct PendingIntent.
        String uriString = "app://" + appName + "/" + book + "/" + chapter + "/" + first + "/" + last;
        Uri uri = Uri.parse(uriString);
        // One PendingIntent is built before the loop and shared by every widget instance, so all
        // of them open the same location.
        PendingIntent pandingIntent = c_2.a.a(context, MainActivity.class, uri);

        // Update all instances of the widget.
        for (int appWidgetId : appWidgetIds) {
            // Create an instance of RemoteViews from the XML layout.
            RemoteViews views = new RemoteViews(context.getPackageName(), d_2.a);

            // An empty appWidgetIds array updates nothing.
            views.setTextViewText(b3.c_2.d, tag);
            views.setTextViewText(b3.c_2.e, content);
            views.setOnClickPendingIntent(b3.c_2.a, pandingIntent);
            views.setTextColor(b3.c_2.d, getTitleColor(context, useSystemTheme, selectedTheme, darkMode));
            views.setTextColor(b3.c_2.e, getContentColor(context, useSystemTheme, selectedTheme, darkMode));
            // Views b3.c_2.b and b3.c_2.c always get the same colour.
            views.setInt(b3.c_2.b, "setBackgroundColor", getBackgroundColor(context, useSystemTheme, selectedTheme, darkMode));
            views.setInt(b3.c_2.c, "setBackgroundColor", getBackgroundColor(context, useSystemTheme, selectedTheme, darkMode));
            // b3.c_2.a gets a drawable background and is also the view that responds to clicks.
            views.setInt(b3.c_2.a, "setBackgroundResource", getBackgroundResource(useSystemTheme, selectedTheme, darkMode));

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
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        // Only the widget whose options changed is redrawn.
        int[] appWidgetIds = new int[] { appWidgetId };
        // This callback does not receive the widget data, unlike onUpdate, so it is loaded here
        // before the shared redraw.
        SharedPreferences widgetData = es.antonborri.home_widget.a_2.g.b(context);

        updateWidgetViews(context, appWidgetManager, appWidgetIds, widgetData);
    }
}
