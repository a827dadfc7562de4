package com.torreza.rajasthangknew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /** The eight quiz screens, in the order of the list's entries. */
    static final Class<?>[] SETS = {test1Activity.class, test2Activity.class, test3Activity.class, test4Activity.class,
            test5Activity.class, test6Activity.class, test7Activity.class, test8Activity.class};
    private static final int GREEN = Color.parseColor("#0e9913");
    private static final int RED = Color.parseColor("#ff0000");
    private static final int GREY = Color.parseColor("#AEACB1");

    /** Lets the fade-out and fade-in animations that bring in a question run to their end. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int tint(View option) {
        return option.getBackgroundTintList().getDefaultColor();
    }

    /**
     * Answers all 20 questions of a set with option picks[k] for question k, records in rights the
     * option that ends up green, and returns the intent that the last Next starts.
     */
    static Intent play(Class<? extends Activity> set, int[] picks, int[] rights) {
        Activity quiz = Robolectric.buildActivity(set).setup().get();
        LinearLayout options = quiz.findViewById(R.id.options_layout);
        for (int k = 0; k < 20; k++) {
            idle();
            assertEquals((k + 1) + "/20", ((TextView) quiz.findViewById(R.id.no_counter)).getText().toString());
            options.getChildAt(picks[k]).performClick();
            for (int i = 0; i < 4; i++) {
                if (tint(options.getChildAt(i)) == GREEN) {
                    rights[k] = i;
                }
            }
            quiz.findViewById(R.id.next_btn).performClick();
        }
        assertTrue(quiz.isFinishing());
        return shadowOf(quiz).getNextStartedActivity();
    }

    @Test
    public void quizShowsEachQuestionAndMarksTheAnswer() {
        Activity quiz = Robolectric.buildActivity(test1Activity.class).setup().get();
        TextView question = quiz.findViewById(R.id.question);
        TextView counter = quiz.findViewById(R.id.no_counter);
        LinearLayout options = quiz.findViewById(R.id.options_layout);
        Button next = quiz.findViewById(R.id.next_btn);
        idle();
        assertEquals("प्राकृतिक गैस आधारित ऊर्जा परियोजना किस स्थान पर हैं", question.getText().toString());
        assertEquals("1/20", counter.getText().toString());
        String[] first = {"रामगढ़(जैसलमेर)", "फलौदी", "प्रतापगढ़", "जामसर"};
        for (int i = 0; i < 4; i++) {
            assertEquals(first[i], ((Button) options.getChildAt(i)).getText().toString());
        }
        assertFalse(next.isEnabled());

        options.getChildAt(0).performClick();
        assertEquals(GREEN, tint(options.getChildAt(0)));
        assertTrue(next.isEnabled());
        assertEquals(1f, next.getAlpha(), 0f);

        next.performClick();
        assertFalse(next.isEnabled());
        // Options stay locked until the new ones are in, so a tap cannot meet the old texts.
        assertFalse(options.getChildAt(1).isEnabled());
        idle();
        assertEquals("तनोट देवी का मन्दिर कहाँ स्थित हैं", question.getText().toString());
        assertEquals("2/20", counter.getText().toString());
        for (int i = 0; i < 4; i++) {
            assertEquals(GREY, tint(options.getChildAt(i)));
            assertTrue(options.getChildAt(i).isEnabled());
        }

        // "बाड़मेर" is wrong; "जैसलमेर", option B, is right.
        options.getChildAt(0).performClick();
        assertEquals(RED, tint(options.getChildAt(0)));
        assertEquals(GREEN, tint(options.getChildAt(1)));
        for (int i = 0; i < 4; i++) {
            assertFalse(options.getChildAt(i).isEnabled());
        }
    }

    @Test
    public void everySetScoresTwentyWhenEveryAnswerIsRight() {
        for (Class<?> set : SETS) {
            // A first round with option A everywhere shows which option is right in each question.
            int[] rights = new int[20];
            play(set.asSubclass(Activity.class), new int[20], rights);
            Intent score = play(set.asSubclass(Activity.class), rights, new int[20]);
            assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
            assertEquals(set.getSimpleName(), 20, score.getIntExtra("score", -1));
            assertEquals(20, score.getIntExtra("total", -1));
        }
    }

    @Test
    public void answersFollowTheFacts() {
        // {set, question, option}: Karauli was the first state taken under the doctrine of lapse,
        // the fire dance began in Bikaner, and Teej falls on Shravan Shukla Tritiya.
        int[][] facts = {{0, 19, 0}, {4, 11, 1}, {7, 1, 1}};
        for (int[] fact : facts) {
            int[] rights = new int[20];
            play(SETS[fact[0]].asSubclass(Activity.class), new int[20], rights);
            assertEquals(SETS[fact[0]].getSimpleName(), fact[2], rights[fact[1]]);
        }
    }
}
