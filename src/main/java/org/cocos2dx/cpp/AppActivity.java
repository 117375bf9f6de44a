/*
 * Starts the game's ads and sends analytics events to Solar Engine. onCreate stores this activity
 * in ADActivity, then starts the AdMob ads and then ironSource. The two static helpers turn a game
 * event name, or one ironSource impression, into a single Solar Engine call.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SEAdImpEventModel;

import org.json.JSONObject;

/**
 * The game's activity. It hands itself to ADActivity and starts the ads.
 */
public class AppActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ADActivity keeps this activity in a static field, so each newly created AppActivity
		// replaces the previous one there.
		ADActivity.activity = this;
		ADActivity.AdsInitialize();
		ADActivity.initIronsrc();
	}

	// Reports a game event by name to Solar Engine
	public static void logEvent(String eventName) {
		// The empty JSONObject means the event carries a name and no properties.
		SolarEngineManager.getInstance().trackCustom(eventName, new JSONObject());
	}

	// Reports an ironSource impression to Solar Engine, as ADActivity reports AdMob ones
	public static void logISImpressionData(ImpressionData impressionData) {
		SEAdImpEventModel adImpEventModel = new SEAdImpEventModel();
		adImpEventModel.setAdNetworkPlatform(impressionData.getAdNetwork());//Set ad network platform
		adImpEventModel.setMediationPlatform("ironsource");//Set ad mediation platform
		// Only the ad unit "rewarded_video" gets type 1; "interstitial" and any other ad unit get
		// type 3.
		adImpEventModel.setAdType("rewarded_video".equals(impressionData.getAdUnit()) ? 1 : 3);//Set ad format
		adImpEventModel.setAdNetworkADID(impressionData.getInstanceId());//Set Ad unit ID
		// The revenue is per impression in USD, so revenue * 1000 is the eCPM.
		adImpEventModel.setEcpm(impressionData.getRevenue() * 1000d);//Set eCPM
		adImpEventModel.setCurrencyType("USD");//Set ECPM local currency type
		adImpEventModel.setRenderSuccess(true);//Set Ad render

		SolarEngineManager.getInstance().trackAdImpression(adImpEventModel);//Report Ad impression event to Solar Engine
	}
}
