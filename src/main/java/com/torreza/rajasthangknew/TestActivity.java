package com.torreza.rajasthangknew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: the list of the eight question sets. The child at index i of tests_layout opens
 * the quiz screen at index i of tests.
 */
public class TestActivity extends AppCompatActivity {
    private final Class<?>[] tests = {test1Activity.class, test2Activity.class, test3Activity.class, test4Activity.class,
            test5Activity.class, test6Activity.class, test7Activity.class, test8Activity.class};
    private LinearLayout tests_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        tests_layout = findViewById(R.id.tests_layout);
        for (int i = 0; i < tests.length; i++) {
            final Class<?> test = tests[i];
            tests_layout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The quiz screens start a new list on Back, so this one is not kept below
                    // them.
                    startActivity(new Intent(TestActivity.this, test));
                    finish();
                }
            });
        }
    }
}
