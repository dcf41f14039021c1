package com.dalmero.emoji.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowView;

/**
 * The start: plays the host's part on Robolectric's phone. Like the launcher, it starts the activity
 * that the package's launch intent names and prints its screen; like a host app using this plugin,
 * it looks up each code point of -Demoji=... as the drawable emoji_u&lt;hex&gt; of the plugin package.
 * Run: mvn -q test -Dtest=LaunchExample -Demoji=1f600,2764
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    private static final String PLUGIN = "com.dalmero.emoji.plugins";

    @Test
    public void launchAndLookUp() throws Exception {
        Context host = RuntimeEnvironment.getApplication();
        Intent launch = host.getPackageManager().getLaunchIntentForPackage(PLUGIN);
        Class<? extends Activity> activityClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        System.out.println("Started " + launch.getComponent().flattenToShortString());
        System.out.println("Title: " + activity.getTitle());
        System.out.println("Screen: " + ShadowView.innerText(activity.getWindow().getDecorView()).trim());

        Resources plugin = host.getPackageManager().getResourcesForApplication(PLUGIN);
        for (String codePoint : System.getProperty("emoji", "").split(",")) {
            if (codePoint.isBlank()) {
                continue;
            }
            String name = String.format("emoji_u%04x", Integer.parseInt(codePoint.trim(), 16));
            int id = plugin.getIdentifier(name, "drawable", PLUGIN);
            if (id == 0) {
                System.out.println(name + ": the plugin has no such emoji");
                continue;
            }
            Drawable picture = plugin.getDrawable(id, null);
            System.out.printf("%s: id 0x%08x, %dx%d%n",
                    name, id, picture.getIntrinsicWidth(), picture.getIntrinsicHeight());
        }
    }
}
