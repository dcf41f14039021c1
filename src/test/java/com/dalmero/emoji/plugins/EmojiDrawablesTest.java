/*
 * Robolectric tests that walk every nested class of R by reflection and check that each field's id
 * maps back to its own package:type/name, that each drawable loads, and that a lookup by name
 * finds emoji_u1f600.
 */
package com.dalmero.emoji.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiDrawablesTest {

    private static final String PACKAGE = "com.dalmero.emoji.plugins";

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R's fields are static, so getInt takes a null receiver.
                int id = field.getInt(null);
                // For R.drawable.emoji_u1f600 the expected name is
                // com.dalmero.emoji.plugins:drawable/emoji_u1f600.
                assertEquals(PACKAGE + ":" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(id));
                if (type == R.drawable.class) {
                    // A null theme is passed, so each drawable must load without a theme.
                    assertNotNull(field.getName(), resources.getDrawable(id, null));
                }
            }
        }
    }

    @Test
    public void hostFindsEmojiByName() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // getIdentifier returns 0 on no match, so this fails unless the name resolves to R's id.
        assertEquals(R.drawable.emoji_u1f600, resources.getIdentifier("emoji_u1f600", "drawable", PACKAGE));
    }
}
