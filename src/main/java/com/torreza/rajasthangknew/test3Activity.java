/*
 * Runs a multiple-choice quiz over twenty hard-coded questions, showing one question and four
 * option buttons at a time. playAnim fades the question view out, which chains fade-outs of the
 * four options; each view gets its new text and fades back in. A tap on an option calls
 * checkAnswer, which scores it and colours the result; the next button then moves position
 * forward. After the last question it opens ScoreActivity with the score and total. The fields
 * position, count and score are shared by all these callbacks, and options stay locked until the
 * fourth option has its new text.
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

public class test3Activity extends AppCompatActivity {
    /**
     * How many option buttons have been handed to playAnim for the current question, from 0 to 4;
     * it must be reset to 0 before each new question or no options are refreshed.
     */
    private int count = 0;
    /**
     * Index into list of the question on screen; reaching list.size() ends the quiz.
     */
    private int position = 0;
    /**
     * Counts correct answers; only one tap per question is counted because checkAnswer locks the
     * options.
     */
    private int score;
    private TextView question , no_counter ;
    private LinearLayout options_layout;
    private Button next_btn;
    /**
     * Each entry holds the question, four options and the correct answer, which must equal one
     * option's text exactly for matching and highlighting to work.
     */
    private List<QuestionModal> list;
    private InterstitialAd mInterstitialAd;

    private AdView mAdView;
    /**
     * Builds the question list, wires the option and next buttons, starts the first question's
     * animation and loads the banner and interstitial ads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test3);

        question = findViewById(R.id.question);
        no_counter = findViewById(R.id.no_counter);
        options_layout = findViewById(R.id.options_layout);
        next_btn = findViewById(R.id.next_btn);

        list = new ArrayList<>();
        list.add(new QuestionModal("राजस्थान में पायी जाने वाली मिट्टियों में सबसे उपजाऊ मिट्टी कौन सी है" , "रेतीली मिट्टी"  , "लाल व पीली मृदा" ,   "जलो\u095d मृदा"  , "इनमे से कोई भी नहीं" , "जलो\u095d मृदा"));
        list.add(new QuestionModal("अ\u095dाई दिन के झोंप\u095cे का निर्माण किसने करवाया था" , "अलाउदीन खिलजी"  , "कुतुबदिन ऐबक" ,  "बलबन"  , "इनमे से कोई भी नही" , "कुतुबदिन ऐबक"));
        list.add(new QuestionModal("राजस्थान में कौन से उत्सव चाँद दिखाई देने पर मनाया जाता है" , "उर्से"  , "मोहर्रम" ,  "ईदुलजुहा"  , "उपरोक्त सभी" , "उपरोक्त सभी"));
        list.add(new QuestionModal("राजस्थान में कौन से भौतिक प्रदेश का सर्वाधिक विस्तार है" , "पूर्वी मैदान"  , "हा\u095cौती पठारा" ,  "घग्घर मैदान"  , "पश्चिमी मरुस्थल" , "पश्चिमी मरुस्थल"));
        list.add(new QuestionModal("राजस्थान प्रदेश की सबसे प्राचीन प्राकृतिक झील कौन सी है" , "पुष्कर"  , "राजसमंद" ,  "पिछोला"  , "जयसमंद" , "पुष्कर"));
        list.add(new QuestionModal("राजस्थान भारत में किसका सर्वाधिक उत्पादक प्रदेश है" , "ग्रेनाईट"  , "मसाले" ,  "उन"  , "कपास" , "उन"));
        list.add(new QuestionModal("राजस्थान की सबसे अधिक सीमा कौन से प\u095cोसी राज्य से लगती है" , "उत्तर प्रदेश"  , "हरियाणा" ,  "गुजरात"  , "मध्य प्रदेश" , "मध्य प्रदेश"));
        list.add(new QuestionModal("राजस्थान का निर्माण कौन सी तिथि को हुआ था" , "26 जनवरी 1950 को"  , "26 जनवरी 1956 को" ,  "30 मार्च 1949 को"  , "1 नवंबर 1956 को" , "1 नवंबर 1956 को"));
        list.add(new QuestionModal("राष्ट्रीय सरसों अनुसंधान केंद्र राजस्थान में कहाँ स्थित है" , "सेवर में"  , "बहरो\u095c में" ,  "अलवर में"  , "नागौर में" , "सेवर में"));
        list.add(new QuestionModal("राजस्थान के गणराज्य व्यवस्था को सदा के लिए किसने समाप्त कर दिया" , "शक"  , "हूण" ,  "गुप्त"  , "कुषाण" , "हूण"));
        list.add(new QuestionModal("राजस्थान के कौन से स्थान में बीह\u095c मिलते हैं" , "माहि बेसिन"  , "चम्बल बेसिन" ,  "बनास बेसिन"  , "लूनी बेसिन" , "चम्बल बेसिन"));
        list.add(new QuestionModal("प्रसिद्ध सांभर झील कौन से \u095bिले में स्थित है" , "धौलपुर"  , "भीलवा\u095cा" ,  "जयपुर"  , "उदयपुर" , "जयपुर"));
        list.add(new QuestionModal("राजस्थान के रणकपुर जैन मंदिर को किसने बनवाया थां" , "महाराणा कुम्भा ने"  , "धरणशाह ने" ,  "विमलशाह ने"  , "इनमे से कोई नहीं" , "धरणशाह ने"));
        list.add(new QuestionModal("वर्धा में राजस्थान सेवा संघ की स्थापना कब की गयी" , "1919"  , "1920" ,  "1921"  , "1922" , "1919"));
        list.add(new QuestionModal("राजस्थान में मारवा\u095c उत्सव कहाँ पर मनाया जाता है" , "पाली"  , "बा\u095cमेर" ,  "जोधपुर"  , "बीकानेर" , "जोधपुर"));
        list.add(new QuestionModal("राजस्थान में गोबर से घर की दीवारों व चबूतरों पर क्या बनाया जाता हैं" , "फ\u095c"  , "पाना" ,  "सांझी"  , "मांडणा" , "सांझी"));
        list.add(new QuestionModal("राजस्थान में गौ\u095cीय सम्प्रदाय के संस्थापक कौन थें" , "जसनाथ जी"  , "जाम्भोजी" ,  "गौरांग महाप्रभु"  , "दादूदयाल" , "गौरांग महाप्रभु"));
        list.add(new QuestionModal("राजस्थान में सर्वप्रथम रेडियो का प्रसारण कहाँ हुआ" , "अजमेर"  , "बीकानेर" ,  "जयपुर"  , "जोधपुर" , "जोधपुर"));
        list.add(new QuestionModal("जीण माता किस राजवंश की कुल देवी है" , "परमार वंश"  , "चौहान वंश की" ,  "सिसोदिया वंश की"  , "कछावाहा वंश की" , "चौहान वंश की"));
        list.add(new QuestionModal("राजस्थान का पुनर्गठन कब किया गया" , "1 नवम्बर, 1956"  , "1 नवम्बर, 1957" ,  "4 नवम्बर, 1958"  , "4 नवम्बर, 1955" , "1 नवम्बर, 1956"));


        // The first four children of options_layout are cast to Button in the listener, so they
        // must be Buttons.
        for (int i = 0; i < 4; i++) {
            options_layout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAnswer((Button) v);
                }
            });
        }

        // Starting the question's fade-out also starts the cascade that fills the four options for
        // position 0.
        playAnim(question , 0 , list.get(position).getQuestion());

        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next is dimmed and disabled until checkAnswer re-enables it after an answer.
                next_btn.setEnabled(false);
                next_btn.setAlpha(0.07f);
                // Enabling first resets all four tints to grey, clearing the green and red marks;
                // disabling straight after keeps them unclickable during the swap.
                enableoption(true);
                // Locked until playAnim has put in the new question's options.
                enableoption(false);
                position++;

                // With twenty questions, the press after the last one takes position from 19 to 20
                // and ends the quiz.
                if(position == list.size())
                {
                    //score activity
                    Intent intent = new Intent(test3Activity.this, ScoreActivity.class);
                    finish();
                    // ScoreActivity reads these extras under the keys "score" and "total".
                    intent.putExtra("score" , score);
                    intent.putExtra("total" , list.size());
                    startActivity(intent);
                    return;

                }
                // Resetting count lets onAnimationStart walk options A to D again for the new
                // question.
                count = 0;
                playAnim(question , 0 , list.get(position).getQuestion());
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Loaded up front so it may be ready by the time onBackPressed checks isLoaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


    }
    /**
     * Toggles clickability of the four options; the grey tint is applied only when enabling, so
     * disabling leaves answer colours visible.
     */
    private  void enableoption(boolean enable)
    {
        for(int i=0 ; i<4 ; i++)
        {
            options_layout.getChildAt(i).setEnabled(enable);
            if(enable)
            options_layout.getChildAt(i).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AEACB1")));
        }
    }

    /**
     * A value of 0 fades the view out and squeezes it to zero width; a value of 1 restores it,
     * while scaleY stays at 1. Only value-0 runs have follow-up work, so the fade-in ends the
     * chain.
     */
    private void playAnim(final View view  ,final int value ,final String data)
    {
        view.animate().alpha(value).scaleX(value).scaleY(1).setDuration(500).setStartDelay(50).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Each fade-out start hands the next option to playAnim: the question's start
                // fires option A, A fires B, and so on until count reaches 4 after D.
                if(value == 0 && count<4)
                {
                    String option = "";
                    if(count == 0){
                        option = list.get(position).getOptionA();
                    }else if(count == 1){
                        option = list.get(position).getOptionB();
                    }else if(count == 2){
                        option = list.get(position).getOptionC();
                    }else if(count == 3){
                        option = list.get(position).getOptionD();
                    }
                    playAnim(options_layout.getChildAt(count) , 0 , option);
                    count++;
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(value == 0)
                {
                    try {
                        ((TextView)view).setText(data);
                        // The counter is refreshed each time a faded view gets its text; at
                        // position 0 with twenty questions it reads 1/20.
                        no_counter.setText(position + 1 + "/" + list.size());

                    }
                    catch (ClassCastException ex){
                        ((Button)view).setText(data);
                    }
                    // The tag mirrors the text so checkAnswer can find the correct button with
                    // findViewWithTag.
                    view.setTag(data);
                    // The last option's new text and tag open all four for an answer.
                    if (view == options_layout.getChildAt(3)) {
                        enableoption(true);
                    }
                    // Fades the view back in showing its new text.
                    playAnim(view , 1 , data);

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
     * Going back returns to TestActivity, closes the quiz and shows the interstitial if it has
     * finished loading.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, TestActivity.class));
        this.finish();
        //═══════════════════════════════════════════ADS═══════════════════════════════════════════

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

    }
    /**
     * Locks all options after one tap, enables next, adds a point for a match and colours the
     * tapped and correct options.
     */
    private void checkAnswer(Button selectedOption)
        {
            enableoption(false);
            next_btn.setEnabled(true);
            next_btn.setAlpha(1f);

            // Compares the button's shown text with the correct answer; the first question's
            // answer is its option C.
            if(selectedOption.getText().toString().equals(list.get(position).getCorrectAns()))
            {
                //correct
                score++;
                selectedOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e9913")));
            }
            else
            {
                //incorrect
                selectedOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ff0000")));
                // On a wrong tap, the correct option is found by the tag set in onAnimationEnd; on
                // the first question, tapping A turns A red and C green.
                Button correctOpt = options_layout.findViewWithTag(list.get(position).getCorrectAns());
                correctOpt.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e9913")));
            }
            }


}
