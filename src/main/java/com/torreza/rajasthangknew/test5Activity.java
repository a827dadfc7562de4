/*
 * Runs a twenty-question multiple-choice quiz. Squeeze animations swap in the text of the question
 * and its four option buttons, and each tap on an option is graded and colored. The next button
 * then advances, and after the last question the score goes to a results screen. The fields
 * position, count and score are shared by the click handlers and the animation callbacks. The four
 * option buttons are the first children of the options layout and stay locked while new text
 * arrives. A banner and an interstitial ad are loaded on creation, and the interstitial is shown
 * when leaving by back press.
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

public class test5Activity extends AppCompatActivity {

    private TextView question,no_counter;
    private LinearLayout options_layout;
    private Button next_btn;

    /**
     * Index of the next option button the animation chain will fill, from 0 to 4; it must be reset
     * to 0 before each new question's chain, or no option would be refilled.
     */
    private int count=0;

    /**
     * Zero-based index of the shown question in list; the counter displays it plus one, so
     * position 0 of 20 shows 1/20.
     */
    private int position=0;

    private List<QuestionModal> list;

    /**
     * Number of correct answers, raised only in checkAnswer and passed on to the score screen.
     */
    private int score=0;

    private AdView mAdView;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test5);


        question=findViewById(R.id.question);
        no_counter=findViewById(R.id.no_counter);
        options_layout=findViewById(R.id.options_layout);
        next_btn=findViewById(R.id.next_btn);

        list=new ArrayList<>();
        list.add(new QuestionModal("ज़हरू खां मेवाती किस लोकवाध के पर्याय माने जाते थे","भुपंग","खड़ताल","कमायचा","सारंगी","सारंगी" ));
        list.add(new QuestionModal("जैसलमेर में हमीरा गाँव के निवासी पेपे खां किस लोक वाध के लिए प्रशिद थे","भुपंग","सुरनाई","मोरचंग","खड़ताल","सुरनाई" ));
        list.add(new QuestionModal("नौटंकी तथा रामलीला राजस्थान के किस भाग में अधिक लोकप्रिय है","दक्षिणी","पश्चिमी","उत्तरी","पूर्वी","पूर्वी" ));
        list.add(new QuestionModal("मेवाड़ के अरावली क्षेत्र में भील जाती का लोकनृत्य इनमे से कौनसा है","गन्धर्व","रम्मत","भवाई","गवरी","गवरी" ));
        list.add(new QuestionModal("इनमे से रम्मत क्या है","संगीतकला शेली","नृत्य कला","चित्रकला शेली","नशे का प्रभाव","चित्रकला शेली" ));
        list.add(new QuestionModal("राजस्थान में लोकनाट्य की सबसे लोकप्रिय विद्या कौनसी है","ख्याल","नौटंकी","रामलीला","रम्मत","ख्याल" ));
        list.add(new QuestionModal("इनमे से कौनसा राज्य वह है जो सौर उर्जा परियोजनाओं से जुड़ी ग्रिड शुरू करने वाले राज्यों की सूची में पहले स्थान पर आता है ","असम","राजस्थान","महाराष्ट्र","जम्मू कश्मीर","राजस्थान" ));
        list.add(new QuestionModal("राजस्थान का राज्य गीत कौन-सा हैं","घूमर","केसरिया बालम","प्रियतम प्रदेश गया","उपरोक्त सभी","केसरिया बालम" ));
        list.add(new QuestionModal("राजस्थान का राज्य नृत्य कौन-सा हैं","गरबा","गीदड़","घूमर","इनमें से कोई भी नहीं","घूमर" ));
        list.add(new QuestionModal("राजस्थान के मेवाड़ और बाड़मेर में पुरुषों का सामूहिक वृताकार नृत्य को क्या कहते हैं","गीदड नृत्य","गैर नृत्य","तेरहाताली","घूमर नृत्य","गैर नृत्य" ));
        list.add(new QuestionModal("राजस्थान के किस क्षेत्र में होली के अवसर पर पुरुषों द्वारा वृताकार नृत्य हाथों में चंग लेकर किया जाता हैं ","शेखावटी","मारवाड़","मेवात","हाड़ोती","शेखावटी" ));
        list.add(new QuestionModal("अग्नि नृत्य का उद्गम राजस्थान मे किस जिले से हुआ हैं","जोधपुर","बीकानेर","जेसलमेर","पाली","बीकानेर" ));
        list.add(new QuestionModal("कौन-सा नृत्य राजस्थान मे \"फतै-फतै\" कहते हुये किया जाता हैं","घूमर","अग्नि","गीदड़","तेरहाताली","अग्नि" ));
        list.add(new QuestionModal("राजस्थान के लोक संत पीपा के बचपन का नाम क्या था","पीपानन्द","प्रतापसिंह","उदयसिंह","इनमें से कोई नहीं","प्रतापसिंह" ));
        list.add(new QuestionModal("राजस्थान मे \"बीसलदेव रासौ\" की रचना किसने की थी","चन्द बरदाई","सांरगदेव","नरपति नाल्ह","इनमें से कोई नहीं","नरपति नाल्ह" ));
        list.add(new QuestionModal("बीसलदेव की प्रेमिका \"राजमति\" कहा के शासक की पुत्री थी","मारवाड़","मालवा","मंडोर","दिल्ली","मालवा" ));
        list.add(new QuestionModal("\"खुमाण रासो\" ग्रंथ की रचना किसने की थी","जयानक","दलपति विजय","ईसरदास","विजयदान देथा","दलपति विजय" ));
        list.add(new QuestionModal("राजस्थान मे बूंदी के महाराव रामसिंह के दरबारी कवि कौन थे","पदमनाम","सूर्यमल्ल मिश्रण","विजयदान देथा","ईसरदास","सूर्यमल्ल मिश्रण" ));
        list.add(new QuestionModal("\"बाता री फुलवारी\" की रचना किसने की हैं","जयानक","विजयदान देथा","रसखान","इनमें से कोई नहीं","विजयदान देथा" ));
        list.add(new QuestionModal("कवि सूर्यमल्ल मिश्रण की किस रचना में बूंदी के महाराजा राव सुर्जन सिंह की उपलब्धियों का वर्णन किया गया हैं","विर सतसई","धातु रूपावली","वंश भास्कर","इनमें से कोई नहीं","वंश भास्कर" ));



        // Each of the first four children of options_layout is cast to Button when clicked, so the
        // layout must hold the option buttons A to D at indexes 0 to 3.
        for (int i = 0; i < 4; i++) {
            options_layout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAnswer((Button) v);
                }
            });
        }
        // Starts the first question; hiding the question also starts the option chain, since count
        // is still 0.
        playAnim(question,0,list.get(position).getQuestion());

        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dimmed and disabled until an answer is picked; checkAnswer turns it back on.
                next_btn.setEnabled(false);
                next_btn.setAlpha(0.07f);
                enableoption(true);
                // Locked until playAnim has put in the new question's options.
                enableoption(false);
                position++;
                // Once position reaches list.size(), the quiz ends here instead of indexing past
                // the list; with 20 questions that is the press after answering the twentieth.
                if (position == list.size())
                {

                    Intent intent=new Intent(test5Activity.this,ScoreActivity.class);
                    finish();
                    // The results screen receives both numbers, for example a score of 14 and a
                    // total of 20.
                    intent.putExtra("score",score);
                    intent.putExtra("total",list.size());
                    startActivity(intent);
                    return;
                }
                // Rewinds the option chain so all four options of the new question get refilled.
                count=0;
                playAnim(question,0,list.get(position).getQuestion());
            }
        });



        //advertisement code

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner loads right away; the interstitial loads in the background and is used only
        // if it is ready when back is pressed.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());



    }

    /**
     * Locks or unlocks the four options, but only unlocking resets their tint to grey, so the red
     * and green marks from an answer stay visible while the buttons are locked.
     */
    private void enableoption(boolean enable) {
        for (int i = 0; i < 4; i++) {
            options_layout.getChildAt(i).setEnabled(enable);
            if (enable)
            {
                options_layout.getChildAt(i).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AEACB1")));
            }
        }
    }

    /**
     * Squeezes a view horizontally toward value (0 hides it, 1 shows it, scaleY stays 1) over 500
     * ms after a 50 ms delay. A hide pass writes data into the view at its end and then calls
     * itself with 1 to bring the view back. A show pass does nothing in its callbacks.
     */
    private void playAnim(final View view, final int value, final String data) {
        view.animate().alpha(value).scaleX(value).scaleY(1.0f).setDuration(500).setStartDelay(50).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // During a hide pass, each animation start launches the hide of the next option,
                // so the question and options A, B, C and D go out one after another. Once count
                // reaches 4, D's own start launches nothing.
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
            public void onAnimationEnd(Animator animator) {
                // Text is replaced only at the end of a hide pass, while the view is squeezed to
                // nothing, so the swap is not visible.
                if (value == 0) {
                    try {
                        ((TextView) view).setText(data);
                        // The counter is refreshed on every refilled view, with the same value
                        // each time.
                        no_counter.setText(position + 1 + "/" + list.size());
                    } catch (ClassCastException e) {
                        ((Button) view).setText(data);
                    }
                    // The tag holds the option text so that checkAnswer can find the right button
                    // with findViewWithTag.
                    view.setTag(data);
                    // The last option's new text and tag open all four for an answer.
                    if (view == options_layout.getChildAt(3)) {
                        enableoption(true);
                    }
                    // The second pass runs with value 1, so it neither chains further nor rewrites
                    // text.
                    playAnim(view, 1, data);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Goes back to the test list screen and closes this quiz; the interstitial, if already
        // loaded, is shown on top, otherwise only a debug line is logged.
        Intent intent=new Intent(test5Activity.this,TestActivity.class);
        startActivity(intent);
        finish();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

    }



    /**
     * Grades a tapped option by comparing its text with the stored answer string, so an option's
     * text and the correct answer must match exactly.
     */
    private void checkAnswer(Button v) {
        // Locking first keeps a second tap on the same question from being graded or scored again.
        enableoption(false);
        next_btn.setEnabled(true);
        next_btn.setAlpha(1);
        if (v.getText().toString().equals(list.get(position).getCorrectAns())){
            score++;
            v.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e9913")));
        }else {
            v.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ff0000")));
            // On a wrong tap, the right button is found through the tag set in playAnim and marked
            // green next to the red one.
            Button correctOption=options_layout.findViewWithTag(list.get(position).getCorrectAns());
            correctOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e9913")));

        }
    }
}
