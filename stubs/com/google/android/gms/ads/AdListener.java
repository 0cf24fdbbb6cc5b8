// Stand-in for the AdMob SDK, which no registry here serves: the callbacks that
// DetailHijaiyahActivity overrides, each doing nothing until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
