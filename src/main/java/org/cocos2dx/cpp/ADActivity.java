/*
 * Runs all advertising for a cocos2d-x Android host through static state. AdMob serves banner,
 * interstitial and rewarded ads, and ironSource is the fallback when no AdMob full-screen ad is
 * loaded. Every entry point posts its work through activity.runOnUiThread, so activity must be
 * assigned before any call. AdsInitialize starts AdMob, and its completion callback loads all
 * three formats; each full-screen ad then reloads itself after it is dismissed or fails to show.
 * Game code polls boolean flags instead of receiving callbacks, paid events report revenue to
 * SolarEngine, and banner layout stores a "scaleRate" float in "Cocos2dxPrefsFile".
 */
package org.cocos2dx.cpp;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAdImpEventModel;

import java.util.Map;

/**
 * All ad state lives in static fields shared by every caller, so no instance of this Application
 * subclass is needed to use the ad methods; onCreate only defers to the superclass.
 */
public class ADActivity extends Application {
	public static final String AD_MOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
	public static final String AD_MOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
    /**
     * Stays null until LoadBannerAd's UI-thread task runs, and ShowBanner dereferences it without
     * a null check, so a banner must be loaded first.
     */
    public static AdView mAdView;
    public static FrameLayout.LayoutParams frameLayout;
	/**
	 * Must be set before any method here runs, because every method posts to its UI thread or uses
	 * it as the Context.
	 */
	public static AppActivity activity;
    /**
     * True only between a successful AdMob rewarded load and that ad's dismissal or show failure;
     * ironSource availability never changes it.
     */
    public static boolean VideoLodedFlag = false;
    /**
     * Cleared when an AdMob rewarded ad starts showing and set when it is dismissed or fails to
     * show, so polling callers can tell when the ad screen is gone; ironSource's close callback
     * does not touch it.
     */
    public static boolean isRewardClose = false;
    /**
     * Set by either network's reward callback and cleared at the start of every
     * ShowRewardedVideoAd and by each ISREWARDGRANT read.
     */
    public static boolean ISREWARDCOMPLETED = false;
    public static boolean BannerLoadedFlag = false;
    public static boolean BannerVisibleFlag = false;
    public static boolean InterstitialLoadedFlag = false;
    /**
     * Cached copy of the "Full_Version" preference, refreshed on each banner load; a value of 1
     * hides the banner and pins scaleRate to 1.
     */
    static  int remove_ads_local = 0;
    public static String AdId_Rewarded = "YOUR_ADMOB_REWARDED_ID";

    public void onCreate() {
		super.onCreate();
	}

