/*
 * Plays set 1 with option A picked for every question through QuizTest.play. It then opens the
 * score screen with the intent that the quiz's last Next starts, and checks the shown score and
 * that Back starts the list.
 */
package com.torreza.rajasthangknew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {
    @Test
    public void scoreScreenShowsTheQuizResultAndBackOpensTheList() {
        // Option A is right in 6 of the 20 questions of set 1.
        Intent finished = QuizTest.play(test1Activity.class, new int[20], new int[20]);
        // Building with the quiz's own intent makes the score screen read the very score and total
        // extras the quiz set.
        Activity score = Robolectric.buildActivity(ScoreActivity.class, finished).setup().get();
        assertEquals("6/20", ((TextView) score.findViewById(R.id.score)).getText().toString());

        score.onBackPressed();
        assertEquals(TestActivity.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
    }
}
