/*
 * Home screen with three buttons. Read and preview each start their screen through
 * AdHelper.navigate, which also finishes this activity; exit only finishes it. The "NoAd" type
 * skips the interstitial, so each move is a plain start-then-finish.
 */
package com.telnevio.chaharekaranggorakare;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import unnamed.AdHelper;

/**
 * Home screen: into the reading, into the image preview, or out of the app.
 */
public class Exit extends Activity {
    AdHelper adHelper = new AdHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit);

        findViewById(R.id.read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page1 starts and this screen closes; Page1's back button returns by starting a
                // fresh Exit, not by resuming this one.
                adHelper.navigate("NoAd", Exit.this, Page1.class);
            }
        });
        findViewById(R.id.preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adHelper.navigate("NoAd", Exit.this, PreviewScreen.class);
            }
        });
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
