/*
 * Helper shared by the screens. navigate starts the target activity and finishes the current one,
 * showing an interstitial first only for the type "AdMob" and only once one has loaded. The static
 * putInt/getInt pair keeps ints in the private "settings" preferences file. createBannerView must
 * run before loadAd, because loadAd uses the AdView it stored. loadAd then creates the
 * interstitial that a later "AdMob" move can show.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Moves between screens, keeps small int settings, and holds the AdMob banner and interstitial.
 */
public class AdHelper {
    private static final String PREFS = "settings";

    /** The banner and interstitial units. */
    private final String[] adUnitIds = {
            "ca-app-pub-3940256099942544/6300978111", "ca-app-pub-3940256099942544/1033173712"};

    private AdView adView;
    private InterstitialAd interstitialAd;

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A key that was never written reads as 0.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(key, 0);
    }

    /** Starts {@code to} and closes {@code from}; "AdMob" first shows a loaded interstitial. No view is touched. */
    public void navigate(String type, Activity from, Class<?> to) {
        // The null check covers a navigate made before any loadAd, which is the case for helpers
        // that are only constructed. Any type other than "AdMob" moves without an ad.
        if ("AdMob".equals(type) && interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // The move happens whether or not an ad was shown.
        from.startActivity(new Intent(from, to));
        from.finish();
    }

    public View createBannerView(Activity activity) {
        adView = new AdView(activity);
        adView.setAdUnitId(adUnitIds[0]);
        return adView;
    }

    /** Loads the banner made by createBannerView and an interstitial for the next "AdMob" move. */
    public void loadAd(Activity activity) {
        adView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(adUnitIds[1]);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
