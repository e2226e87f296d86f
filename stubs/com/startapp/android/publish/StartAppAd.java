// Stand-in for StartApp's ad object (the SDK is not served here): takes the activity's pause and resume, shows no ad.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
