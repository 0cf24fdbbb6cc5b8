// Stand-in for the AdMob SDK, which no registry here serves: only the class that
// DetailHijaiyahActivity names as the key of its network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
