/*
 * First reading screen: open moves on to Page2, while both the back button and the system back
 * start a fresh Exit. Each move also finishes this activity through AdHelper.navigate.
 */
package com.telnevio.chaharekaranggorakare;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import unnamed.AdHelper;

/**
 * Opening of the reading: leads to the list; back returns home.
 */
public class Page1 extends Activity {
    AdHelper adHelper = new AdHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page1);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adHelper.navigate("GoBack", Page1.this, Exit.class);
            }
        });
        findViewById(R.id.open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adHelper.navigate("NoAd", Page1.this, Page2.class);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // For a plain Activity, super.onBackPressed already finishes this screen; navigate then
        // starts Exit and calls finish a second time.
        super.onBackPressed();
        adHelper.navigate("GoBack", this, Exit.class);
    }
}
