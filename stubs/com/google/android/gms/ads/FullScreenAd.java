// Stand-in for Google Mobile Ads: what its interstitial and rewarded ads share. Like the SDK, the
// stand-in answers on the main thread; a request without an ad unit id fails, any other is filled,
// and each impression of a filled ad earns IMPRESSION.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class FullScreenAd {
    /** 1500 micros, an eCPM of 1.5, estimated (precision type 1). */
    static final AdValue IMPRESSION = new AdValue(1, "USD", 1500);
    static final String NO_AD_UNIT_ID = "No ad unit id was set";

    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private OnPaidEventListener onPaidEventListener;
    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
    };

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    protected static <AdT extends FullScreenAd> void answerLoad(AdT ad, AdLoadCallback<AdT> callback) {
        post(() -> {
            if (TextUtils.isEmpty(ad.getAdUnitId())) {
                callback.onAdFailedToLoad(new LoadAdError(NO_AD_UNIT_ID));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    /** Shows the ad until the player closes it; reward, if any, runs once it is earned. */
    protected void present(Runnable reward) {
        // Unlike the SDK, which waits for the player to close the ad, this stub fires showed,
        // paid, reward and dismissed together in one main-thread task.
        post(() -> {
            fullScreenContentCallback.onAdShowedFullScreenContent();
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(IMPRESSION);
            }
            if (reward != null) {
                reward.run();
            }
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }
}
