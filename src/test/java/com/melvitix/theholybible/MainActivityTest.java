package com.melvitix.theholybible;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import m6.c_2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String channel = app.getString(R.string.channel_name);
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
            app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

    private c_2 launch() {
        return controller.setup().get().J().k().k();
    }

    private List<String> calls(String... methods) {
        return List.of(methods).stream().map(method -> channel + ": " + method).toList();
    }

    private void makeDesktop() {
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type.pc", true);
    }

    @Test
    public void answersIsDesktopFromThePcFeature() {
        c_2 messenger = launch();
        assertEquals(false, messenger.callFromDart(channel, "isDesktop"));
        assertEquals(c_2.NOT_IMPLEMENTED, messenger.callFromDart(channel, "isMobile"));
        makeDesktop();
        assertEquals(true, messenger.callFromDart(channel, "isDesktop"));
    }

    @Test
    public void pauseTellsDart() {
        c_2 messenger = launch();
        messenger.sentToDart.clear();
        controller.pause();
        assertEquals(calls("appPaused"), messenger.sentToDart);
    }

    @Test
    public void resumeTellsDartTheKindOfDevice() {
        c_2 messenger = launch();
        assertEquals(calls("appResumed", "isMobile"), messenger.sentToDart);
        controller.pause();
        messenger.sentToDart.clear();
        makeDesktop();
        controller.resume();
        assertEquals(calls("appResumed", "isDesktop"), messenger.sentToDart);
    }

    @Test
    public void onlyAMainIntentSaysLaunchedFromIcon() {
        c_2 messenger = launch();
        messenger.sentToDart.clear();
        controller.newIntent(new Intent(Intent.ACTION_VIEW));
        assertEquals(calls(), messenger.sentToDart);
        controller.newIntent(new Intent(Intent.ACTION_MAIN));
        assertEquals(calls("launchedFromIcon"), messenger.sentToDart);
    }
}
