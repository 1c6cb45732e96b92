/*
 * Checks that PreferencesHelper returns the same preference files the platform APIs open. Each
 * check writes through the helper and reads back through the framework call.
 */
package app.net;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesHelperTest {

    @Test
    public void defaultAndNamedPreferencesAreTheAppsFiles() {
        Context context = RuntimeEnvironment.getApplication();

        // commit writes synchronously, so the value is in place for the read on the next line.
        PreferencesHelper.getDefaultPreferences(context).edit().putString("server", "127.0.0.1").commit();
        assertEquals("127.0.0.1", PreferenceManager.getDefaultSharedPreferences(context).getString("server", null));

        PreferencesHelper.getNamedPreferences("profiles", context).edit().putInt("count", 2).commit();
        // Read back by name with MODE_PRIVATE; a result of 0 would mean the helper wrote to some
        // other file.
        assertEquals(2, context.getSharedPreferences("profiles", Context.MODE_PRIVATE).getInt("count", 0));
    }
}
