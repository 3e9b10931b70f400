/*
 * Checks that each language button on LanguagesActivity stores its code under "language" in the
 * "speed" preferences, toasts, and exits with status 1. It also checks that a fresh MainActivity
 * then titles its first cell in that language. Urdu runs first and English second, so the second
 * choice must overwrite the first.
 */
package com.app.railwych_livestatus.farecalcute_railwyonlinds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class LanguagesActivityTest {
    /** Taps a language button; the System.exit(1) that follows is stopped before it ends the JVM. */
    private String choose(int button) {
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        SecurityManager before = System.getSecurityManager();
        // Only exit is turned into an exception carrying its status; the empty checkPermission
        // lets every other check pass while this manager is installed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            languages.findViewById(button).performClick();
            // This line is reached only if the click returns without exiting, so a missing exit
            // fails the test.
            fail("the language screen did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 1", exit.getMessage());
        } finally {
            // Restoring in finally keeps exits from staying blocked after a failed assertion.
            System.setSecurityManager(before);
        }
        assertEquals("Language changed successfully", ShadowToast.getTextOfLatestToast());
        // A null here means the key was never written.
        return languages.getSharedPreferences("speed", Context.MODE_PRIVATE).getString("language", null);
    }

    private String firstTitleOnNextStart() {
        // A newly built MainActivity stands for the next app start.
        return Robolectric.buildActivity(MainActivity.class).setup().get().gridItems.get(0).getTitle();
    }

    @Test
    public void urduAndEnglishAreStoredAndShownOnTheNextStart() {
        assertEquals("ur", choose(R.id.urdu));
        assertEquals("کرایہ", firstTitleOnNextStart());
        assertEquals("en", choose(R.id.english));
        assertEquals("Fare", firstTitleOnNextStart());
    }
}
