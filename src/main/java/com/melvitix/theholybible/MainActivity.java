package com.melvitix.theholybible;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import io.flutter.embedding.android.g_2;
import io.flutter.embedding.engine.FlutterEngine;

import kotlin.jvm.internal.Intrinsics;

import m6.c_2;
import m6.j_2;
import m6.k_2;

public final class MainActivity extends g_2 {

    /**
     * Only "isDesktop" gets an answer; any other method name falls through to result.c() with no
     * value.
     */
    private static final void handleIsDesktopCall(MainActivity activity, j_2 call, k_2.d_2 result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        if (Intrinsics.areEqual(call.a, "isDesktop")) {
            // The pc feature can only be queried from API 27 on, so older devices always answer
            // false.
            if (Build.VERSION.SDK_INT >= 27) {
                PackageManager packageManager = activity.getPackageManager();
                if (packageManager.hasSystemFeature("android.hardware.type.pc")) {
                    result.a(Boolean.TRUE);
                } else {
                    result.a(Boolean.FALSE);
                }
            } else {
                result.a(Boolean.FALSE);
            }
        } else {
            result.c();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Only MAIN intents send launchedFromIcon; any other action just goes to the superclass.
        if (Intrinsics.areEqual("android.intent.action.MAIN", intent.getAction())) {
            // Launched directly from icon
            FlutterEngine flutterEngine = this.J();
            Intrinsics.checkNotNull(flutterEngine);
            c_2 messenger = flutterEngine.k().k();
            // Every call here and in the other callbacks builds a new k_2 on the channel_name string,
            // so Flutter receives everything on one channel.
            String channelName = this.getString(R.string.channel_name);
            new k_2(messenger, channelName).c("launchedFromIcon", null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Notify Flutter that the app is paused (not visible or about to close)
        FlutterEngine flutterEngine = this.J();
        Intrinsics.checkNotNull(flutterEngine);
        c_2 messenger = flutterEngine.k().k();
        String channelName = this.getString(R.string.channel_name);
        k_2 methodChannel = new k_2(messenger, channelName);
        methodChannel.c("appPaused", null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Notify Flutter that the app is resumed (coming back to foreground)
        FlutterEngine engine = this.J();
        Intrinsics.checkNotNull(engine);
        c_2 messenger = engine.k().k();
        String channelName = this.getString(R.string.channel_name);
        // appResumed goes out before isDesktop or isMobile, so Flutter sees them in that order on
        // every resume.
        new k_2(messenger, channelName).c("appResumed", null);

        // Check if the app is running on a desktop device
        if (Build.VERSION.SDK_INT >= 27) {
            PackageManager packageManager = this.getPackageManager();
            if (packageManager.hasSystemFeature("android.hardware.type.pc")) {
                FlutterEngine engine1 = this.J();
                Intrinsics.checkNotNull(engine1);
                c_2 messenger1 = engine1.k().k();
                String channelName1 = this.getString(R.string.channel_name);
                new k_2(messenger1, channelName1).c("isDesktop", null);
            } else {
                FlutterEngine engine1 = this.J();
                Intrinsics.checkNotNull(engine1);
                c_2 messenger1 = engine1.k().k();
                String channelName1 = this.getString(R.string.channel_name);
                new k_2(messenger1, channelName1).c("isMobile", null);
            }
        } else {
            // Below API 27 the device is always reported as mobile.
            FlutterEngine engine1 = this.J();
            Intrinsics.checkNotNull(engine1);
            c_2 messenger1 = engine1.k().k();
            String channelName1 = this.getString(R.string.channel_name);
            new k_2(messenger1, channelName1).c("isMobile", null);
        }
    }

    @Override
    public void p(FlutterEngine flutterEngine) {
        Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");
        super.p(flutterEngine);
        MainActivity activity = this;
        // The handler listens on the same channel name the outgoing calls use, and the activity is
        // captured so the lambda can reach getPackageManager.
        new k_2(flutterEngine.k().k(), this.getString(R.string.channel_name)).e((call, result) -> handleIsDesktopCall(activity, call, result));
    }
}
