// Stand-in for Google Mobile Ads: an interstitial, shown once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        answerLoad(new InterstitialAd(adUnitId), callback);
    }

    /**
     * The activity is ignored, where the SDK presents the ad from it.
     */
    public void show(Activity activity) {
        present(null);
    }
}
