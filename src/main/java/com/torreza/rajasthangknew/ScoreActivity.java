package com.torreza.rajasthangknew;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the "score" and "total" extras that a quiz screen passes after its last question.
 */
public class ScoreActivity extends AppCompatActivity {
    private TextView score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        score = findViewById(R.id.score);
        score.setText(getIntent().getIntExtra("score", 0) + "/" + getIntent().getIntExtra("total", 0));
    }

    @Override
    public void onBackPressed() {
        // The quiz finished itself and the list finished when it opened the quiz, so Back opens
        // the list again.
        startActivity(new Intent(this, TestActivity.class));
        finish();
    }
}
