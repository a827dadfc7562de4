/*
 * Runs a twenty-question multiple-choice quiz with a banner ad and an interstitial ad. onCreate
 * builds the question list, wires the four option buttons to checkAnswer and the next button to
 * advance position, then calls playAnim for the first question. playAnim fades the question out
 * and, through the shared count field, chains fade-outs of the four options; each view gets its
 * new text and tag when its fade-out ends, then fades back in. checkAnswer scores the tapped
 * option and unlocks the next button, and after the last question the score and total are sent to
 * ScoreActivity.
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

public class test4Activity extends AppCompatActivity{

    private TextView question,no_counter;
    private LinearLayout options_layout;
    private Button next_btn;
    /**
     * Index of the next option button playAnim will animate, from 0 to 4; reset to 0 before each
     * question so the chain starts at option A.
     */
    private int count =0;
    private List<QuestionModal> list;
    /**
     * Index into list of the question on screen; it is advanced only by the next button.
     */
    private int position=0;
    /**
     * Count of correct first taps; it rises at most once per question because checkAnswer disables
     * the options right away.
     */
    private int score=0;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test4);

        question =findViewById(R.id.question);
         no_counter =findViewById(R.id.no_counter);
         options_layout =findViewById(R.id.options_layout);
         next_btn =findViewById(R.id.next_btn);

        // Each entry is question, options A to D, then the correct answer, which must match one
        // option's text exactly because checkAnswer compares strings and looks the right button up
        // by tag.
        list= new ArrayList<>();

        list.add(new QuestionModal("आजादी से पहले राजस्थान का क्षेत्र कहलाता था", "राजपूताना", "संयुक्त प्रान्त", "मध्य प्रान्त", "बंग प्रदेश","राजपूताना"));
        list.add(new QuestionModal("राजस्थान में पायी जाने वाली ताम्र-पाषाण संस्कृति है", "आहड़ संस्कृति", "कालीबंगा संस्कृति", "A और B दोनों", "इनमें से कोई नहीं","A और B दोनों"));
        list.add(new QuestionModal("राजस्थान का वह स्थल जो हड़प्पा को तांबे की वस्तुएं की आपूर्ति करता था ", "कालीबंगा", "मिथल", "गणेश्वर","इनमें से कोई नहीं","गणेश्वर"));
        list.add(new QuestionModal("राजपूताना शब्द के प्रथम प्रयोगकर्ता थे", "कर्नल टॉड", "अलेक्जेण्डर", "जॉर्ज तामर","इनमें से कोई नहीं","जॉर्ज तामर"));
        list.add(new QuestionModal("राजस्थान के किस स्थल से कुंड/हल रेखा के अवशेष मिले हैं", "आहड़", "मिथल", "सोथी","कालीबंगा","कालीबंगा"));
        list.add(new QuestionModal("राजस्थान से प्राप्त अशोक का भाब्रू-बैराट लघु शिलालेख संबोधित है", "आम जनता को", "पुरोहितों को", "राजकीय कर्मचारी को","इनमें से कोई नहीं","पुरोहितों को"));
        list.add(new QuestionModal("राजस्थान स्थित मत्स्य देश का एक राजा, जो महभारत युद्ध में युद्धिष्ठिर की ओर से लड़ा और वीर गति को प्राप्त हुआ", "चण्डप्रघोत", "विराट", "अजातशत्रु","इनमें से कोई नहीं","विराट"));
        list.add(new QuestionModal("राजस्थान के अधिकांश भाग पर गुप्त वंश का आधिपत्य स्थापित करने वाला गुप्त शासक था", "चन्द्रगुप्त", "समुद्रगुप्त", "कुमारगुप्त","स्कन्दगुप्त","चन्द्रगुप्त"));
        list.add(new QuestionModal(" राजस्थान का वह स्थल जो पशुपालन का प्राचीनतम साक्ष्य प्रस्तुत करता है", "दर", "आहड़", "कालीबंगा","बागोर","बागोर"));
        list.add(new QuestionModal("महाजनपदों में से राजस्थान में स्थित महाजनपद थे", "मत्स्य", "अवन्ति", "A और B दोनों","मगध","A और B दोनों"));
        list.add(new QuestionModal("राजस्थान के किस तीरंदाज को अर्जुन पुरस्कार मिला है", "श्याम लाल मीणा", "लिम्बा राम", "ये दोनों","इनमें से कोई नहीं","ये दोनों"));
        list.add(new QuestionModal("राजस्थान में खेल जगत का सर्वोच्च सम्मान दिया जाता है", "गुरु वशिष्ठ आवार्ड", "जवाहर आवार्ड", "महाराणा प्रताप अवार्ड","राजस्थान खेल रत्न आवार्ड","राजस्थान खेल रत्न आवार्ड"));
        list.add(new QuestionModal("मेजर राज्यवर्द्धन सिंह राठौर का संबंध किस खेल से है", "तीरंदाजी", "नौकायन", "निशानेबाजी","तैराकी","निशानेबाजी"));
        list.add(new QuestionModal("वह नदी जो कभी राजस्थान की मरुभूमि में प्रवाहशील थी पर बाद me सूख गई", "दृषद्वती", "सरस्वती", "A और B दोनों","गंगा","A और B दोनों"));
        list.add(new QuestionModal("राजस्थान के किस क्षेत्र में कभी मत्स्य देश के राजा विराट की राजधानी विराटनगर थी", "जोघपुर के दक्षिण भाग में", "जोघपुर के उत्तरी भाग में", "अलवर के उत्तरी भाग में","जयपुर के दक्षिणी भाग में","जयपुर के दक्षिणी भाग में"));
        list.add(new QuestionModal("राजस्थान में मिलने वाले प्राक-हड़प्पाई स्थल हैं", "सोथी", "कालीबंगा", "A और B दोनों","आहड़","A और B दोनों"));
        list.add(new QuestionModal("राजस्थान में खेलों के विकास के लिए नेहरू युवा केंद्र की स्थापना कब हुई", "11 नवंबर 1972", "12 नवंबर 1972", "13 नवंबर 1972","14 नवंबर 1972","14 नवंबर 1972"));
        list.add(new QuestionModal("राजस्थान में बास्केटबॉल की शुरुआत कब हुई", "1948 ई.", "1950 ई.", "1970 ई.","1980 ई.","1948 ई."));
        list.add(new QuestionModal("राजस्थान का राजकीय खेल क्या है", "फुटबॉल", "वॉलीबॉल", "हॉकी","बास्केटबॉल","बास्केटबॉल"));
        list.add(new QuestionModal("राजस्थान में खेलकूद का समान कहाँ बनता है", "दौसा", "जयपुर", "हनुमानगढ़","कोटा","हनुमानगढ़"));




        // Expects the first four children of options_layout to be Buttons, since checkAnswer casts
        // the clicked view to Button.
        for(int i=0;i<4;i++){
            options_layout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkAnswer((Button) view);
                }
            });
        }
        // Passing 0 starts the fade-out, which also sets off the option chain and the text swap.
        playAnim(question,0,list.get(position).getQuestion());
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next stays disabled and dimmed until checkAnswer re-enables it after an answer.
                next_btn.setEnabled(false);
                next_btn.setAlpha(0.07f);
                // Enabling first resets all four tints to grey, clearing the previous green and
                // red marks, before the options are disabled again.
                enableoption(true);
                // Locked until playAnim has put in the new question's options.
                enableoption(false);
                position++;
                // With twenty questions, position reaches 20 only after the last one is answered,
                // so the quiz ends instead of reading past the list.
                if(position==list.size()){
                    Intent intent=new Intent(test4Activity.this,ScoreActivity.class);
                    // finish() drops this quiz from the back stack; the intent built above is
                    // still filled in and started.
                    finish();
                    intent.putExtra("score",score);
                    intent.putExtra("total",list.size());
                    startActivity(intent);
                    return;

                }
                count=0;
                playAnim(question,0,list.get(position).getQuestion());
            }
        });

        // The completion listener is empty, so the ad loads below do not wait for initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView =findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The interstitial is only preloaded here and shown from onBackPressed.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


    }

    /**
     * Toggles whether the four options can be tapped; the grey tint is applied only when enabling.
     */
    private void enableoption(boolean enable){

        for(int i=0;i<4;i++){
            options_layout.getChildAt(i).setEnabled(enable);
            if(enable){
                options_layout.getChildAt(i).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AEACB1")));

            }

        }

    }
    // Fades the view out, swaps in the new text, then fades it back in; the question's
    // fade-out also chains the four option buttons one after another.
    private void playAnim(final View view, final int value, final String data){
        // A value of 0 fades the view to transparent and 1 fades it back; each run lasts 500 ms
        // after a 50 ms delay.
        view.animate().alpha(value).scaleX(value).scaleY(1f).setDuration(500).setStartDelay(50).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Each fade-out start launches the next option's fade-out, so the question starts
                // option A, option A starts option B, and so on until count reaches 4. Fade-ins
                // pass 1 and never chain.
                if(value==0 && count<4){
                    String option ="";
                    if(count == 0){
                        option = list.get(position).getOptionA();

                    }
                    else if(count == 1){
                        option = list.get(position).getOptionB();

                    }
                    else if(count == 2){
                        option = list.get(position).getOptionC();

                    }
                    else if(count == 3){
                        option = list.get(position).getOptionD();

                    }
                    // count is read before it is incremented, so the nested call picks up the next
                    // option when its own animation starts.
                    playAnim(options_layout.getChildAt(count),0,option);
                    count++;

                }


            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Text is swapped only at the end of a fade-out, while the view is invisible; a
                // fade-in ending does nothing.
                if (value==0){
                    try {
                        ((TextView)view).setText(data);
                        // Shows the 1-based position, for example position 0 of 20 gives "1/20".
                        no_counter.setText(position+1+"/"+list.size());
                    }
                    catch (ClassCastException ex){
                        ((Button)view).setText(data);

                    }
                    // The tag holds the option text so checkAnswer can find the correct button
                    // with findViewWithTag.
                    view.setTag(data);
                    // The last option's new text and tag open all four for an answer.
                    if (view == options_layout.getChildAt(3)) {
                        enableoption(true);
                    }
                    // Fades the same view back in with the text already set.
                    playAnim(view,1,data);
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
        // Returns to TestActivity and closes the quiz, so the current score is not passed on.
        startActivity(new Intent(this, TestActivity.class));
        finish();
        // If the preloaded interstitial has not finished loading, no ad appears and only a debug
        // line is logged.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
    /**
     * Runs when an option is tapped; it locks all options so a second tap cannot score again, and
     * it enables the next button.
     */
    private void checkAnswer(Button selectedOption){
        enableoption(false);
        next_btn.setEnabled(true);
        next_btn.setAlpha(1);

        // A match adds one point and tints the tapped button green.
        if(selectedOption.getText().toString().equals(list.get(position).getCorrectAns())){
            score++;
            selectedOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e9913")));

        }
        else{
            selectedOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ff0000")));
            // On a wrong answer, the button whose tag equals the correct answer is found inside
            // options_layout and tinted green next to the red choice.
            Button correctOption = options_layout.findViewWithTag(list.get(position).getCorrectAns());
            correctOption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e9913")));


        }
    }
}
