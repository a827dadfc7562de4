/*
 * Checks the launcher wiring: that the manifest's launch intent names the list, that each entry of
 * tests_layout starts the quiz screen at the same index of QuizTest.SETS, and that Back from a
 * quiz starts the list and finishes the quiz.
 */
package com.torreza.rajasthangknew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @Test
    public void launcherListOpensEachSet() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(TestActivity.class.getName(), launch.getComponent().getClassName());

        for (int i = 0; i < QuizTest.SETS.length; i++) {
            // A fresh list is built for each index because a click finishes the list it came from.
            Activity list = Robolectric.buildActivity(TestActivity.class, launch).setup().get();
            ((LinearLayout) list.findViewById(R.id.tests_layout)).getChildAt(i).performClick();
            assertEquals(QuizTest.SETS[i].getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backFromAQuizOpensTheListWithoutAnAd() {
        Activity quiz = Robolectric.buildActivity(test1Activity.class).setup().get();
        quiz.onBackPressed();
        assertEquals(TestActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertTrue(quiz.isFinishing());
        // The stub interstitial's isLoaded always returns false, so the first log under tag "TAG"
        // is expected to be the not-loaded message.
        assertEquals("The interstitial wasn't loaded yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }
}
