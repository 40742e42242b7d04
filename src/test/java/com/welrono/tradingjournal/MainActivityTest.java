/*
 * Robolectric test checking that launching the app's launcher intent loads the web app into the
 * bridge's WebView.
 */
package com.welrono.tradingjournal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsTheWebApp() throws Exception {
        // requireNonNull fails fast if the package registers no launcher activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, java.util.Objects.requireNonNull(RuntimeEnvironment
                .getApplication().getPackageManager().getLaunchIntentForPackage("com.welrono.tradingjournal"))).setup().get();
        assertEquals("https://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        // Throws IOException, failing the test, if the bundled page asset is absent.
        activity.getAssets().open("public/index.html").close();
    }
}
