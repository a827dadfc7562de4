/*
 * Runs a twenty-question multiple-choice quiz in Hindi, showing one question with four option
 * buttons at a time and passing the final score to ScoreActivity. onCreate builds the question
 * list, sends option clicks to checkAnswer and makes the next button advance position. playAnim
 * swaps in each question with a chained fade-out and fade-in that also relabels the four options.
 * checkAnswer colours the buttons and counts correct answers, while enableoption resets or locks
 * the buttons between questions. The fields position, count and score carry state across these
 * callbacks, and banner and interstitial ads are loaded in onCreate.
 */
package com.torreza.rajasthangknew;

import android.animation.Animator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class test8Activity extends AppCompatActivity {
    private TextView question,no_counter;
    private LinearLayout options_layout;
    private Button next_btn;
    private List<QuestionModal> list;
    /**
     * Index into list of the question on screen; when it reaches list.size() the quiz ends.
     */
    private int position = 0;
    private int score;
    /**
     * Number of option buttons the current fade-out chain has started, from 0 to 4; it must be 0
     * before each new question so options A to D are all relabelled.
     */
    private int count = 0;
    private AdView mAdView;

    private InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test8);

        question = findViewById(R.id.question);
        no_counter = findViewById(R.id.no_counter);
        options_layout = findViewById(R.id.options_layout);
        next_btn = findViewById(R.id.next_btn);

        // Each QuestionModal takes the question, options A to D and the correct answer, in that
        // order. The correct answer must equal one option's text exactly, because checkAnswer
        // compares button text and finds the right button by tag.
        list = new ArrayList<>();
        list.add(new QuestionModal("राजस्थान में शारदा मन्दिर कहां पर हैं", "पिलानी में", "झालावाड़ में", "बूंदी में", "कोटा में", "पिलानी में"));
        list.add(new QuestionModal("राजस्थान में \"तीज का त्यौहार\" मनाया जाता हैं","श्रावण शुक्ला पूर्णिमा","श्रावण शुक्ला तृतीया","वैशाख शुक्ला3","चैत्र शुक्ला1 से 9","श्रावण शुक्ला तृतीया"));
        list.add(new QuestionModal("राजस्थान में किस स्थान पर 277फुट ऊंची भगवान पदम प्रभु की प्रतिमा स्थापित की गई हैं ","रामदेवरा में","पदमपुरा में","कानोता (जयपुर ) में","पुष्कर में","पदमपुरा में"));
        list.add(new QuestionModal("राजस्थान में विश्वजीत गुरुकुल बनाया जा रहा हैं","जैसलमेर में","जयपुर में","बाड़मेर मैं","पाली में","पाली में"));
        list.add(new QuestionModal("राजस्थान में गधों का मेला लगता हैं","जटिंयावास","लूणियावास","वामन वास","खंडेला वास","लूणियावास"));
        list.add(new QuestionModal(" कालीबंगा की सभ्यता किस नदी के किनारे फैली थी","सरस्वती नदी","माही नदी","लूनी नदी","आहड नदी","सरस्वती नदी"));
        list.add(new QuestionModal(" निम्न मे से आहड़ सभ्यता के लोगो की अर्थव्यवस्था का मुख्य आधार क्या था","कृषि","मत्स्य पालन","उधोग धन्धे","पशुपालन","उधोग धन्धे"));
        list.add(new QuestionModal("राजस्थान की ताम्रयुगीन सभ्यता मे सबसे प्रमुख सभ्यता है","रैढ","आहड़","कालीबंगा","गणेश्वर","आहड़"));
        list.add(new QuestionModal("बैराठ मे किस सभ्यता के अवशेष प्राप्त हुए है","बनास सभ्यता","वैदिक सभ्यता","मौर्य कालीन सभ्यता","सरस्वती घाटी सभ्यता","मौर्य कालीन सभ्यता"));
        list.add(new QuestionModal("राजस्थान मे लगभग 1800 गुप्तकालीन सिक्के कहॉ मिले है","आहड","भीनमाल","बयाना","विराट नगर","बयाना"));
        list.add(new QuestionModal("किस स्थल के उत्खनन मे इण्डो यूनानी शासको के 28 सिक्के मिले है ","आहड","विराट नगर","बयाना","भीनमाल","विराट नगर"));
        list.add(new QuestionModal("बॉकीदास री ख्यात मे किस रियासत के शासको का वर्णन है","गागरोण","जोधपुर","उदयपुर","बीकानेर","जोधपुर"));
        list.add(new QuestionModal("राजस्थान मे सर्वप्रथम विभिन्न राजवंशो का इतिहास लिखना किसने प्रारंभ किया था","शिवदास","मूहणोत नैनसी","जयानक","करणीदान","मूहणोत नैनसी"));
        list.add(new QuestionModal("अचलदास री वचनिका नामक ऐतिहासिक रचना मे कहॉ के शासको का वर्णन है","जालौर","गागरोन","सिवाणा","जोधपुर","गागरोन"));
        list.add(new QuestionModal("जूनागढ प्रशस्ति किसके द्वारा स्थापित की गई","राव जैतसी","रायसिंह","अनूप सिंह","कल्याण सिंह","रायसिंह"));
        list.add(new QuestionModal("एकलिंगजी के मंदिर के दक्षिणी द्वार की प्रशस्ति किसके समय उत्कीर्ण की गई","महाराणा लाखा","महाराणा कुम्भा","महाराणा सॉंगा","महाराणा रणमल","महाराणा रणमल"));
        list.add(new QuestionModal("बप्पा रावल को विप्रवंशीय किस प्रशस्ति मे बताया गया है","कीर्ति स्तंभ प्रशस्ति","कुभंलगढ प्रशस्ति","एकलिंग प्रशस्ति","इनमें से कोई नहीं","कुभंलगढ प्रशस्ति"));
        list.add(new QuestionModal("रणकपुर प्रशस्ति का सूत्रधार कौन था","जोगी","देपाक","महेश भट्ट","अत्रि","देपाक"));
        list.add(new QuestionModal("किस प्रशस्ति मे बाप्पा और कालभोज को अलग-अलग व्यक्ति बताया गया है","श्रृंगी श्रषि का लेख","कीर्तिस्तंभ प्रशस्ति","रणकपुर प्रशस्ति","सिवाणा का लेख","रणकपुर प्रशस्ति"));
        list.add(new QuestionModal("बिजौलिया शिलालेख की स्थापना किसके द्वारा की गई","कीर्ति पाल","जैन श्रावक लोलक","जीजाशाह","सोमेश्वर","जैन श्रावक लोलक"));

        // Assumes the first four children of options_layout are Buttons, since onClick casts the
        // clicked view to Button.
        for (int i = 0; i < 4; i++) {
            options_layout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkAnswer((Button) view);
                }
            });
        }
        // count is still 0 from its initializer here, so this first cascade fills in all four
        // options.
        playAnim(question, 0, list.get(position).getQuestion());
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next stays locked until an option is chosen; checkAnswer unlocks it.
                next_btn.setEnabled(false);
                next_btn.setAlpha(0.07f);
                // Enabling first repaints every option grey, which clears the green and red marks
                // of the last answer; disabling alone leaves the tints as they are.
                enableoption(true);
                // Locked until playAnim has put in the new question's options.
                enableoption(false);
                position++;
                // With 20 questions, pressing Next after the 20th moves position to 20, so the
                // score and total go to ScoreActivity instead of loading another question.
                if (position == list.size()) {

                    Intent intent = new Intent(test8Activity.this, ScoreActivity.class);
                    finish();
                    intent.putExtra("score", score);
                    intent.putExtra("total", list.size());
                    startActivity(intent);
                    return;

                }
                count = 0;
                playAnim(question, 0, list.get(position).getQuestion());
            }
        });


        //Admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //interstitial ads
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    private void enableoption(boolean enable) {
        for (int i = 0; i < 4; i++) {
            options_layout.getChildAt(i).setEnabled(enable);
            if (enable) {
                options_layout.getChildAt(i).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AEACB1")));
            }
        }
    }

    /**
     * With value 0 the view fades out and collapses in width; with value 1 it is restored. Each
     * fade-out's start event, while count is below 4, starts the same fade-out on the next option
     * button, so the question triggers option A, A triggers B, and so on until count reaches 4.
     * When a fade-out ends, the view takes data as its text and tag and then fades back in.
     */
    private void playAnim(final View view, final int value, final String data) {


        // scaleY is always 1, so only the width shrinks and returns.
        view.animate().alpha(value).scaleX(value).scaleY(1).setDuration(500).setStartDelay(50).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // count chooses the option text for the button of the same index, e.g. count 2
                // gives option C to child 2.
                if (value == 0 && count < 4) {
                    String option = "";
                    if (count == 0) {
                        option = list.get(position).getOptionA();
                    } else if (count == 1) {
                        option = list.get(position).getOptionB();
                    } else if (count == 2) {
                        option = list.get(position).getOptionC();
                    } else if (count == 3) {
                        option = list.get(position).getOptionD();
                    }
                    playAnim(options_layout.getChildAt(count), 0, option);
                    count++;
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (value == 0) {
                    try {
                        ((TextView) view).setText(data);
                        // Shows the 1-based question number, e.g. position 0 of 20 shows "1/20".
                        no_counter.setText(position + 1 + "/" + list.size());
                    } catch (ClassCastException ex) {
                        ((Button) view).setText(data);
                    }
                    // The tag copies the new text so checkAnswer can find the correct button with
                    // findViewWithTag.
                    view.setTag(data);
                    // The last option's new text and tag open all four for an answer.
                    if (view == options_layout.getChildAt(3)) {
                        enableoption(true);
                    }
                    // The fade-in runs with value 1, so its callbacks skip both branches and the
                    // recursion stops.
                    playAnim(view, 1, data);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }
    /**
     * Leaving by back goes to TestActivity without a score; the interstitial is shown only if it
     * has finished loading, otherwise a debug line is logged.
     */
    @Override
    public void onBackPressed() {
        Intent TestActivityIntent = new Intent(test8Activity.this, TestActivity.class);
        startActivity(TestActivityIntent);
        finish();
        //interstitial ads
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Locks all options so only the first tap on a question is scored, and unlocks Next. The
     * pressed button's text is compared with the correct answer; a match adds to score and turns
     * the button green.
     */
    private void checkAnswer(Button selectedOption) {
        enableoption(false);
        next_btn.setEnabled(true);
        next_btn.setAlpha(1);
        if (selectedOption.getText().toString().equals(list.get(position).getCorrectAns())) {
            //correct
            score++;
            selectedOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e9913")));
        } else {
            //wrong: mark the selection red and highlight the correct option
            selectedOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ff0000")));

            // Finds the button whose tag, set in playAnim, equals the correct answer; if two
            // options had the same text, the first one found would be marked green.
            Button correctOption = options_layout.findViewWithTag(list.get(position).getCorrectAns());
            correctOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e9913")));
        }
    }
}