	// AdMob Initialization
	public static void AdsInitialize(){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// The SDK is started on the UI thread, and ad loading waits for its completion
				// callback.
				MobileAds.initialize(activity, new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(InitializationStatus initializationStatus) {
						Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

						// Only logs each mediation adapter's state; the null check keeps a missing
						// status or description from breaking the format call.
						for (String adapterClass : statusMap.keySet()) {
							AdapterStatus status = statusMap.get(adapterClass);
							if (status != null && status.getDescription() != null) {
								Log.d("MyApp", String.format(
										"Adapter name: %s, Description: %s, Latency: %d",
										adapterClass, status.getDescription(), status.getLatency()));
							} else {
								Log.d("MyApp", "Adapter status or description is null for: " + adapterClass);
							}
						}
						// All loads are issued here, after initialization completes, so no request
						// is made before the SDK is ready.
						LoadBannerAd(AD_MOB_BANNER_ID);
						LoadInterstitialAd(AD_MOB_INTERSTITIAL_ID);
						LoadRewardedVideoAd();
						GetBannerHeight();
					}
				});
			}
		});
	}

    // Banner Ads
    private static AdSize getAdSize(AppActivity activity) {
        // Builds a portrait anchored adaptive banner size that spans the full screen width, which
        // the SDK takes in dp rather than pixels.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels are converted to dp and truncated; for example, 1080 px at density 2.625 gives
        // 411.43, which becomes 411.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
	/**
	 * Each call creates a new AdView, adds it to the content view and rebinds mAdView to it, then
	 * attaches the listeners before requesting an ad.
	 */
	public static void LoadBannerAd(String AdmobBannerId){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
                // Wrap-content parameters with bottom and horizontal-center gravity anchor the
                // banner to the bottom edge of the screen.
                frameLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                mAdView = new AdView(activity);
                AdSize adSize = getAdSize(activity);
                mAdView.setAdSize(adSize);
                mAdView.setAdUnitId(AdmobBannerId);
                // addContentView lays the banner over the existing game view rather than resizing
                // it.
                activity.addContentView(mAdView, frameLayout);
                // Disable focus on the banner ad view to enable clicks at the back of the app
                mAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
				
				// Reads the revenue of each paid banner impression plus the serving source from
				// the response info, and reports it as a SolarEngine impression; any exception
				// raised while reading or reporting is caught and logged, so it never leaves the
				// listener.
				mAdView.setOnPaidEventListener(adValue -> {
					try {
						double valueMicros = adValue.getValueMicros();
						String currencyCode = adValue.getCurrencyCode();
						int precisionType = adValue.getPrecisionType();
						String adUnitId = mAdView.getAdUnitId();

						ResponseInfo responseInfo = mAdView.getResponseInfo();
						AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
						String adSourceName = loadedAdapterResponseInfo.getAdSourceName();
						String adSourceId = loadedAdapterResponseInfo.getAdSourceId();
						String adSourceInstanceName = loadedAdapterResponseInfo.getAdSourceInstanceName();
						String adSourceInstanceId = loadedAdapterResponseInfo.getAdSourceInstanceId();

						Bundle responseExtras = mAdView.getResponseInfo().getResponseExtras();
						String mediationGroupName = responseExtras.getString("mediation_group_name");
						String abTestName = responseExtras.getString("mediation_ab_test_name");
						String abTestVariant = responseExtras.getString("mediation_ab_test_variant");

						SEAdImpEventModel adImpEventModel = new SEAdImpEventModel();
						adImpEventModel.setAdNetworkPlatform(adSourceName);//Set ad network platform
						adImpEventModel.setMediationPlatform("admob");//Set ad mediation platform
						adImpEventModel.setAdType(5);//Set ad format (banner)
						adImpEventModel.setAdNetworkAppID(adSourceId);//Set Ad network app ID
						adImpEventModel.setAdNetworkADID(adUnitId);//Set Ad unit ID
						// The micro-unit value is divided by 1000, so 1,500,000 micros is reported
						// as 1500.0.
						adImpEventModel.setEcpm(valueMicros/1000d);//Set eCPM
						adImpEventModel.setCurrencyType(currencyCode);//Set ECPM local currency type
						adImpEventModel.setRenderSuccess(true);//Set Ad render
						
						SolarEngineManager.getInstance().trackAdImpression(adImpEventModel);//Report Ad impression event to Solar Engine
						Log.d("SolarEngine", "onPaidEvent banner");
					} catch (Exception e) {
						Log.e("SolarEngine", "onPaidEvent banner exc" + e.toString());
					}
				});
				
				mAdView.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						Log.d("ContentValues", "Ads Test : Banner Ad Loaded");
						
						// The preference is re-read on every load, so a purchase recorded after
						// startup hides the next banner that loads.
						SharedPreferences preferences = activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
						
						// getInt throws if the key holds a non-int value; the catch then leaves
						// remove_ads_local at its previous value.
						try
						{
							remove_ads_local = preferences.getInt("Full_Version", 0);
						}
						catch (Exception e)
						{
							
						}
						
						// When hidden here, BannerLoadedFlag is left unchanged, and HideBanner
						// also resets scaleRate to 1.
						if (remove_ads_local==1) {
							HideBanner();
						}
						else {
							ShowBanner();
							BannerLoadedFlag = true;
							BannerVisibleFlag = true;
						}
					}

					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
						// Code to be executed when an ad request fails.
						Log.d("ContentValues", "Ads Test : Banner Ad Failed "+adError.getMessage());
						// The banner is made invisible rather than removed, both flags are
						// cleared, and no retry is scheduled here.
						mAdView.setVisibility(View.INVISIBLE);
						BannerLoadedFlag = false;
						BannerVisibleFlag = false;
					}

					@Override
					public void onAdOpened() {
						// Code to be executed when an ad opens an overlay that
						// covers the screen.
						Log.d("ContentValues", "Ads Test : Banner Ad Opned");
					}

					// Clicks are forwarded to AppActivity.logEvent under a fixed event name.
					@Override
					public void onAdClicked() {
						// Code to be executed when the user clicks on an ad.
						AppActivity.logEvent("onAdClicked");
					}

					@Override
					public void onAdClosed() {
						// Code to be executed when the user is about to return
						// to the app after tapping on an ad.
						Log.d("ContentValues", "Ads Test : Banner Ad Closed");
					}
				});
				
				
				// Runs on every layout pass of the banner and is never removed, so scaleRate is
				// rewritten whenever the layout changes.
				mAdView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						int adHeight = mAdView.getHeight();
						Display display = activity.getWindowManager().getDefaultDisplay();
						Point size = new Point();
						display.getSize(size);
						int screenHeight = size.y;
						// Fraction of the screen left above the banner
						float scaleRate = (float) ((float) (screenHeight - adHeight) / screenHeight + 0.005);
						if (remove_ads_local==1) {
							scaleRate = 1f;
						}
						else 
						{
							// Values above 1 or at or below 0 fall back to 1, so the stored scale
							// never exceeds 1.
							if (scaleRate > 1) 
							{
								scaleRate = 1.0f;
							}
							else {
								if (scaleRate<=0) 
								{
									scaleRate = 1.0f;
								}
							}
						}

						SharedPreferences preferences = activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = preferences.edit();
						// apply writes asynchronously, so a read made right after this may still
						// see the previous value.
						editor.putFloat("scaleRate", scaleRate);
						editor.apply();
					}
				});

				// The request is made only after all listeners are attached, so the load and paid
				// callbacks cannot be missed.
				AdRequest adReq = new AdRequest.Builder().build();
				mAdView.loadAd(adReq);
			}
		});
	}
	/**
	 * Has no null check, so it requires LoadBannerAd to have already created mAdView; it does not
	 * change scaleRate.
	 */
	public static void ShowBanner()
	{
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAdView.setVisibility(View.VISIBLE);
				BannerVisibleFlag = true;
			}
		});
	}

	/**
	 * The null check lets this run before any banner exists; it also writes scaleRate 1 so the
	 * game can use the full screen height.
	 */
	public static void HideBanner(){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(mAdView != null){
					mAdView.setVisibility(View.INVISIBLE);
				}
				BannerVisibleFlag = false;
				SharedPreferences preferences = activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putFloat("scaleRate", 1f);
				editor.apply();
			}
		});
	}
	
	/**
	 * Reports the last visibility set by ShowBanner, HideBanner or the banner callbacks.
	 */
	public static boolean BannerVisibility() {
		return BannerVisibleFlag;
	}
	
	/**
	 * True once a banner has loaded and been shown; cleared only by a load failure.
	 */
	public static boolean BannerLoadStatus() {
		return BannerLoadedFlag;
	}

    // Rewarded Ads
	public static RewardedAd mRewardedAd;
	/**
	 * On success, stores the ad, attaches its paid and full-screen callbacks and raises
	 * VideoLodedFlag; a load failure only clears state, and the next attempt comes from
	 * ShowRewardedVideoAd finding no ad.
	 */
	public static void LoadRewardedVideoAd(){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdRequest adRequest = new AdRequest.Builder().build();
				RewardedAd.load(activity, AdId_Rewarded,
						adRequest, new RewardedAdLoadCallback() {
							@Override
							public void onAdFailedToLoad(LoadAdError loadAdError) {
								Log.d("ContentValues", "Ads Test : Rewarded Ad Failed"+loadAdError.getMessage());
								mRewardedAd = null;
								VideoLodedFlag = false;
							}
							@Override
							public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
								mRewardedAd = rewardedAd;
								// Same SolarEngine impression report as the banner's, read through
								// mRewardedAd at event time; exceptions are caught and logged.
								mRewardedAd.setOnPaidEventListener(adValue -> {
									try {
										double valueMicros = adValue.getValueMicros();
										String currencyCode = adValue.getCurrencyCode();
										int precisionType = adValue.getPrecisionType();
										String adUnitId = mRewardedAd.getAdUnitId();

										ResponseInfo responseInfo = mRewardedAd.getResponseInfo();
										AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
										String adSourceName = loadedAdapterResponseInfo.getAdSourceName();
										String adSourceId = loadedAdapterResponseInfo.getAdSourceId();
										String adSourceInstanceName = loadedAdapterResponseInfo.getAdSourceInstanceName();
										String adSourceInstanceId = loadedAdapterResponseInfo.getAdSourceInstanceId();

										Bundle responseExtras = mRewardedAd.getResponseInfo().getResponseExtras();
										String mediationGroupName = responseExtras.getString("mediation_group_name");
										String abTestName = responseExtras.getString("mediation_ab_test_name");
										String abTestVariant = responseExtras.getString("mediation_ab_test_variant");

										SEAdImpEventModel adImpEventModel = new SEAdImpEventModel();
										adImpEventModel.setAdNetworkPlatform(adSourceName);//Set ad network platform
										adImpEventModel.setMediationPlatform("admob");//Set ad mediation platform
										adImpEventModel.setAdType(1);//Set ad format (rewarded video)
										adImpEventModel.setAdNetworkAppID(adSourceId);//Set Ad network app ID
										adImpEventModel.setAdNetworkADID(adUnitId);//Set Ad unit ID
										adImpEventModel.setEcpm(valueMicros/1000d);//Set eCPM
										adImpEventModel.setCurrencyType(currencyCode);//Set ECPM local currency type
										adImpEventModel.setRenderSuccess(true);//Set Ad render
										
										SolarEngineManager.getInstance().trackAdImpression(adImpEventModel);//Report Ad impression event to Solar Engine
										Log.d("SolarEngine", "onPaidEvent rew");
									} catch (Exception e) {
										Log.e("SolarEngine", "onPaidEvent rew exc" + e.toString());
									}
								});
								Log.d("ContentValues", "Ads Test : Rewarded Ad Loaded");
								VideoLodedFlag = true;
								mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
									@Override
									public void onAdShowedFullScreenContent() {
										// Called when ad is shown.
										Log.d("ContentValues", "Ads Test : Rewarded Ad Shown");
									}

									@Override
									public void onAdFailedToShowFullScreenContent(AdError adError) {
										// Called when ad fails to show.
										Log.d("ContentValues", "Ads Test : Rewarded Ad Failed to show");
										// Failure to show is treated like a close: state is
										// cleared, isRewardClose tells the poller the ad is gone,
										// and a replacement load starts at once.
										mRewardedAd = null;
										VideoLodedFlag = false;
										isRewardClose = true;
										LoadRewardedVideoAd();
									}

									@Override
									public void onAdDismissedFullScreenContent() {
										// Called when ad is dismissed.
										Log.d("ContentValues", "Ads Test : Rewarded Ad Dismissed");
										// Clearing the reference before reloading means a second
										// show attempt before the new load completes falls through
										// to the ironSource path.
										mRewardedAd = null;
										VideoLodedFlag = false;
										isRewardClose = true;
										LoadRewardedVideoAd();
									}
								});
							}
						});
			}
		});

		
	}
	/**
	 * ISREWARDCOMPLETED is cleared first so a reward from an earlier show is not counted again.
	 * With an AdMob ad loaded, it resets isRewardClose and shows it; otherwise it starts an AdMob
	 * reload and tries ironSource, leaving isRewardClose at its previous value.
	 */
	public static void ShowRewardedVideoAd(){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ISREWARDCOMPLETED = false;
				if (mRewardedAd != null) {
					isRewardClose = false;
					mRewardedAd.show(activity, new OnUserEarnedRewardListener() {
						@Override
						public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
							// Handle the reward.
							Log.d("ContentValues", "Ads Test : Rewarded Earned");
							ISREWARDCOMPLETED = true;
						}
					});
				} else {
					Log.d("ContentValues", "Ads Test : Rewarded Ad Not ready");
					LoadRewardedVideoAd();

					// Shows an ironSource rewarded video only if one is already available;
					// otherwise nothing is shown for this request.
					showRewIronSrcAd("");
				}
			}
		});
	}
	/**
	 * Read-and-clear: a granted reward is returned true once, and a second call returns false
	 * until another reward arrives.
	 */
	public static boolean ISREWARDGRANT() {
		boolean isRewardGranted = ISREWARDCOMPLETED;
		ISREWARDCOMPLETED =false;
		return isRewardGranted;
	}
	/**
	 * Covers only AdMob; an ironSource rewarded video being available does not make this true.
	 */
	public static boolean IsRewardedLoaded() {

		return VideoLodedFlag;
	}
	public static boolean checkRewardedVideoClosed() {
		Log.d("ContentValues", "Ads Test : checkRewardedVideoClosed");
		return isRewardClose;
	}
	/**
	 * Unlike ISREWARDGRANT, this reads the flag without clearing it.
	 */
	public static boolean checkRewardedVideoCompleted() {
		Log.d("ContentValues", "Ads Test : checkRewardedVideoCompleted");
		return  ISREWARDCOMPLETED;
	}
	
	private static String currentInterId;

    // Interstitial Ads
	public static InterstitialAd mInterstitialAd;
	/**
	 * Works like the rewarded loader, but reloads triggered by dismissal or show failure use
	 * AD_MOB_INTERSTITIAL_ID, whatever id this call received.
	 */
	public static void LoadInterstitialAd(String AdmobInterId){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdRequest adRequest = new AdRequest.Builder().build();
				currentInterId = AdmobInterId;
				InterstitialAd.load(activity,AdmobInterId, adRequest, new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						mInterstitialAd = interstitialAd;
						// Same SolarEngine impression report as the other formats, read through
						// mInterstitialAd at event time; exceptions are caught and logged.
						mInterstitialAd.setOnPaidEventListener(adValue -> {
							try {
								double valueMicros = adValue.getValueMicros();
								String currencyCode = adValue.getCurrencyCode();
								int precisionType = adValue.getPrecisionType();
								String adUnitId = mInterstitialAd.getAdUnitId();

								ResponseInfo responseInfo = mInterstitialAd.getResponseInfo();
								AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
								String adSourceName = loadedAdapterResponseInfo.getAdSourceName();
								String adSourceId = loadedAdapterResponseInfo.getAdSourceId();
								String adSourceInstanceName = loadedAdapterResponseInfo.getAdSourceInstanceName();
								String adSourceInstanceId = loadedAdapterResponseInfo.getAdSourceInstanceId();

								Bundle responseExtras = mInterstitialAd.getResponseInfo().getResponseExtras();
								String mediationGroupName = responseExtras.getString("mediation_group_name");
								String abTestName = responseExtras.getString("mediation_ab_test_name");
								String abTestVariant = responseExtras.getString("mediation_ab_test_variant");

								SEAdImpEventModel adImpEventModel = new SEAdImpEventModel();
								adImpEventModel.setAdNetworkPlatform(adSourceName);//Set ad network platform
								adImpEventModel.setMediationPlatform("admob");//Set ad mediation platform
								adImpEventModel.setAdType(3);//Set ad format (interstitial)
								adImpEventModel.setAdNetworkAppID(adSourceId);//Set Ad network app ID
								adImpEventModel.setAdNetworkADID(adUnitId);//Set Ad unit ID
								adImpEventModel.setEcpm(valueMicros/1000d);//Set eCPM
								adImpEventModel.setCurrencyType(currencyCode);//Set ECPM local currency type
								adImpEventModel.setRenderSuccess(true);//Set Ad render
								
								SolarEngineManager.getInstance().trackAdImpression(adImpEventModel);//Report Ad impression event to Solar Engine
								Log.d("SolarEngine", "onPaidEvent inter");
							} catch (Exception e) {
								Log.e("SolarEngine", "onPaidEvent inter exc" + e.toString());
							}
						});
						Log.d("ContentValues", "Ads Test : Interstitial Ad Loaded");
						InterstitialLoadedFlag = true; 
						mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdDismissedFullScreenContent() {
								// Called when fullscreen content is dismissed.
								Log.d("ContentValues", "Ads Test : Interstitial Ad Dismissed");
								// The reference and flag are cleared before reloading, so
								// ShowInterstitialAd uses the ironSource fallback until the new ad
								// arrives.
								mInterstitialAd = null;
								InterstitialLoadedFlag = false;

								LoadInterstitialAd(AD_MOB_INTERSTITIAL_ID);
							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								// Called when fullscreen content failed to show.
								Log.d("ContentValues", "Ads Test : Interstitial Ad Failed to Show");
								mInterstitialAd = null;
								InterstitialLoadedFlag = false;

								LoadInterstitialAd(AD_MOB_INTERSTITIAL_ID);
							}

							@Override
							public void onAdShowedFullScreenContent() {
								// Called when fullscreen content is shown.
								Log.d("ContentValues", "Ads Test : Interstitial Ad Shown");
							}

							@Override
							public void onAdClicked() {
								// Called when a click is recorded for an ad.
								AppActivity.logEvent("onAdClicked");
							}
						});
					}

					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
						// Handle the error
						mInterstitialAd = null;
						// No retry is scheduled on a load failure; the next ShowInterstitialAd
						// call triggers one.
						InterstitialLoadedFlag = false;
						Log.d("ContentValues", "Ads Test : Interstitial Ad Failed to load"+loadAdError.getMessage());
					}
				});
			}
		});
		
	}
	/**
	 * Shows the loaded AdMob interstitial; without one, it starts an AdMob reload and hands this
	 * request to ironSource.
	 */
	public static void ShowInterstitialAd() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mInterstitialAd != null) {
					mInterstitialAd.show(activity);
				} else {
					LoadInterstitialAd(AD_MOB_INTERSTITIAL_ID);
					showIronSrcAd();
				}
			}
		});
		
	}
	public static boolean IsInterstitalLoaded() {
		return InterstitialLoadedFlag;
	}

	/**
	 * Toasts must be created on the UI thread, hence the posted runnable.
	 */
	public static void ShowMessage() {
		activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                Toast.makeText(activity, "NO VIDEO AVAILABLE, PLEASE TRY AGAIN!",
                        Toast.LENGTH_SHORT).show();
            }
        });
	}
	
	/**
	 * Opens the system chooser for a plain-text ACTION_SEND carrying a fixed message; unlike the
	 * other entry points, it runs on the caller's thread.
	 */
	public static void shareinfonew() {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "Try this new Makeover game \n https://play.google.com/store/apps/details?id=com.example.makeupgame";
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
				shareBody);
		activity.startActivity(Intent.createChooser(sharingIntent,
				"High School Teenage Couple Makeup"));
	}

	/**
	 * Computes the adaptive banner height in pixels for the current screen width, whether or not a
	 * banner has loaded.
	 */
	public static int GetBannerHeight() {
		return getAdSize(activity).getHeightInPixels(activity);
	}

	/**
	 * Listeners are registered before IronSource.init so callbacks raised during or right after
	 * initialization are not lost. Once init completes, the integration is validated and the first
	 * interstitial is loaded; any Exception is caught and logged.
	 */
	public static void initIronsrc() {
		try {
			IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
				/**
				 * Invoked when the Interstitial Ad Unit has opened.
				 */
				@Override
				public void onAdOpened(AdInfo adInfo) {
					Log.e("ironSrc", "inter onAdOpened");
				}

				/**
				 * Invoked when the interstitial Ad Unit has closed; loads the next one.
				 */
				@Override
				public void onAdClosed(AdInfo adInfo) {
					Log.e("ironSrc", "inter onAdClosed");
					// Starts the next interstitial load at once, so the fallback in
					// ShowInterstitialAd has an ad ready next time.
					IronSource.loadInterstitial();
				}

				/**
				 * Invoked when the ad fails to show.
				 *
				 * @param ironSourceError - An object which represents the reason
				 *                        of the failure.
				 */
				@Override
				public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
					Log.e("ironSrc", "inter onAdShowFailed");
				}

				/**
				 * Invoked when end user clicked on the interstitial ad.
				 */
				@Override
				public void onAdClicked(AdInfo adInfo) {
				}

				/**
				 * Invoked right before the Interstitial screen is about to open.
				 */
				@Override
				public void onAdShowSucceeded(AdInfo adInfo) {

				}

				/**
				 * Invoked when the Interstitial Ad Unit is ready to be shown after
				 * load function is called.
				 */
				@Override
				public void onAdReady(AdInfo adInfo) {
					Log.e("ironSrc", "inter onAdReady");
				}


				/**
				 * Invoked when there is no Interstitial Ad available after calling
				 * load function.
				 */
				@Override
				public void onAdLoadFailed(IronSourceError ironSourceError) {
					Log.e("ironSrc", "inter onAdLoadFailed: " + ironSourceError.getErrorMessage());
				}
			});

			IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardedVideoListener() {
				/**
				 * Invoked when the video ad opens and the video starts playing.
				 */
				@Override
				public void onAdOpened(AdInfo adInfo) {
					Log.e("ironSrc", "rew onAdOpened");
				}

				/**
				 * Invoked when the user has completed watching the video ad and should be rewarded.
				 */
				@Override
				public void onAdRewarded(Placement placement, AdInfo adInfo) {
					Log.e("ironSrc", "rew onAdRewarded");
					Log.d("TAG", "The user earned the reward.");
					// Shares the AdMob reward flag, so ISREWARDGRANT and
					// checkRewardedVideoCompleted report rewards from either network.
					ISREWARDCOMPLETED = true;
				}

				/**
				 * Invoked when the video ad fails to show.
				 */
				@Override
				public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
					Log.e("ironSrc", "rew onAdShowFailed");
					ironSrcRewLoaded = false;
				}

				/**
				 * Invoked when the RewardedVideo ad view is about to be closed.
				 */
				@Override
				public void onAdClosed(AdInfo adInfo) {
					Log.e("ironSrc", "rew onAdClosed");
				}

				/**
				 * Invoked when a rewarded video becomes available.
				 */
				@Override
				public void onAdAvailable(AdInfo adInfo) {
					Log.e("ironSrc", "rew onAdAvailable");
					ironSrcRewLoaded = true;
				}

				/**
				 * Invoked when no rewarded video is available.
				 */
				@Override
				public void onAdUnavailable() {
					Log.e("ironSrc", "rew onAdUnavailable");
					ironSrcRewLoaded = false;
				}

				@Override
				public void onAdClicked(Placement placement, AdInfo adInfo) {

				}
			});

			IronSource.addImpressionDataListener(new ImpressionDataListener() {

				@Override
				public void onImpressionSuccess(ImpressionData impressionData) {
					// Each ironSource impression's data is forwarded to
					// AppActivity.logISImpressionData.
					AppActivity.logISImpressionData(impressionData);
				}
			});

			IronSource.init(activity, "YOUR_IRONSOURCE_APP_KEY", new InitializationListener() {
				@Override
				public void onInitializationComplete() {
					Log.e("ironSrc", "ironSource SDK is initialized");
					IntegrationHelper.validateIntegration(activity);
					// The first interstitial load waits until the SDK reports it is initialized.
					loadIronSrcAd("DefaultInterstitial");
				}
			});
			// This validation runs immediately after init is requested, before the completion
			// callback fires.
			IntegrationHelper.validateIntegration(activity);
		}
		catch (Exception ex){
			Log.e("ironSrc", "Exception initIronsrc: " +ex.toString());
		}
		catch (OutOfMemoryError e)
		{
		}
	}

	/**
	 * Wraps the interstitial load so an SDK exception is logged instead of propagating to the
	 * caller.
	 */
	private static void loadIronSrcAd(String placement){
		try{
			IronSource.loadInterstitial();
		} catch (Exception ex){
			Log.e("ironSrc", "Exception loadIronSrcAd: " +ex.toString());
		}

	}

	private static void loadIronSrcRewAd(String placement){
	}

	/**
	 * Shows the ironSource interstitial if one is ready; otherwise it only starts a load, so this
	 * request gets no ad and a later call can show it.
	 */
	private static void showIronSrcAd(){
		try{
			boolean ready = IronSource.isInterstitialReady();
			if(ready){
				IronSource.showInterstitial();
			} else {
				IronSource.loadInterstitial();
			}
		}catch (Exception ex){
			Log.e("ironSrc", "Exception showIronSrcAd: " +ex.toString());
		}
	}

	/**
	 * Only shows; it never loads, so when no rewarded video is available the call does nothing.
	 */
	private static void showRewIronSrcAd(String placement){
		try{
			boolean ready = IronSource.isRewardedVideoAvailable();
			if(ready){
				IronSource.showRewardedVideo();
			}
		}catch (Exception ex){
			Log.e("ironSrc", "Exception showRewIronSrcAd: " +ex.toString());
		}
	}

	/**
	 * Mirrors ironSource rewarded availability: set by onAdAvailable, cleared by onAdUnavailable
	 * and by a show failure.
	 */
	private static boolean ironSrcRewLoaded = false;

}
