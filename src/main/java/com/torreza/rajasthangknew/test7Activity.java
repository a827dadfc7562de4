/*
 * Runs a twenty-question multiple-choice quiz screen. onCreate fills a fixed question list, wires
 * four option buttons and a next button, and starts playAnim on the first question. playAnim fades
 * the question view out, chains the four option buttons one after another through its start
 * callback, writes each view's new text and tag when it has faded out, then fades it back in.
 * checkAnswer scores a tap by comparing the button text with the correct answer, marks the result
 * and unlocks the next button. The next button advances position until the list runs out, then
 * hands score and total to ScoreActivity.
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

public class test7Activity extends AppCompatActivity {
    private TextView question,no_counter;
    private LinearLayout options_layout;
    private Button next_btn;
    /**
     * Index of the next option button that playAnim will start animating; it must be 0 when a
     * question starts so the chain begins with option A.
     */
    private int count=0;
    /**
     * Index into list of the current question, read by the animation callbacks and by checkAnswer,
     * so it must be updated before playAnim runs.
     */
    private int position=0;
    private List<QuestionModal> list;
    /**
     * Counts correct answers; it rises at most once per question because checkAnswer disables all
     * options after the first tap.
     */
    private int score=0;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test7);

        question=findViewById(R.id.question);
        no_counter=findViewById(R.id.no_counter);
        options_layout=findViewById(R.id.options_layout);
        next_btn=findViewById(R.id.next_btn);

        // Each entry holds a question, four options and a correct answer, and that answer must
        // equal one option's text exactly, since checkAnswer compares strings and finds the right
        // button by tag.
        list = new ArrayList<>();
        list.add(new QuestionModal("तेजाजी की घोड़ी का क्या नाम था","केसर कालमि","मेतल","लीलन","मूमल","लीलन"));
        list.add(new QuestionModal("“काला और बाला” और कृषि कार्यों का उपकारक देवता किसे माना जाता हैं","बजरंग बली","गोगाजी","पाबूजी","तेजाजी","तेजाजी"));
        list.add(new QuestionModal("पाबूजी की घोड़ी का क्या नाम था","लिलम","मूमल","केसर कालमी","पेमल","केसर कालमी"));
        list.add(new QuestionModal("प्रसिद्ध लोक देवता पाबूजी का जन्म कब हुआ था","1240","1235","1105","1239","1239"));
        list.add(new QuestionModal("राजस्थान में ऊंट के बीमार होने पर किस देवता की पूजा की जाती हैं","गोगाजी","पाबूजी","तेजाजी","हड्बुजी","पाबूजी"));
        list.add(new QuestionModal("बाबा तल्लीनाथ का वास्तविक नाम क्या था","राठोड जयदेव","राठोड सूरजमल","राठोड गागदेव","विरमदेव","राठोड गागदेव"));
        list.add(new QuestionModal("लोक देवता कल्लाजी राठोड का जन्म कहाँ हुआ था","बुटाजी","रेण","हरनावा","मेड़ता","मेड़ता"));
        list.add(new QuestionModal("चार हाथों वाले देवता के रप में ख्याति किसकी हुई","हड्बुजी","धांधल जी","तल्लीनाथ","वीरवर कल्लाजी","वीरवर कल्लाजी"));
        list.add(new QuestionModal("योगाभ्यास और जड़ी बूंटी का ज्ञान किस लोक देवता को था","गोगाजी","तल्लीनाथ","पाबूजी","कल्लाजी","कल्लाजी"));
        list.add(new QuestionModal("प्रकृति प्रेमी तथा पेड़ पौधों की रक्षा करने वाले लोक देवता कौन थे","गोगाजी","तल्लीनाथ","पाबूजी","कल्लाजी","तल्लीनाथ"));
        list.add(new QuestionModal("देवबाबा का मन्दिर भरतपुर जिले के किस ग्राम में स्थित हैं","जहाजपुर","नगलाजहाज","रायपुर","बयाना","नगलाजहाज"));
        list.add(new QuestionModal("वीर बिग्गाजी का जन्म किस प्रदेश में हुआ था","अहिछ्त्रपुर","जांगल प्रदेश","तिलवाड़ा","मगध","जांगल प्रदेश"));
        list.add(new QuestionModal("भूरिया बाबा (गौतमेश्वर) को किस जाती का इष्टदेव माना जाता हैं","भील","मीणा","नाई","चारण","मीणा"));
        list.add(new QuestionModal("वीर फताजी का विशाल मन्दिर कहाँ पर स्थित हैं","साहू","साधू","साथु","सानू","साथु"));
        list.add(new QuestionModal("निम्न में से कौन सा युग्म पशु मेले से सम्बंधित हैं","तेजाजी-परबतसर","रामदेव-रामदेवरा","बलदेव-नागौर","मल्लीनाथ-सालासर","तेजाजी-परबतसर"));
        list.add(new QuestionModal("किस लोक देवता का बचपन गायों के बीच गुजरा था","हरिराम बाबा","तेजाजी","देवबाबा","पनराजजी","पनराजजी"));
        list.add(new QuestionModal("करणी माता मन्दिर कहाँ पर स्थित हैं","करौली","कोलायत","नोखा","देशनोक","देशनोक"));
        list.add(new QuestionModal("करणी माता मन्दिर में सफेद चूहों को क्या कहते हैं","सूबा","कारा","काबा","काया","काबा"));

        list.add(new QuestionModal("चौहानों की कुलदेवी किसे माना जाता हैं","करणी माता","जीण माता","बडली माता","सचियाय माता","जीण माता"));
        list.add(new QuestionModal("ओसवालों की कुलदेवी का नाम बताइये","करणी माता","जीण माता","बडली माता","सचियाय माता","सचियाय माता"));

        // Assumes the first four children of options_layout are Buttons, because the click handler
        // casts them.
        for(int i=0 ; i<4 ; i++){
            options_layout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkAnswer((Button) view);
                }
            });

        }

        // A target value of 0 fades the question out, and the start callback of that animation
        // launches the option chain.
        playAnim(question , 0 ,list.get(position).getQuestion());

            next_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    next_btn.setEnabled(false);
                    next_btn.setAlpha(.07f);
                    // Enabling first resets all four tints to neutral, clearing the marks from the
                    // last answer before the options are locked again.
                    enableoption(true);
                    // Locked until playAnim has put in the new question's options.
                    enableoption(false);
                    position++;
                    // With 20 questions, position reaches 20 after the last one, so the quiz ends
                    // here instead of reading past the list.
                    if(position==list.size()){
                        Intent scoreIntent=new Intent(test7Activity.this,ScoreActivity.class);
                        test7Activity.this.finish();
                        scoreIntent.putExtra("score",score);

                        scoreIntent.putExtra("total",list.size());
                        startActivity(scoreIntent);
                        return;

                    }
                    // Resets the chain so the next question's options are filled starting from the
                    // first button.
                    count=0;
                    playAnim(question , 0 ,list.get(position).getQuestion());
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

        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Enabling also repaints each option in the neutral tint, while disabling leaves tints alone
     * so a marked answer stays visible.
     */
    private void enableoption(boolean enable) {
        for(int i=0; i<4 ; i++){
            options_layout.getChildAt(i).setEnabled(enable);
            if(enable){
                options_layout.getChildAt(i).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AEACB1")));
            }
        }
    }

    /**
     * A value of 0 fades the view out and squeezes it to zero width, while 1 restores it; the same
     * listener serves both directions and acts only when value is 0.
     */
    private void playAnim(final View view, final int value, final String data) {

        view.animate().alpha(value).scaleX(value).scaleY(1f).setDuration(500).setStartDelay(50)
                .setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

                // Each fade-out start of the question or an option starts the next option, so the
                // animations cascade: the question starts option A with count 0, A's start
                // triggers B, and so on until count reaches 4.
                if(value ==0 && count<4){
                    String option="";
                    if(count==0){
                        option = list.get(position).getOptionA();
                    }else if(count==1){
                        option = list.get(position).getOptionB();
                    }else if(count==2){
                        option = list.get(position).getOptionC();
                    }else if(count==3){
                        option = list.get(position).getOptionD();
                    }
                    playAnim(options_layout.getChildAt(count) , 0 , option);
                    count++;
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // Text is swapped only once the view is invisible, so the old content never shows
                // mid-animation.
                if(value ==0){
                    try {
                        ((TextView)view).setText(data);
                        // position is 0-based, so the first question of 20 shows "1/20"; this runs
                        // for each view that ends its fade-out.
                        no_counter.setText(position+1+"/"+list.size());
                    }catch (ClassCastException ex){
                        ((Button)view).setText(data);
                    }
                    // The tag mirrors the option text so checkAnswer can later find the correct
                    // button with findViewWithTag.
                    view.setTag(data);
                    // The last option's new text and tag open all four for an answer.
                    if (view == options_layout.getChildAt(3)) {
                        enableoption(true);
                    }
                    // Fades the view back in with the same data; the value-1 pass triggers no
                    // further chaining or text change.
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
    @Override
    public void onBackPressed()  {
        // Returns to TestActivity and finishes this screen before trying the interstitial, which
        // appears only if it has already loaded.
        Intent intent= new Intent(test7Activity.this,TestActivity.class);
        startActivity(intent);
        finish();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

    }
    /**
     * Locks the options straight away so a second tap cannot change the score, and unlocks
     * next_btn so the user can move on.
     */
    private void checkAnswer(Button selectedOption) {
        enableoption(false);
        next_btn.setEnabled(true);
        next_btn.setAlpha(1);
        if(selectedOption.getText().toString().equals(list.get(position).getCorrectAns())){
            score++;
            selectedOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e9913")));
        }else{
            selectedOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ff0000")));
            // On a wrong answer the correct button is found by its tag and marked with the same
            // tint as a correct choice, showing both the pick and the answer.
            Button correctOption = options_layout.findViewWithTag(list.get(position).getCorrectAns());
            correctOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e9913")));
        }
    }

}
