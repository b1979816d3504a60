/*
 * Checks how MainActivity talks to Dart over the channel named by R.string.channel_name, driving
 * its lifecycle with a Robolectric ActivityController and reading the messenger's ordered record
 * of calls sent to Dart. Each test launches once, often clears sentToDart so that only the calls
 * after one step remain, then compares them with calls(...) strings in the same "channel: method"
 * form. makeDesktop switches on the pc system feature so that one activity can be checked both as
 * mobile and as desktop.
 */
package com.melvitix.theholybible;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.List;

import io.flutter.plugin.common.BinaryMessenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String channel = app.getString(R.string.channel_name);
    /**
     * Built from the app's launch intent, so the activity starts with an ACTION_MAIN intent;
     * nothing runs until launch() calls setup().
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
            app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

    private BinaryMessenger launch() {
        // setup() carries the activity through create and resume; the engine is made in onCreate,
        // so the messenger can only be read after this.
        return controller.setup().get().getFlutterEngine().getDartExecutor().getBinaryMessenger();
    }

    private List<String> calls(String... methods) {
        // Example: calls("appPaused") gives one entry, the channel name, ": ", then appPaused;
        // calls() gives an empty list.
        return List.of(methods).stream().map(method -> channel + ": " + method).toList();
    }

    private void makeDesktop() {
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type.pc", true);
    }

    @Test
    public void answersIsDesktopFromThePcFeature() {
        BinaryMessenger messenger = launch();
        assertEquals(false, messenger.callFromDart(channel, "isDesktop"));
        // isMobile is only ever sent to Dart, never answered, so the handler reports it as not
        // implemented.
        assertEquals(BinaryMessenger.NOT_IMPLEMENTED, messenger.callFromDart(channel, "isMobile"));
        makeDesktop();
        // The answer changes without a relaunch, so the activity must check the feature on each
        // call.
        assertEquals(true, messenger.callFromDart(channel, "isDesktop"));
    }

    @Test
    public void pauseTellsDart() {
        BinaryMessenger messenger = launch();
        messenger.sentToDart.clear();
        controller.pause();
        assertEquals(calls("appPaused"), messenger.sentToDart);
    }

    @Test
    public void resumeTellsDartTheKindOfDevice() {
        BinaryMessenger messenger = launch();
        // Launching resumes the activity, which reports appResumed followed by the kind of device.
        assertEquals(calls("appResumed", "isMobile"), messenger.sentToDart);
        // Pausing first makes resume() a real transition; clearing afterwards drops the appPaused
        // entry.
        controller.pause();
        messenger.sentToDart.clear();
        makeDesktop();
        controller.resume();
        assertEquals(calls("appResumed", "isDesktop"), messenger.sentToDart);
    }

    @Test
    public void onlyAMainIntentSaysLaunchedFromIcon() {
        BinaryMessenger messenger = launch();
        messenger.sentToDart.clear();
        // An ACTION_VIEW intent must send nothing at all.
        controller.newIntent(new Intent(Intent.ACTION_VIEW));
        assertEquals(calls(), messenger.sentToDart);
        controller.newIntent(new Intent(Intent.ACTION_MAIN));
        assertEquals(calls("launchedFromIcon"), messenger.sentToDart);
    }
}
