/*
 * Connects the activity's lifecycle to the Dart side over one MethodChannel named by the
 * channel_name string resource. configureFlutterEngine registers the incoming handler, which
 * answers Flutter's "isDesktop" query. onNewIntent, onPause and onResume push events the other
 * way: "launchedFromIcon", "appPaused", and "appResumed" followed by "isDesktop" or "isMobile".
 * Each push looks up the current engine's messenger again and throws if no engine is attached, so
 * these callbacks rely on the engine existing for as long as the activity is running.
 */
package com.melvitix.theholybible;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends FlutterActivity {

    /**
     * Only "isDesktop" gets an answer; any other method name falls through to
     * result.notImplemented() with no value.
     */
    private static final void handleIsDesktopCall(MainActivity activity, MethodCall call, MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        if (Intrinsics.areEqual(call.method, "isDesktop")) {
            // The "android.hardware.type.pc" feature exists only from API 27 (O_MR1), so older
            // devices answer false without asking the PackageManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                PackageManager packageManager = activity.getPackageManager();
                if (packageManager.hasSystemFeature("android.hardware.type.pc")) {
                    result.success(Boolean.TRUE);
                } else {
                    result.success(Boolean.FALSE);
                }
            } else {
                result.success(Boolean.FALSE);
            }
        } else {
            result.notImplemented();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Only intents with the MAIN action notify Flutter; intents with any other action, or
        // none, go no further than super.onNewIntent.
        if (Intrinsics.areEqual("android.intent.action.MAIN", intent.getAction())) {
            // Launched directly from icon
            FlutterEngine flutterEngine = this.getFlutterEngine();
            // Intrinsics.checkNotNull throws NullPointerException when the activity has no engine,
            // so the Dart message is never sent from a detached activity.
            Intrinsics.checkNotNull(flutterEngine);
            BinaryMessenger messenger = flutterEngine.getDartExecutor().getBinaryMessenger();
            // Every call here and in the other callbacks builds a new MethodChannel on the
            // channel_name string, so Flutter receives everything on one channel.
            String channelName = this.getString(R.string.channel_name);
            new MethodChannel(messenger, channelName).invokeMethod("launchedFromIcon", null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Notify Flutter that the app is paused (not visible or about to close)
        FlutterEngine flutterEngine = this.getFlutterEngine();
        Intrinsics.checkNotNull(flutterEngine);
        BinaryMessenger messenger = flutterEngine.getDartExecutor().getBinaryMessenger();
        String channelName = this.getString(R.string.channel_name);
        MethodChannel methodChannel = new MethodChannel(messenger, channelName);
        methodChannel.invokeMethod("appPaused", null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Notify Flutter that the app is resumed (coming back to foreground)
        FlutterEngine engine = this.getFlutterEngine();
        Intrinsics.checkNotNull(engine);
        BinaryMessenger messenger = engine.getDartExecutor().getBinaryMessenger();
        String channelName = this.getString(R.string.channel_name);
        // "appResumed" is invoked before the device-type message, so on each resume the Dart side
        // receives the two messages in that order.
        new MethodChannel(messenger, channelName).invokeMethod("appResumed", null);

        // Check if the app is running on a desktop device
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            PackageManager packageManager = this.getPackageManager();
            if (packageManager.hasSystemFeature("android.hardware.type.pc")) {
                FlutterEngine engine1 = this.getFlutterEngine();
                Intrinsics.checkNotNull(engine1);
                BinaryMessenger messenger1 = engine1.getDartExecutor().getBinaryMessenger();
                String channelName1 = this.getString(R.string.channel_name);
                // "isDesktop" is used in both directions on the same channel: here Android invokes
                // it on Dart, while handleIsDesktopCall answers Dart's call of the same name.
                new MethodChannel(messenger1, channelName1).invokeMethod("isDesktop", null);
            } else {
                FlutterEngine engine1 = this.getFlutterEngine();
                Intrinsics.checkNotNull(engine1);
                BinaryMessenger messenger1 = engine1.getDartExecutor().getBinaryMessenger();
                String channelName1 = this.getString(R.string.channel_name);
                new MethodChannel(messenger1, channelName1).invokeMethod("isMobile", null);
            }
        } else {
            FlutterEngine engine1 = this.getFlutterEngine();
            Intrinsics.checkNotNull(engine1);
            BinaryMessenger messenger1 = engine1.getDartExecutor().getBinaryMessenger();
            String channelName1 = this.getString(R.string.channel_name);
            new MethodChannel(messenger1, channelName1).invokeMethod("isMobile", null);
        }
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");
        super.configureFlutterEngine(flutterEngine);
        // The handler is registered on the engine passed in, and the lambda captures this activity
        // so the answer uses its PackageManager.
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), this.getString(R.string.channel_name))
                .setMethodCallHandler((call, result) -> handleIsDesktopCall(this, call, result));
    }
}
