/*
 * Runs a multiple-choice quiz over a fixed in-memory list of twenty questions, each shown with
 * four option buttons, and keeps the current question index, the running score and an animation
 * counter as shared state. Each question is shown by playAnim, which fades the question view out,
 * swaps its text and chains the same fade onto the four option buttons in turn. The buttons are
 * enabled only once the last option has its new text. Tapping an option goes to checkAnswer, which
 * scores and colours it and unlocks the next button. That button advances the index or, after the
 * last question, opens the score screen with the score and total.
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

public class test2Activity extends AppCompatActivity {

    private TextView question,no_counter;
    private LinearLayout options_layout;
    private Button next_btn;
    /**
     * Index of the next option button that playAnim will refresh, from 0 to 4; it must be reset to
     * 0 before each new question, or no options are chained.
     */
    private int count = 0 ;
    /**
     * Index into list of the question on screen; it reaches list.size() only when the quiz is
     * finished.
     */
    private int position = 0 ;
    /**
     * Number of correct first taps, incremented in checkAnswer and passed on to the score screen.
     */
    private int score = 0 ;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private List<QuestionModal> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);

        question=findViewById(R.id.question);
        no_counter = findViewById(R.id.no_counter);
        options_layout= findViewById(R.id.options_layout);
        next_btn = findViewById(R.id.next_btn);

        list = new ArrayList<>();
        list.add(new QuestionModal("गरासिया जाति का मूल निवास स्थान भाखर पट्टा माना जाता है यह किस जिले में स्थित है","बारा","कोटा","सिरोही","सीकर","सिरोही"));
        list.add(new QuestionModal("किस जनजाति के विकास के लिए मामूनी की संकल्प संस्था कार्यरत हैं","गरासिया","सहरिया","कथौड़ी","कालबेलिया","सहरिया"));
        list.add(new QuestionModal("नवजात शिशु की नाल काटने की प्रथा को अनाला भोर भू कहते हैं यह प्रथा राजस्थान की किस जनजाति से संबंधित है","गरासिया","सहरिया","कथौड़ी","कंजर","गरासिया"));
        list.add(new QuestionModal("कौन सी जनजाति राजस्थान की जनसंख्या का 0.99% है","गरासिया","सहरिया","कथौड़ी","कालबेलिया","सहरिया"));
        list.add(new QuestionModal("चौरासिया पंचायत का संबंध किस जनजाति से है","गरासिया","सहरिया","मीणा","भील","सहरिया"));
        list.add(new QuestionModal("सहरिया जनजाति के लोगों के घरों का समूह कहलाता है","टापरा","थोक","पाल","हथाई","थोक"));
        list.add(new QuestionModal("गरासिया जनजाति के लोग किस पक्षी के दर्शन शुभ मानते हैं","मोर","कौआं","नीली चिड़िया","सफेद पक्षी","सफेद पक्षी"));
        list.add(new QuestionModal("कथौड़ी जनजाति की आराध्य देवी है","भराड़ी देवी","होवण माता","जमुवाय माता","कंसारी देवी","कंसारी देवी"));
        list.add(new QuestionModal("प्रसिद्ध धारी संस्कार का संबंध किस जनजाति से है","गरासिया","सहरिया","कथौड़ी","साँसी","सहरिया"));
        list.add(new QuestionModal("कूकडी रस्म का संबंध किस जनजाति से है","साँसी","मीणा","सहरिया","गरासिया","साँसी"));
        list.add(new QuestionModal("किस जनजाति में होली को राड खेलना कहते हैं","भील","मीणा","सहरिया","गरासिया","भील"));
        list.add(new QuestionModal("जनजाति उपयोजना क्षेत्र (TSP) की शुरुआत कब की गई","1970","1974","1978","1982","1974"));
        list.add(new QuestionModal("TSP क्षेत्र में शामिल जिला नहीं हैं","सिरोही","उदयपुर","डूंगरपुर","करौली","करौली"));
        list.add(new QuestionModal("वह कौन सा जिला है जहां जनजातियों का सबसे कम प्रतिशत पाया जाता है","नागौर","डुगरपुर","कोटा","जयपुर","नागौर"));
        list.add(new QuestionModal("राजस्थान की वह कौन सी जनजाति है जो अपने मकान के दरवाजे बंद नहीं रखती है","गरासिया","सहरिया","कथौड़ी","कंजर","कंजर"));
        list.add(new QuestionModal("हनुमानगढ़ कौन सी नदी के किनारे बसा हुआ हैं","लूनी","बाणगंगा","सतलुज","घग्घर","घग्घर"));
        list.add(new QuestionModal("जरगा पर्वत कौन से ज़िले में स्थित है","नागौर","उदयपुर","राजसमंद","चितौड़गढ़","उदयपुर"));
        list.add(new QuestionModal("राजस्थान के कौन से शहर को पूर्व पेरिस के नाम से जाना जाता है","जोधपुर","अलवर","उदयपुर","जयपुर","जयपुर"));
        list.add(new QuestionModal("मोहम्मद गौरी ने पृथ्वी राज चौहान को कब पराजित किया","पानीपत के द्वितीय युद्ध में","पानीपत के प्रथम युद्ध में","तराईन के प्रथम युद्ध में","तराईन के द्वितीय युद्ध में","तराईन के द्वितीय युद्ध में"));
        list.add(new QuestionModal("कनक सागर बांध राजस्थान की किस नदी पर स्थित है","कोठरी","खारी","बनास","मेंज","मेंज"));

        // The first four children of options_layout are treated as the option buttons; the cast to
        // Button in onClick requires that each of them is one.
        for(int i=0 ;i<4;i++)
        {
            options_layout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAnswer((Button)v);
                }
            });
        }
        // Starts the first question's fade-out, which in turn cascades into the four option
        // buttons.
        playAnim(question,0,list.get(position).getQuestion());

        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next button stays disabled and almost invisible until an option is tapped,
                // so a question cannot be skipped unanswered.
                next_btn.setEnabled(false);
                next_btn.setAlpha(0.07f);
                // Passing true first resets every option's tint to grey, clearing the green or red
                // from the previous answer, before the options are disabled again.
                enableoption(true);
                // Locked until playAnim has put in the new question's options.
                enableoption(false);
                position++;
                // With twenty questions, pressing next on the last one makes position 20, equal to
                // list.size(), so the score screen opens instead of reading past the end of the
                // list.
                if(position == list.size())
                {
                    Intent scoreIntent = new Intent(test2Activity.this,ScoreActivity.class);
                    test2Activity.this.finish();
                    scoreIntent.putExtra("score",score);
                    scoreIntent.putExtra("total",list.size());
                    startActivity(scoreIntent);
                    return;
                }
                // Resetting the counter lets the next question's cascade walk all four option
                // buttons again.
                count = 0 ;
                playAnim(question,0,list.get(position).getQuestion());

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

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Enabling also restores the neutral grey tint; disabling leaves the current colours, so the
     * right and wrong highlights stay visible after an answer.
     */
    private void enableoption(boolean enable)
    {
        for(int i=0;i<4;i++)
        {
            options_layout.getChildAt(i).setEnabled(enable);
            if(enable)
            {
                options_layout.getChildAt(i).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AEACB1")));
            }
        }
    }

    /**
     * A value of 0 fades the view out and squeezes it horizontally, then sets its text; a value of
     * 1 brings it back. scaleY is always 1, so the height never changes.
     */
    private void playAnim(final View view , final int value, final String data)
    {
        view.animate().alpha(value).scaleX(value).scaleY(1).setDuration(500).setStartDelay(50).setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                        // Only fade-outs chain. The question's start animates option 0, each
                        // option's start animates the next, and when option 3 starts count is
                        // already 4, so the chain stops.
                        if(value==0 && count<4)
                        {
                            String option ="";
                            if(count ==0)
                            {
                                option = list.get(position).getOptionA();
                            }
                            else if (count ==1 )
                            {
                                option = list.get(position).getOptionB();
                            }
                            else if (count ==2 )
                            {
                                option = list.get(position).getOptionC();
                            }
                            else if (count ==3 )
                            {
                                option = list.get(position).getOptionD();
                            }
                            // Each chained animation has its own 50 ms start delay, so the options
                            // change one after another rather than all at once.
                            playAnim(options_layout.getChildAt(count),0,option);
                            count++;

                        }
                    }
                    @Override
                    public void onAnimationEnd(Animator animation) {

                        if(value==0)
                        {
                            try{
                                ((TextView)view).setText(data);
                                // The counter is one-based for display: position 0 shows as 1/20.
                                no_counter.setText(position+1 + "/" + list.size());
                            }catch (ClassCastException e)
                            {
                                ((Button)view).setText(data);
                            }
                            // The tag holds the option's text so that checkAnswer can find the
                            // correct button with findViewWithTag after a wrong tap.
                            view.setTag(data);
                            // The last option's new text and tag open all four for an answer.
                            if (view == options_layout.getChildAt(3)) {
                                enableoption(true);
                            }
                            // The fade-in runs with value 1, which neither chains nor changes
                            // text, so the recursion ends here.
                            playAnim(view,1,data);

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
        // Returns to TestActivity and closes the quiz. The interstitial is shown only if it has
        // finished loading since onCreate; otherwise the code just logs and moves on.
        startActivity(new Intent(test2Activity.this, TestActivity.class));
        test2Activity.this.finish();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    private void checkAnswer(Button selectedOption)
    {
        // Disabling all options at once allows a single answer per question; the tapped colour
        // stays, because disabling does not reset the tint.
        enableoption(false);
        next_btn.setEnabled(true);
        next_btn.setAlpha(1);
        // The match is an exact string comparison between the button's text and the stored correct
        // answer, so the option text and the answer must be written identically.
        if(selectedOption.getText().toString().equals(list.get(position).getCorrectAns()))
        {
            //Right Answer
            score++;
            selectedOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e9913")));
        }
        else
        {
            //wrong answer
            selectedOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ff0000")));
            // This finds the button whose tag equals the correct answer; for the first question,
            // that is the third option, which is then tinted green beside the red wrong choice.
            Button correctOption = options_layout.findViewWithTag(list.get(position).getCorrectAns());
            correctOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e9913")));
        }


    }
}
