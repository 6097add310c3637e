/*
 * Shows the activity_test layout and nothing else, with no state, input handling or callbacks.
 */
package com.ixsatix.travel.test;

import android.app.Activity;
import android.os.Bundle;

import com.ixsatix.mcdonalds.travel.R;

public class TestActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test);
    }
}
