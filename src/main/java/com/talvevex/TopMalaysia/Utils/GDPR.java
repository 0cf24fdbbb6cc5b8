package com.talvevex.TopMalaysia.Utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * AdMob network extras for the app's ad requests. The app collects no consent, so every request
 * asks for non-personalised ads ("npa" = "1").
 */
public class GDPR {

    /**
     * Each call builds a new Bundle, so a caller may add keys without affecting other requests.
     */
    public static Bundle getBundleAd(Activity activity) {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
}
