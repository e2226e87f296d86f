/*
 * Shows the title and body of one row from DbHelper.TABLE, picked by the index that the card list
 * saved under position_value, and lets the user share that body. onCreate sets up the StartApp
 * SDK, the back button and the banner ad, reads the index, rereads all rows, and then fills the
 * two text views. The share button sends the body through an app chooser, followed by a fixed
 * invitation line and a Play Store link. Back navigation goes to Page2.
 */
package com.telnevio.chaharekaranggorakare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;

import unnamed.AdHelper;
import unnamed.DbHelper;
import unnamed.Row;

public class Page3 extends Activity {
    TextView titleView, contentView;
    int position;
    ArrayList<Row> items;
    private StartAppAd startAppAd = new StartAppAd(this);
    AdHelper adHelper = new AdHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        setContentView(R.layout.page3);

        View backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adHelper.navigate("GoBack", Page3.this, Page2.class);
            }
        });

        LinearLayout adContainer = findViewById(R.id.Ad);
        adContainer.addView(adHelper.createBannerView(this));
       adHelper.loadAd(this);
        // The index must lie in 0..items.size()-1, or items.get below throws
        // IndexOutOfBoundsException. For example, with 5 rows the valid values are 0 to 4.
        position = AdHelper.getInt(this, "position_value");

        DbHelper dbHelper = DbHelper.getInstance(this);

        dbHelper.open();
        items = dbHelper.getRows(DbHelper.TABLE);
        dbHelper.close();

        for (int i = 0; i < items.size(); i++) {
            Log.d("row " + i, items.get(i).title);
            Log.d("row " + i, items.get(i).body + "");
        }

        titleView = findViewById(R.id.title_textview);
        titleView.setText(items.get(position).title);

        contentView = findViewById(R.id.textview);
        contentView.setText(items.get(position).body);

        View shareButton = findViewById(R.id.fab);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The receiving app opens as a separate document entry in the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

            // The store link is built from getPackageName(), so it always points at the installed
            // app's own package id.
            intent.putExtra(Intent.EXTRA_TEXT, items.get(position).body +
                    "\n Please Download , Read , Enjoy & Share This is wonderfull App.. Have A Nice Time Ahead" + "\n " +
                    "https://play.google.com/store/apps/details?id=" + getPackageName());

                intent.setType("text/plain");

                // createChooser shows the app picker every time, instead of using a remembered
                // default.
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        adHelper.navigate("goBack", this, Page2.class);

    }
}
