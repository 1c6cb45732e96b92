/*
 * Checks that the app starts as installed: the manifest's launcher resolves to ColdActivity in a
 * FocusApp application, and the opened screen has its progress view and logo. The second test
 * scans every main source file for R.type.name uses and checks that each field's value maps back
 * to the resource with that same type and name.
 */
package com.evrimex.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.evrimex.attention.jichu.config.FocusApp;
import com.evrimex.attention.kongjian.view.BroadwiseProgress;
import com.evrimex.attention.pages.ColdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherFromManifestOpensColdActivityInFocusApp() {
        AppDriver.resetApp();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof FocusApp);
        assertNotNull(FocusApp.getAppContext());
        // Resolved through the package manager, so the launcher comes from the manifest rather
        // than being assumed.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(ColdActivity.class.getName(), info.activityInfo.name);

        // open needs an explicit component, so the resolved class name is set on the intent.
        Activity cold = AppDriver.open(launcher.setClassName(app, info.activityInfo.name));
        assertTrue(cold.findViewById(R.id.broadwiseProgress) instanceof BroadwiseProgress);
        assertNotNull(cold.findViewById(R.id.logo));
    }

    @Test
    public void everyIdTheCodeUsesNamesItsResource() throws Exception {
        // The \b stops names that only end in R, as in AR.id.x, from matching; R.id.logo gives the
        // groups id and logo.
        Pattern use = Pattern.compile("\\bR\\.(\\w+)\\.(\\w+)");
        int checked = 0;
        try (Stream<Path> files = Files.walk(Path.of("src/main/java"))) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // The generated R class defines these fields rather than using them.
                if (file.endsWith("R.java")) {
                    continue;
                }
                Matcher m = use.matcher(Files.readString(file));
                while (m.find()) {
                    Class<?> type = Class.forName(R.class.getName() + "$" + m.group(1));
                    Field field = type.getField(m.group(2));
                    assertTrue(Modifier.isStatic(field.getModifiers()));
                    // Looking the int value back up catches a field whose value points at a
                    // different resource.
                    String name = RuntimeEnvironment.getApplication().getResources().getResourceName(field.getInt(null));
                    assertEquals(file + " uses R." + m.group(1) + "." + m.group(2),
                            "com.evrimex.attention:" + m.group(1) + "/" + m.group(2), name);
                    checked++;
                }
            }
        }
        // The path is relative to the working directory; this guards against a walk that found
        // almost nothing.
        assertTrue(checked > 80);
    }
}
