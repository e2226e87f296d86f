/*
 * Robolectric tests that walk the app screen by screen, as a user would. They use Launch to start
 * the launcher activity, wait out the splash, and build whatever activity the last one started.
 * The small helpers chain these steps: click and back act, then build the next screen; home
 * reaches Exit; list goes on to Page2. The tests check screens, texts, stored ints, the share
 * intent and the preview images against rows read back from DbHelper.
 */
package com.telnevio.chaharekaranggorakare;

import static com.telnevio.chaharekaranggorakare.Launch.afterSplash;
import static com.telnevio.chaharekaranggorakare.Launch.launch;
import static com.telnevio.chaharekaranggorakare.Launch.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import unnamed.AdHelper;
import unnamed.DbHelper;
import unnamed.Row;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * If the click starts nothing, next passes a null intent and Launch.start throws a
     * NullPointerException.
     */
    private static Activity click(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        return next(from);
    }

    private static Activity back(Activity from) throws Exception {
        from.onBackPressed();
        return next(from);
    }

    private static Activity home() throws Exception {
        return afterSplash(launch());
    }

    private static Activity list() throws Exception {
        return click(click(home(), R.id.read), R.id.open);
    }

    private static RecyclerView cards(Activity page2) {
        return page2.findViewById(R.id.recycler_view);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reading the rows straight from the database ties the list checks to the data, not to fixed
     * text.
     */
    private static ArrayList<Row> shippedRows(Activity activity) {
        DbHelper db = DbHelper.getInstance(activity);
        db.open();
        ArrayList<Row> rows = db.getRows(DbHelper.TABLE);
        db.close();
        return rows;
    }

    @Test
    public void splashWaitsThenOpensHome() throws Exception {
        Activity splash = launch();
        assertEquals(splash.getColor(R.color.colorPrimaryDark), splash.getWindow().getStatusBarColor());
        // Back during the splash must not finish it; the splash finishes only once it has moved on
        // to Exit.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertEquals(Exit.class, afterSplash(splash).getClass());
        assertTrue(splash.isFinishing());
        assertEquals(1, AdHelper.getInt(splash, "onetime"));
    }

    @Test
    public void homeOpensReadingAndPreviewAndLeaves() throws Exception {
        // home() is called afresh for each check, because every move finishes the screen it
        // leaves.
        assertEquals(PreviewScreen.class, click(home(), R.id.preview).getClass());
        Activity home = home();
        home.findViewById(R.id.exit).performClick();
        assertTrue(home.isFinishing());
        Activity page1 = click(home(), R.id.read);
        assertEquals(Exit.class, click(page1, R.id.back).getClass());
    }

    @Test
    public void listShowsEachRowInOrderThenNoneWhenEmpty() throws Exception {
        Activity page2 = list();
        ArrayList<Row> rows = shippedRows(page2);
        // Ties the test to the shipped file: its third line must be titled "Chapter 3".
        assertEquals("Chapter 3", rows.get(2).title);
        assertEquals(rows.size(), cards(page2).getChildCount());
        for (int i = 0; i < rows.size(); i++) {
            TextView title = cards(page2).getChildAt(i).findViewById(R.id.textview);
            assertEquals(rows.get(i).title, title.getText().toString());
        }
        assertTrue(((ViewGroup) page2.findViewById(R.id.Ad)).getChildAt(0) instanceof AdView);

        Activity page1 = click(page2, R.id.back);
        // Empties the table through a separate helper. Reopening Page2 then rereads the empty
        // table and shows no cards.
        DbHelper db = DbHelper.getInstance(page1);
        db.getWritableDatabase().delete(DbHelper.TABLE, null, null);
        db.close();
        page2 = click(page1, R.id.open);
        assertEquals(0, cards(page2).getChildCount());
        // Back from Page2 reaches Page1, and back again reaches Exit.
        assertEquals(Exit.class, back(back(page2)).getClass());
    }

    @Test
    public void cardTapOpensThatRowAndShares() throws Exception {
        Activity page2 = list();
        Row second = shippedRows(page2).get(1);
        cards(page2).getChildAt(1).performClick();
        // The tap stores the zero-based index 1 under "position_value", and the Page3 that opens
        // shows row 1's title and body.
        assertEquals(1, AdHelper.getInt(page2, "position_value"));
        Activity page3 = next(page2);
        assertEquals(second.title, text(page3, R.id.title_textview));
        assertEquals(second.body, text(page3, R.id.textview));

        page3.findViewById(R.id.fab).performClick();
        // The fab starts a chooser whose EXTRA_INTENT wraps a plain-text send: the body, a fixed
        // message and the store link.
        Intent chooser = shadowOf(page3).getNextStartedActivity();
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(second.body + "\n Please Download , Read , Enjoy & Share This is wonderfull App.."
                + " Have A Nice Time Ahead\n https://play.google.com/store/apps/details?id="
                + page3.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));

        page2 = click(page3, R.id.back);
        cards(page2).getChildAt(0).performClick();
        // Back from this Page3 must return to Page2.
        assertEquals(Page2.class, back(next(page2)).getClass());
    }

    /**
     * Feeds one down event and one up event to the preview screen and returns the resource its
     * ImageView background was made from. An end x larger than the start x is a swipe back toward
     * the first image.
     */
    private static int swipe(Activity preview, float fromX, float toX) {
        preview.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 0, 0));
        preview.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 0, 0));
        return shadowOf(((ImageView) preview.findViewById(R.id.imageView1)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void previewSwipesThroughImagesAndStopsAtEnds() throws Exception {
        Activity preview = click(home(), R.id.preview);
        // The images run splash, preview1, preview2. At the first one, a swipe from x 0 to 9 stays
        // on splash and shows the toast.
        assertEquals(R.drawable.splash, swipe(preview, 0, 9));
        assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.preview1, swipe(preview, 9, 0));
        assertEquals(R.drawable.preview2, swipe(preview, 9, 0));
        // Resetting makes the next toast check see only the toast from the swipe at the last
        // image.
        ShadowToast.reset();
        assertEquals(R.drawable.preview2, swipe(preview, 9, 0));
        assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.preview1, swipe(preview, 0, 9));
        assertEquals(Exit.class, back(preview).getClass());
    }
}
