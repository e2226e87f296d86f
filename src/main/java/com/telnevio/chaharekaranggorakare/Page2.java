/*
 * Shows every row of DbHelper.TABLE as a list of tappable cards, with a banner ad above it.
 * onCreate initializes the StartApp SDK, wires the back button, adds the AdHelper banner, and
 * reads all rows with the database opened and closed around a single getRows call. It then logs
 * each row and hands the list to CardAdapter. Tapping a card saves its position under the key
 * position_value and navigates to Page3, which reads that key back. The back button and the back
 * key both go to Page1, and the StartAppAd field receives the activity's pause and resume
 * callbacks.
 */
package com.telnevio.chaharekaranggorakare;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;

import unnamed.AdHelper;
import unnamed.DbHelper;
import unnamed.Row;

public class Page2 extends Activity {

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;
    private StartAppAd startAppAd = new StartAppAd(this);
    AdHelper adHelper = new AdHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);

        setContentView(R.layout.page2);

        View backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adHelper.navigate("GoBack", Page2.this, Page1.class);
            }
        });

        LinearLayout adContainer = findViewById(R.id.Ad);
        adContainer.addView(adHelper.createBannerView(this));
        adHelper.loadAd(this);


        DbHelper dbHelper = DbHelper.getInstance(this);

        dbHelper.open();
        // The rows are read in full before close, and the adapter keeps this list, so the table is
        // not reread while the page is shown.
        ArrayList<Row> rows = dbHelper.getRows(DbHelper.TABLE);
        dbHelper.close();

        // Each row logs two lines under the tag "row i". Appending "" turns the body into a
        // string, so a null body logs as "null".
        for (int i = 0; i < rows.size(); i++) {
            Log.d("row " + i, rows.get(i).title);
            Log.d("row " + i, rows.get(i).body + "");
        }

        recyclerView = findViewById(R.id.recycler_view);

        // This tells RecyclerView that its own size does not depend on the adapter's contents, so
        // it can skip a relayout when items change.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);

        adapter = new CardAdapter(this, rows);

        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this activity first. navigate then goes to Page1, as the
        // on-screen back button does.
        adHelper.navigate("GoBack", this, Page1.class);
    }


    /**
     * This is an inner, non-static class, so the click handler can use the enclosing activity's
     * adHelper. The activity field is the context passed to the AdHelper calls.
     */
    public final class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

        ArrayList<Row> items;
        Activity activity;

        public CardAdapter(Activity activity, ArrayList<Row> items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the card view itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.text_cardview, parent, false);

            return new CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final CardViewHolder holder, final int position) {

            holder.titleView.setText(items.get(position).title);
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the adapter index as of bind time. Page3 uses it to index its
                    // own reread of the same table, so both reads must return the rows in the same
                    // order.
                    AdHelper.putInt(activity, "position_value", position);
                    adHelper.navigate("AdMob", activity, Page3.class);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        final class CardViewHolder extends RecyclerView.ViewHolder {
            private TextView titleView;
            private CardView cardView;

            private CardViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.textview);
                cardView = view.findViewById(R.id.card_view);
            }
        }
    }
}
