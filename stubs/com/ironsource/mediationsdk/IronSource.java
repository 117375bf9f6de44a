// Stand-in for the ironSource mediation SDK, which no registry here serves. It keeps the listeners
// set on it and answers on the main thread, as the SDK does: once started, each interstitial load
// fills and the rewarded video is always available; each shown ad earns one impression.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import java.util.ArrayList;
import java.util.List;

public final class IronSource {
    private static final List<ImpressionDataListener> impressionDataListeners = new ArrayList<>();
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedVideoListener;
    private static boolean initialized;
    private static boolean interstitialReady;

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.add(listener);
    }

    /**
     * The app key is ignored, and init always succeeds, where the SDK would start the app
     * registered under that key.
     */
    public static void init(Activity activity, String appKey, InitializationListener listener) {
        post(() -> {
            initialized = true;
            listener.onInitializationComplete();
            rewardedVideoListener.onAdAvailable(new AdInfo());
        });
    }

    public static void loadInterstitial() {
        post(() -> {
            if (!initialized) {
                interstitialListener.onAdLoadFailed(new IronSourceError("init() has not completed"));
                return;
            }
            interstitialReady = true;
            interstitialListener.onAdReady(new AdInfo());
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        AdInfo adInfo = new AdInfo();
        if (!interstitialReady) {
            post(() -> interstitialListener.onAdShowFailed(new IronSourceError("No interstitial is ready"), adInfo));
            return;
        }
        interstitialReady = false;
        post(() -> {
            interstitialListener.onAdOpened(adInfo);
            interstitialListener.onAdShowSucceeded(adInfo);
            reportImpression("interstitial");
            interstitialListener.onAdClosed(adInfo);
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return initialized;
    }

    /**
     * There is no availability check here, so every call opens, rewards and closes; the SDK
     * reports a show failure when no video is ready.
     */
    public static void showRewardedVideo() {
        AdInfo adInfo = new AdInfo();
        post(() -> {
            rewardedVideoListener.onAdOpened(adInfo);
            rewardedVideoListener.onAdRewarded(new Placement(), adInfo);
            reportImpression("rewarded_video");
            rewardedVideoListener.onAdClosed(adInfo);
        });
    }

    /** The stand-in's impressions are worth 0.0015 USD each. */
    private static void reportImpression(String adUnit) {
        ImpressionData impressionData = new ImpressionData(adUnit, "Stand-in", "0", 0.0015);
        for (ImpressionDataListener listener : impressionDataListeners) {
            listener.onImpressionSuccess(impressionData);
        }
    }
}
