/*
 * Runs a fixed twenty-question multiple-choice quiz: the question text and four option buttons are
 * faded out, refilled and faded back in by playAnim, then the player taps one option. checkAnswer
 * scores the pick and colours it; the next button moves position forward and restarts the
 * animation chain, or opens ScoreActivity with the score once every question is done. The fields
 * position, count and score are shared state between the click handlers and the animation
 * listeners. A banner ad loads on creation, and an interstitial is shown on back press if it has
 * loaded.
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

public class test1Activity extends AppCompatActivity {
    private TextView question,no_counter;
    private LinearLayout options_layout;
    private Button next_btn;
    /**
     * Index of the next option button the fade-out chain will fill, from 0 to 4; it must be 0 when
     * a new question's animation starts.
     */
    private int count= 0;
    private List<QuestionModal> list;
    /**
     * Index into list of the question on screen; reaching list.size() ends the quiz.
     */
    private int position =0;
    /**
     * Raised at most once per question, because checkAnswer disables all options after the first
     * tap.
     */
    private int score;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test1);

        question = findViewById(R.id.question);
        no_counter = findViewById(R.id.no_counter);
        options_layout = findViewById(R.id.options_layout);
        next_btn = findViewById(R.id.next_btn);

        list = new ArrayList<>();

        // checkAnswer compares a button's text with getCorrectAns using exact string equality, so
        // in every entry the last string repeats one of the four before it character for
        // character, trailing spaces included (for example "जैसलमेर " with its space).
        list.add(new QuestionModal("प्राकृतिक गैस आधारित ऊर्जा परियोजना किस स्थान पर हैं",
                "रामगढ़(जैसलमेर)",
                "फलौदी",
                "प्रतापगढ़",
                "जामसर",
                "रामगढ़(जैसलमेर)"));

        list.add(new QuestionModal("तनोट देवी का मन्दिर कहाँ स्थित हैं",
                "बाड़मेर",
                "जैसलमेर",
                "चुरू",
                "नागौर",
                "जैसलमेर"));

        list.add(new QuestionModal(" पटवों की हवेली किस शहर में स्थित हैं",
                "जैसलमेर",
                "जोधपुर",
                "नागौर",
                "बाड़मेर",
                "जैसलमेर"));

        list.add(new QuestionModal("जैसलमेर के किले को क्या कहा जाता हैं",
                "स्वर्ण गिरी दुर्ग ",
                "सोनार की किला",
                "दोनों को",
                "किसी को भी नहीं",
                "दोनों को"));

        list.add(new QuestionModal("राजस्थान के किस जिले के सम्बन्ध में कहा जाता हैं की केवल पत्थर की टाँगे ही आपको वहां ले जा सकती हैं",
                "धौलपुर", "जैसलमेर ", "अजमेर ", "बाड़मेर ", "जैसलमेर "));

        list.add(new QuestionModal("स्वतंत्रता सेनानी और शहीद सागरमल गोपा कहाँ के निवासी थे",
                "बीकानेर ",
                "श्रीगंगानगर ",
                "जैसलमेर ", "जोधपुर ",
                "जैसलमेर "));

        list.add(new QuestionModal("स्वान्गिया माता किस क्षेत्र के शासकों को कुलदेवी थी",
                "जैसलमेर",
                "उदयपुर ",
                "बीकानेर ",
                "बाड़मेर",
                "जैसलमेर"));

        list.add(new QuestionModal("क्षेत्रफल के आधार पर राजस्थान का सबसे बड़ा जिला हैं",
                "बाड़मेर ",
                "जैसलमेर",
                "बीकानेर ",
                "जोधुपुर ",
                "जैसलमेर"));

        list.add(new QuestionModal("राजस्थान के किस जिले में पेट्रोलियम के भण्डार मिले हैं",
                "सीकर ",
                "बाड़मेर ",
                "नागौर ",
                "जालौर ",
                "बाड़मेर "));

        list.add(new QuestionModal("प्राचीन जैन तीर्थ नाकोडा का सम्बन्ध किस जिले से हैंं",
                "जैसलमेर ",
                "जालौर ",
                "सवाई माधोपुर",
                "बाड़मेर",
                "बाड़मेर"));

        list.add(new QuestionModal("गुधामलानी तहसील किस जिले में स्थित हैं जहां केयर्न एनर्जी कंपनी ने कच्चे तेल का विशाल भण्डार खोज निकाला हैं",
                "बाड़मेर ",
                "जैसलमेर ",
                "नागौर ",
                "बीकानेर ",
                "बाड़मेर "));

        list.add(new QuestionModal("अजरक प्रिंट किस स्थान की प्रसिद्ध हैं",
                "जोधपुर ",
                "बीकानेर ",
                "सीकर ",
                "बाड़मेर ",
                "बाड़मेर "));

        list.add(new QuestionModal("राजस्थान में सवार्धिक बकरियां मिलती हैं",
                "जैमलमेर ",
                "उदयपुर",
                "बाड़मेर ",
                "पाली ",
                "बाड़मेर "));

        list.add(new QuestionModal("किराडू मन्दिर स्थित हैं",
                "जोधपुर ",
                "बूंदी ",
                "बाड़मेर ",
                "कोटा ",
                "बाड़मेर "));

        list.add(new QuestionModal("प्रसिद्ध कैला देवी मेला कहाँ आयोजित होता हैं",
                "भरतपुर ",
                "टोंक ",
                "दौसा ",
                "करौली ",
                "करौली "));

        list.add(new QuestionModal("महाशिवरात्रि पशु मेला कहाँ आयोजित किया जाता हैं",
                "करौली ",
                "भरतपुर  ",
                "सवाई माधोपुर",
                "धौलपुर ",
                "करौली "));

        list.add(new QuestionModal("विश्व ख्याति प्राप्त रामगोपाल विजयवर्गीय का सम्बन्ध किस जिले से हैं",
                "सवाईमाधोपुर ",
                "धौलपुर ",
                "भरतपुर ",
                "करौली ",
                "करौली "));

        list.add(new QuestionModal("करौली रियासत की स्थापना किसने की",
                "कल्याण सिंह ने ",
                "कुंवर मदनसिंह ने",
                "वीर झाला ने",
                "अर्जुनसिंह ने",
                "अर्जुनसिंह ने"));

        list.add(new QuestionModal("राज्य में न्यूनतम लघु इकाइयां हैं",
                "सवाई माधोपुर",
                "चुरू ",
                "जैसलमेर ",
                "करौली ",
                "करौली "));

        list.add(new QuestionModal("राजस्थान राज्य की पहली रियासत थी जो डाक्ट्रिन ऑफ़ लौप्स के तहत हस्तगत हुई",
                "करौली ",
                "अमजेर ",
                "धौलपुर ",
                "सवाई माधोपुर ",
                "करौली "));


        // Treats the first four children of options_layout as the answer buttons; checkAnswer's
        // cast to Button needs them to be Buttons.
        for(int i=0;i<4;i++){
            options_layout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkAnswer((Button) view);

                }
            });
        }
        // Fading the question out starts the chain that also refills the four options for position
        // 0.
        playAnim(question,0,list.get(position).getQuestion());

        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next stays disabled and almost transparent until checkAnswer re-enables it after
                // a pick.
                next_btn.setEnabled(false);
                next_btn.setAlpha(0.07f);
                // Only the enabled branch of enableoption repaints the options grey, so this call
                // clears the previous question's green and red before the buttons are locked
                // again.
                enableoption(true);
                // Locked until playAnim has put in the new question's options.
                enableoption(false);
                position++;
                // With 20 entries, the tap after answering the last question makes position 20, so
                // ScoreActivity gets "score" and "total" = 20 instead of an out-of-range list
                // lookup.
                if(position == list.size()){
                    Intent scoreIntent = new Intent(test1Activity.this,ScoreActivity.class);
                    finish();
                    scoreIntent.putExtra("score",score);
                    scoreIntent.putExtra("total" , list.size());
                    startActivity(scoreIntent);
                    return;
                }
                // Resetting count lets the chain started below fill options A to D again.
                count =0;
                playAnim(question,0,list.get(position).getQuestion());
            }
        });

        // The completion callback is empty, and the banner and interstitial requests below are
        // issued right away without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }
    /**
     * Enabling also resets every option's tint to grey; disabling leaves the tints as they are, so
     * the colours from checkAnswer stay visible.
     */
    private void enableoption(boolean enable){
        for(int i=0;i<4;i++){
            options_layout.getChildAt(i).setEnabled(enable);
            if(enable){
                options_layout.getChildAt(i).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AEACB1")));
            }
        }
    }

    // Fades the view out, swaps in the new text and fades it back in;
    // while fading out, the next option button is animated in turn.
    private void playAnim(final View view, final int value, final String data){


        // value 0 fades the view out and squeezes its width to zero, and value 1 restores both
        // while height stays at scale 1. setListener replaces the view's previous listener, so the
        // value 1 pass ends with a listener that does nothing on end, and the cycle stops there.
        view.animate().alpha(value).scaleX(value).scaleY(1).setDuration(500).setStartDelay(50).setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Each fade-out start launches the next option's fade-out: the question
                        // starts option 0 with count 0, option 0 starts option 1, and so on, until
                        // option 3 starts with count 4 and the chain ends.
                        if(value == 0 && count < 4) {
                            String option = "";
                            if (count == 0) {
                                option = list.get(position).getOptionA();
                            } else if (count == 1) {
                                option = list.get(position).getOptionB();
                            } else if (count == 2) {
                                option = list.get(position).getOptionC();
                            } else if(count==3){
                                option = list.get(position).getOptionD();
                            }
                            playAnim(options_layout.getChildAt(count), 0, option);
                            count++;
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Only the end of a fade-out swaps content; the end of a fade-in does
                        // nothing.
                        if (value == 0) {
                            try {
                                ((TextView) view).setText(data);
                                // Shows a one-based progress count, for example "1/20" at position
                                // 0.
                                no_counter.setText(position+1 +"/"+ list.size());
                            }catch (ClassCastException ex){
                                ((Button) view).setText(data);
                            }
                            // checkAnswer finds the correct button through this tag, so each
                            // option's tag must hold its current text.
                            view.setTag(data);
                            // The last option's new text and tag open all four for an answer.
                            if (view == options_layout.getChildAt(3)) {
                                enableoption(true);
                            }
                            // Fades the refilled view back in with a value 1 pass.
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
    @Override
    public void onBackPressed() {
        // Back returns to TestActivity and closes the quiz without a score, then shows the
        // interstitial only if it has finished loading.
        Intent i = new Intent(test1Activity.this, TestActivity.class);
        startActivity(i);
        finish();
        if (mInterstitialAd.isLoaded()){

            mInterstitialAd.show();
        }else{
            Log.d("TAG","The interstitial wasn't loaded yet.");
        }

    }
    /**
     * Locks the options against a second tap and enables Next. The pick is coloured green if
     * right, and if wrong it is coloured red while the correct button is marked green.
     */
    private void checkAnswer(Button selectOption){
        enableoption(false);
        next_btn.setEnabled(true);
        next_btn.setAlpha(1);
        // Compares the visible text exactly, so a missing or extra trailing space in either string
        // counts the pick as wrong.
        if(selectOption.getText().toString().equals(list.get(position).getCorrectAns())){
            score++;
            selectOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e9913")));
        }else{
            selectOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ff0000")));
            // Finds the button whose tag equals the correct answer; the tags were set in
            // onAnimationEnd, and the first matching child is the one returned.
            Button correctOption = options_layout.findViewWithTag(list.get(position).getCorrectAns());
            correctOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e9913")));
        }

    }
}
