// Stand-in for Google Mobile Ads: its start, which reports one ready adapter, the stand-in itself.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdapterStatus ready = new AdapterStatus() {
            @Override
            public String getDescription() {
                return "Ready";
            }

            @Override
            public int getLatency() {
                return 0;
            }
        };
        // One fixed adapter entry, this class; the real SDK lists each adapter it started.
        Map<String, AdapterStatus> statusMap = Collections.singletonMap(MobileAds.class.getName(), ready);
        FullScreenAd.post(() -> listener.onInitializationComplete(() -> statusMap));
    }
}
