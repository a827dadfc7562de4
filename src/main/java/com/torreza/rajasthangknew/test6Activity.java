/*
 * Runs a 20-question multiple-choice quiz. onCreate fills a fixed list of QuestionModal entries,
 * wires four option buttons and a next button, and starts playAnim. playAnim fades the question
 * and options out, puts in the text for the current position, and fades them back in. checkAnswer
 * scores a tap and colours the buttons, and enableoption locks or resets the options between
 * steps. The next button moves position forward until the list runs out, then sends the score and
 * total to ScoreActivity. The fields count, position and score are shared by these UI-thread
 * callbacks, and ads load in onCreate.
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

/**
 * Expects options_layout to have at least four children that are Buttons. Children 0 to 3 are
 * addressed by index throughout and cast to Button when clicked.
 */
public class test6Activity extends AppCompatActivity {
    private TextView question, no_counter;
    private Button next_btn;
    private LinearLayout options_layout;
    /**
     * Question bank in display order. position indexes into it, and its size is both the end
     * condition and the total reported to ScoreActivity.
     */
    private List<QuestionModal> list;
    /**
     * Index of the next option child that the playAnim chain will refresh. It climbs from 0 to 4
     * during one question and must be 0 before each chain starts, or the options keep their old
     * text.
     */
    private int count = 0;
    /**
     * Index of the question on screen; only the next button advances it.
     */
    private int position = 0;
    /**
     * Number of correct answers. It starts at the default 0 and only checkAnswer increments it.
     */
    private int score;
    private AdView mAdView;
    /**
     * Created and loaded in onCreate; shown only from onBackPressed.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test6);

        question = findViewById(R.id.question);
        no_counter = findViewById(R.id.no_counter);
        options_layout = findViewById(R.id.options_layout);
        next_btn = findViewById(R.id.next_btn);

        // The list is rebuilt on every onCreate, so the order below is the fixed order the
        // questions are asked in.
        list = new ArrayList<>();

        // Arguments are the question text, options A to D, then the correct answer. checkAnswer
        // compares that answer with a button's text and later looks it up as a tag, so it has to
        // match one of the four option strings exactly.
        list.add(new QuestionModal("\u0928\u093f\u092e\u094d\u0928 \u092e\u0947\u0902 \u0938\u0947 \u0915\u094c\u0928\u0938\u093e \u0906\u092d\u0942\u0937\u0923 ( ornament) \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u092a\u0930\u093f\u0935\u0947\u0936 \u092e\u0947\u0902 \u0926\u0949\u0902\u0924 \u0938\u0947 \u0938\u092e\u094d\u092c\u0928\u094d\u0927 \u0930\u0916\u0924\u093e \u0939\u0948\u0902", "\u0928\u0935\u0930\u0924\u094d\u0928", "\u0924\u093e\u0935\u093f\u0924", "\u0930\u0916\u0928", "\u0905\u0930\u0938\u0940", "\u0930\u0916\u0928"));
        list.add(new QuestionModal("\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928 \u092e\u0947\u0902 \u0926\u093e\u092e\u093f\u0928\u0940, \u0924\u093e\u0935\u093f\u0924, \u092e\u0947\u092e\u0928\u094d\u0926, \u092b\u0940\u0923\u0940, \u0938\u093e\u0902\u0915\u0932\u0940 \u0906\u0926\u093f \u0906\u092d\u0942\u0937\u0923 \u0938\u0902\u092c\u0902\u0927\u093f\u0924 \u0939\u0948\u0902 ", "\u0915\u093e\u0928", "\u0938\u093f\u0930 \u0935 \u092e\u0938\u094d\u0924\u093f\u0937\u094d\u0915", "\u0917\u0932\u093e", "\u0928\u093e\u0915", "\u0938\u093f\u0930 \u0935 \u092e\u0938\u094d\u0924\u093f\u0937\u094d\u0915"));
        list.add(new QuestionModal("\u0920\u0941\u0938\u094d\u0938\u0940, \u092c\u095c\u093e \u092e\u094b\u0939\u0930\u0928, \u092e\u0902\u0921\u0932\u0940, \u0939\u093e\u0932\u0930\u094b, \u0906\u0926\u093f \u0906\u092d\u0942\u0937\u0923 \u0938\u0902\u092c\u0902\u0927\u093f\u0924 \u0939\u0948\u0902 ", "\u0915\u093e\u0928", "\u0917\u0932\u093e", "\u0939\u093e\u0925", "\u092a\u0948\u0930", "\u0917\u0932\u093e"));
        list.add(new QuestionModal("\u0917\u0941\u0930\u095c\u0947 \u0917\u094d\u0930\u093e\u092e\u0940\u0923 \u092a\u0941\u0930\u0941\u0937\u094b\u0902 \u0915\u0947 \u0915\u093f\u0938 \u0905\u0902\u0917 \u0915\u093e \u0906\u092d\u0942\u0937\u0923 \u0939\u0948\u0902 ", "\u0928\u093e\u0915", "\u0915\u0932\u093e\u0908", "\u0915\u093e\u0928", "\u0939\u093e\u0925", "\u0915\u093e\u0928"));
        list.add(new QuestionModal("\u091a\u0942\u095c\u0940\u0926\u093e\u0930 \u092a\u093e\u092f\u091c\u093e\u092e\u0947\u0902 \u0915\u0947 \u0938\u094d\u0925\u093e\u0928 \u092a\u0930 \u092a\u0939\u0928\u0947 \u091c\u093e\u0928\u0947 \u0935\u093e\u0932\u0947 \u0935\u0938\u094d\u0924\u094d\u0930 \u0915\u094b \u0915\u094d\u092f\u093e \u0915\u0939\u093e \u091c\u093e\u0924\u093e \u0939\u0948\u0902", "\u092a\u0948\u0902\u091a\u093e", "\u0924\u093f\u0932\u0915\u093e", "\u0915\u091f\u0915\u0940", "\u092c\u094d\u0930\u093f\u091a\u0947\u0938", "\u092c\u094d\u0930\u093f\u091a\u0947\u0938"));
        list.add(new QuestionModal("\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928 \u092e\u0947\u0902 \u0932\u0939\u0930\u093f\u092f\u093e \u0914\u0930 \u092a\u094b\u092e\u091a\u093e \u092a\u094d\u0930\u0938\u093f\u0926\u094d\u0927 \u0939\u0948\u0902", "\u0915\u094b\u091f\u093e \u0915\u0947", "\u091c\u092f\u092a\u0941\u0930 \u0915\u0947", "\u0938\u0940\u0915\u0930 \u0915\u0947", "\u092c\u0942\u0902\u0926\u0940 \u0915\u0947", "\u091c\u092f\u092a\u0941\u0930 \u0915\u0947"));
        list.add(new QuestionModal("\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928 \u0915\u0947 \u0915\u094c\u0928\u0938\u0947 \u091c\u093f\u0932\u094b\u0902 \u0915\u0940 \u092a\u0940\u0924\u0932 \u092a\u0930 \u092e\u0940\u0928\u093e\u0915\u093e\u0930\u0940 \u092a\u094d\u0930\u0938\u093f\u0926\u094d\u0927 \u0939\u0948\u0902", "\u092c\u0940\u0915\u093e\u0928\u0947-\u091c\u094b\u0927\u092a\u0941\u0930", "\u091c\u092f\u092a\u0941\u0930-\u0938\u0940\u0915\u0930", "\u0905\u091c\u092e\u0947\u0930-\u0905\u0932\u0935\u0930", "\u091c\u092f\u092a\u0941\u0930 -\u0905\u0932\u0935\u0930", "\u091c\u092f\u092a\u0941\u0930 -\u0905\u0932\u0935\u0930"));
        list.add(new QuestionModal("\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928 \u0915\u093e \u0915\u094c\u0928\u0938\u093e \u091c\u093f\u0932\u093e \u092a\u094d\u0930\u0938\u094d\u0924\u0930 \u092e\u0942\u0930\u094d\u0924\u093f \u0915\u0947 \u0932\u093f\u090f \u091c\u093e\u0928\u093e \u091c\u093e\u0924\u093e \u0939\u0948\u0902", "\u092c\u0940\u0915\u093e\u0928\u0947\u0930", "\u0905\u0932\u0935\u0930", "\u091c\u092f\u092a\u0941\u0930", "\u0905\u091c\u092e\u0947\u0930", "\u091c\u092f\u092a\u0941\u0930"));
        list.add(new QuestionModal("\u0936\u0940\u0936\u0947 \u092a\u0930 \u091a\u093f\u0924\u094d\u0930\u0915\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u092a\u094d\u0930\u0938\u093f\u0926\u094d\u0927 \u0939\u0948\u0902", "\u092e\u0939\u093e\u0935\u0940\u0930 \u0938\u094d\u0935\u093e\u092e\u0940", "\u0936\u094d\u092f\u093e\u092e \u0936\u0930\u094d\u092e\u093e", "\u092e\u094b\u0939\u0928\u0932\u093e\u0932 \u0938\u094b\u0928\u0940", "\u0935\u0947\u0926\u092a\u093e\u0932 \u0936\u0930\u094d\u092e\u093e", "\u0936\u094d\u092f\u093e\u092e \u0936\u0930\u094d\u092e\u093e"));
        list.add(new QuestionModal("\u090f\u0915 \u0935\u093f\u0936\u0947\u0937 \u091c\u0932\u092a\u093e\u0924\u094d\u0930 \u091c\u093f\u0938\u0947 \u091c\u094b\u0927\u092a\u0941\u0930 \u092e\u0947\u0902 \u092c\u0928\u093e\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948\u0902 , \u0915\u094d\u092f\u093e \u0915\u0939\u0932\u093e\u0924\u093e \u0939\u0948\u0902", "\u0915\u093e\u0935\u095c", "\u0915\u094b\u092a\u0940", "\u092c\u093e\u0926\u0932\u093e", "\u0909\u0937\u094d\u091f\u094d\u0930\u092a\u093e\u0924\u094d\u0930", "\u092c\u093e\u0926\u0932\u093e"));
        list.add(new QuestionModal("\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928 \u092e\u0947\u0902 \u0932\u093e\u0916 \u0915\u0947 \u0906\u092d\u0942\u0937\u0923\u094b\u0902, \u0916\u093f\u0932\u094c\u0928\u094b\u0902 \u0914\u0930 \u0915\u0932\u093e\u0924\u094d\u092e\u0915 \u0935\u0938\u094d\u0924\u0941\u0913\u0902 \u0915\u093e \u0928\u093f\u0930\u094d\u092e\u093e\u0923 \u0915\u0939\u093e\u0902 \u092a\u0930 \u0939\u094b\u0924\u093e \u0939\u0948\u0902", "\u091c\u094b\u0927\u092a\u0941\u0930", "\u0909\u0926\u092f\u092a\u0941\u0930", "\u091c\u092f\u092a\u0941\u0930", "\u0938\u0935\u093e\u0908\u092e\u093e\u0927\u094b\u092a\u0941\u0930", "\u0909\u0926\u092f\u092a\u0941\u0930"));
        list.add(new QuestionModal("\u091a\u092e\u095c\u0947 \u0938\u0947 \u092c\u0928\u093e\u0908 \u091c\u093e\u0928\u0947 \u0935\u093e\u0932\u0940 \u0915\u0932\u093e\u0924\u094d\u092e\u0915 \u0935\u0938\u094d\u0924\u0941\u0913\u0902 \u092e\u0947\u0902 \u0928\u093e\u0917\u0930\u0940 \u0914\u0930 \u092e\u094c\u091c\u095c\u093f\u092f\u093e, \u091c\u0942\u0924\u093f\u092f\u093e\u0902 \u0915\u0939\u093e\u0902 \u0915\u0940 \u092a\u094d\u0930\u0938\u093f\u0926\u094d\u0927 \u0939\u0948\u0902", "\u092e\u093e\u0930\u0935\u093e\u0921 \u0914\u0930 \u091c\u0948\u0938\u0932\u092e\u0947\u0930", "\u091c\u092f\u092a\u0941\u0930 \u0935 \u091c\u094b\u0927\u092a\u0941\u0930", "\u0909\u0926\u092f\u092a\u0941\u0930 - \u0938\u0935\u093e\u0908\u092e\u093e\u0927\u094b\u092a\u0941\u0930", "\u0907\u0928\u092e\u0947\u0902 \u0938\u0947 \u0915\u094b\u0908 \u0928\u0939\u0940\u0902", "\u091c\u092f\u092a\u0941\u0930 \u0935 \u091c\u094b\u0927\u092a\u0941\u0930"));
        list.add(new QuestionModal("\u092e\u093e\u0924\u093e \u0915\u0941\u0921\u093e\u0932\u093f\u091c\u0940 \u0915\u093e \u092e\u0947\u0932\u093e \u0915\u0939\u093e\u0902 \u0906\u092f\u094b\u091c\u093f\u0924 \u0915\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948\u0902 ", "\u0930\u0936\u094d\u092e\u0940 ( \u091a\u093f\u0924\u094d\u0924\u094c\u095c\u0917\u095d )", "\u0921\u093f\u0917\u094d\u0917\u0940 ( \u091f\u094b\u0902\u0915 )", "\u091a\u093e\u0930\u092d\u0941\u091c\u093e ( \u0909\u0926\u092f\u092a\u0941\u0930 )", "\u0938\u093e\u0917\u0935\u093e\u095c\u093e ( \u0921\u0942\u0902\u0917\u0930\u092a\u0941\u0930 )", "\u0930\u0936\u094d\u092e\u0940 ( \u091a\u093f\u0924\u094d\u0924\u094c\u095c\u0917\u095d )"));
        list.add(new QuestionModal("\u092c\u094b\u0939\u0930\u093e \u0938\u092e\u093e\u091c \u0915\u093e \u0909\u0930\u094d\u0938 \u092e\u0947\u0932\u093e \u0915\u0939\u093e\u0902 \u092d\u0930\u0924\u093e \u0939\u0948\u0902", "\u0938\u0930\u0935\u093e\u095c", "\u0917\u0932\u093f\u092f\u093e\u0915\u094b\u091f", "\u091a\u093f\u0924\u094d\u0924\u094c\u095c\u0917\u095d", "\u092c\u0948\u0930\u093e\u0920", "\u0917\u0932\u093f\u092f\u093e\u0915\u094b\u091f"));
        list.add(new QuestionModal("\u0936\u093e\u0915\u092e\u094d\u092d\u0930\u0940 \u092e\u093e\u0924\u093e \u0915\u093e \u092e\u0947\u0932\u093e \u0915\u0939\u093e\u0902 \u0906\u092f\u094b\u091c\u093f\u0924 \u0915\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948\u0902 ", "\u091c\u094b\u0927\u092a\u0941\u0930", "\u0938\u0940\u0915\u0930", "\u0905\u0932\u0935\u0930", "\u0915\u0930\u094c\u0932\u0940", "\u0938\u0940\u0915\u0930"));
        list.add(new QuestionModal("\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928 \u0915\u0947 \u0932\u094b\u0915 \u0926\u0947\u0935\u0924\u093e \u092c\u093e\u092c\u093e \u0930\u093e\u092e\u0926\u0947\u0935\u091c\u0940 \u0915\u093e \u091c\u0928\u094d\u092e \u0915\u093f\u0938 \u0938\u094d\u0925\u093e\u0928 \u092a\u0930 \u0939\u0941\u0906 \u0925\u093e", "\u092c\u0930 \u0917\u093e\u0902\u0935 \u092e\u0947\u0902", "\u092c\u093f\u0930\u093e\u091f\u093f\u092f\u093e \u092e\u0947\u0902", "\u0909\u0921\u0942\u0915\u093e\u0938\u092e\u0947\u0930 \u092e\u0947\u0902", "\u0938\u0941\u0930\u0924\u093e\u0916\u0947\u095c\u093e \u092e\u0947\u0902", "\u0909\u0921\u0942\u0915\u093e\u0938\u092e\u0947\u0930 \u092e\u0947\u0902"));
        list.add(new QuestionModal("\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928 \u0915\u0947 \u0915\u093f\u0938 \u0932\u094b\u0915 \u0926\u0947\u0935\u0924\u093e \u0928\u0947 \"\u0915\u093e\u092e\u0921\u093f\u092f\u093e \u092a\u0902\u0925\" \u091a\u0932\u093e\u092f\u093e \u0925\u093e ", "\u0915\u0947\u0938\u0930\u093f\u092f\u0949\u0902 \u0915\u0945\u0935\u0930\u091c\u0940 \u0928\u0947", "\u092a\u093e\u092c\u0942\u091c\u0940 \u0928\u0947", "\u0930\u093e\u092e\u0926\u0947\u0935\u091c\u0940 \u0928\u0947", "\u0924\u0947\u091c\u093e\u091c\u0940 \u0928\u0947", "\u0930\u093e\u092e\u0926\u0947\u0935\u091c\u0940 \u0928\u0947"));
        list.add(new QuestionModal("\u0924\u0947\u0930\u0939\u0924\u093e\u0932\u0940 \u0928\u0943\u0924\u094d\u092f \u092e\u0941\u0916\u094d\u092f \u0930\u0942\u092a \u0938\u0947 \u0915\u093f\u0938\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0915\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948\u0902", "\u092d\u0940\u0932 \u091c\u093e\u0924\u093f \u0915\u0940 \u092e\u0939\u093f\u0932\u093e\u0913\u0902 \u0926\u094d\u0935\u093e\u0930\u093e", "\u0915\u093e\u092e\u095c \u091c\u093e\u0924\u093f \u0915\u0940 \u092e\u0939\u093f\u0932\u093e\u0913\u0902 \u0926\u094d\u0935\u093e\u0930\u093e", "\u092e\u0940\u0923\u093e \u091c\u093e\u0924\u093f \u0915\u0940 \u092e\u0939\u093f\u0932\u093e\u0913\u0902 \u0926\u094d\u0935\u093e\u0930\u093e", "\u0907\u0928\u092e\u0947\u0902 \u0938\u0947 \u0915\u094b\u0908 \u0928\u0939\u0940\u0902", "\u0915\u093e\u092e\u095c \u091c\u093e\u0924\u093f \u0915\u0940 \u092e\u0939\u093f\u0932\u093e\u0913\u0902 \u0926\u094d\u0935\u093e\u0930\u093e"));
        list.add(new QuestionModal("\u091b\u094b\u091f\u093e \u0930\u093e\u092e\u0926\u0947\u0935\u0930\u093e \u0915\u0939\u0949\u0902 \u0938\u094d\u0925\u093f\u0924 \u0939\u0948\u0902", "\u091c\u094b\u0927\u092a\u0941\u0930", "\u0917\u0941\u091c\u0930\u093e\u0924", "\u0909\u0926\u092f\u092a\u0941\u0930", "\u0905\u091c\u092e\u0947\u0930", "\u0917\u0941\u091c\u0930\u093e\u0924"));
        list.add(new QuestionModal("\u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928 \u092e\u0947\u0902 \u0930\u093e\u092e\u0926\u0947\u0935\u091c\u0940 \u0915\u0940 \u0905\u0928\u0928\u094d\u092f \u092d\u0915\u094d\u0924 \u0921\u093e\u0932\u0940\u092c\u093e\u0908 \u0915\u093e \u092e\u0928\u094d\u0926\u093f\u0930 \u0915\u0939\u0949\u0902 \u092a\u0930 \u0939\u0948\u0902", "\u0938\u0941\u0930\u0924\u093e\u0916\u0947\u095c\u093e \u092e\u0947\u0902", "\u092c\u093f\u0930\u0949\u0902\u091f\u093f\u092f\u093e \u092e\u0947\u0902", "\u0930\u0941\u0923\u0947\u091a\u093e \u092e\u0947", "\u092c\u0930 \u0917\u0949\u0902\u0935 \u092e\u0947\u0902", "\u0930\u0941\u0923\u0947\u091a\u093e \u092e\u0947"));
        // Only children 0 to 3 get listeners, matching the four getOption calls in playAnim and
        // the loop in enableoption.
        for (int i = 0; i < 4; i++) {
            options_layout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAnswer((Button) v);
                }
            });
        }

        // count is 0 here, so starting the question's fade also starts the option chain, and the
        // first question appears together with its options.
        playAnim(question, 0, list.get(position).getQuestion());

        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next stays locked and almost transparent until checkAnswer re-enables it, so the
                // user cannot skip a question without answering.
                next_btn.setEnabled(false);
                next_btn.setAlpha(0.07f);
                // Enabling first resets all four tints to grey, clearing the green and red from
                // the last answer; enableoption only recolours when enabling.
                enableoption(true);
                // Locked until playAnim has put in the new question's options.
                enableoption(false);
                // Reaching the list size ends the quiz before any index is read. For example,
                // position goes from 19 to 20 with 20 entries.
                position++;
                if (position == list.size()) {
                    //score activity
                    Intent intent = new Intent(test6Activity.this, ScoreActivity.class);
                    // finish() only asks for the activity to close, so the extras are still added
                    // and the intent is still started after it.
                    finish();
                    intent.putExtra("score", score);
                    intent.putExtra("total", list.size());
                    startActivity(intent);
                    return;
                }
                // Resets the option counter so the new chain refreshes options 0 to 3 for the next
                // question.
                count = 0;
                playAnim(question, 0, list.get(position).getQuestion());
            }
        });

        //Admob Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Loaded here ahead of time; onBackPressed checks isLoaded before showing it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Sets the enabled state of children 0 to 3. The grey tint is applied only when enabling, so
     * disabling after an answer leaves the green and red feedback visible.
     */
    private void enableoption(boolean enable) {
        for (int i = 0; i < 4; i++) {
            options_layout.getChildAt(i).setEnabled(enable);
            if (enable) {
                options_layout.getChildAt(i).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AEACB1")));
            }
        }
    }

