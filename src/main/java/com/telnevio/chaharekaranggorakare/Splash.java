/*
 * Shows a full-screen splash image for 3000 ms, then records a flag and moves on to Exit. A
 * background thread sleeps, stores 1 under onetime through AdHelper, and navigates with the NoAd
 * tag. It finishes the splash in a finally block, so the splash closes even if one of those steps
 * throws.
 */
package com.telnevio.chaharekaranggorakare;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import unnamed.AdHelper;

public class Splash extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.splash);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        setContentView(imageView);

        // setStatusBarColor exists only from API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed
        // for the window to paint that color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }

        // Time is in Millisecond
        final int splash_time = 3000;
        Thread splash = new Thread(){
            @Override
            public void run() {
                try {
                    sleep(splash_time);
                    AdHelper.putInt(Splash.this, "onetime", 1);
                    new AdHelper().navigate("NoAd", Splash.this, Exit.class);

                } catch (Exception e) {

                } finally {
                    finish();
                }
            }
        };
        splash.start();

    }
    /**
     * The empty override stops the back key from closing the splash before the thread moves on.
     */
    @Override
    public void onBackPressed()
    {
        // Do Nothing
    }

}
