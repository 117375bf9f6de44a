// Stand-in for the SolarEngine analytics SDK, which no registry here serves: it writes each event to
// the log under the tag "SolarEngine", where the SDK would send it to its server.
package com.reyun.solar.engine;

import android.util.Log;

import com.reyun.solar.engine.infos.SEAdImpEventModel;

import org.json.JSONObject;

public final class SolarEngineManager {
    private static final SolarEngineManager INSTANCE = new SolarEngineManager();

    public static SolarEngineManager getInstance() {
        return INSTANCE;
    }

    public void trackAdImpression(SEAdImpEventModel adImpEventModel) {
        Log.i("SolarEngine", "trackAdImpression " + adImpEventModel);
    }

    public void trackCustom(String customEventName, JSONObject customProperties) {
        Log.i("SolarEngine", "trackCustom " + customEventName + " " + customProperties);
    }
}