    /**
     * With value 0, the view animates alpha and horizontal scale to 0 while vertical scale stays
     * 1; with value 1, it animates back. Each call sets a new listener on the view's animator,
     * replacing the old one. The value-1 pass therefore runs with callbacks whose value checks do
     * nothing.
     */
    private void playAnim(final View view, final int value, final String data) {
        view.animate().alpha(value).scaleX(value).scaleY(1).setDuration(500).setStartDelay(50).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Trace for one question, starting with count 0. The question's start launches
                // option 0, and count becomes 1. Option 0's start launches option 1 and count
                // becomes 2, and so on. Option 3's start sees count 4 and stops. Fade-in passes
                // have value 1, so they never chain.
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
                    // Each option's own fade begins after the 50 ms start delay, so count has
                    // already been incremented by the time that option's start callback reads it.
                    playAnim(options_layout.getChildAt(count), 0, option);
                    count++;
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the fade-out pass swaps content. This happens while the view is at zero
                // alpha, so the change is not visible.
                if (value == 0) {
                    try {
                        ((TextView) view).setText(data);
                        // Shows a one-based counter; position 0 of 20 gives "1/20".
                        no_counter.setText(position + 1 + "/" + list.size());
                    } catch (ClassCastException ex) {
                        ((Button) view).setText(data);
                    }
                    // The tag mirrors the text shown, so checkAnswer can find the correct button
                    // with findViewWithTag.
                    view.setTag(data);
                    // The last option's new text and tag open all four for an answer.
                    if (view == options_layout.getChildAt(3)) {
                        enableoption(true);
                    }
                    // A second pass with value 1 brings the view back to full alpha and width,
                    // keeping the same text.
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
        // Instead of the default back behaviour, this returns to TestActivity and ends the quiz
        // without visiting ScoreActivity, so the score is dropped.
        Intent intent = new Intent(this, TestActivity.class);
        startActivity(intent);
        finish();
        // The interstitial is shown only if its load has completed; otherwise a debug line is
        // logged and nothing else happens.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Called from an option's click. Options are disabled straight away so further taps cannot
     * score the same question twice, and the next button becomes usable.
     */
    private void checkAnswer(Button selectedoption) {
        enableoption(false);
        next_btn.setEnabled(true);
        next_btn.setAlpha(1);
        // Exact string comparison of the button's displayed text with the stored correct answer.
        if (selectedoption.getText().toString().equals(list.get(position).getCorrectAns())) {
            //Correct
            score++;
            selectedoption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e9913")));
        } else {
            //incorrect
            selectedoption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ff0000")));
            // Looks up the correct button through the tag set in onAnimationEnd. This finds a
            // Button only when the correct-answer string equals one option's text exactly.
            Button correctoption = options_layout.findViewWithTag(list.get(position).getCorrectAns());
            correctoption.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0e9913")));
        }
    }
}
