/*
 * Checks that the package's launch intent names MainActivity, then starts it through Robolectric
 * with that intent and inspects its layout: the first child must be an image made from the welcome
 * drawable, the second a text showing hello_world.
 */
package com.dalmero.emoji.plugins;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsWelcomeScreen() {
        Application context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The layout root is the content frame's first child; the casts assume the image sits at
        // index 0 and the text at index 1.
        ViewGroup screen = (ViewGroup) content.getChildAt(0);
        ImageView picture = (ImageView) screen.getChildAt(0);
        TextView text = (TextView) screen.getChildAt(1);
        // Robolectric's drawable shadow records the resource id the drawable was built from, so
        // ids are compared instead of pixels.
        assertEquals(R.drawable.welcome, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.hello_world), text.getText().toString());
    }
}
