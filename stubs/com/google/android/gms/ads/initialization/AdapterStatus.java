// Stand-in for Google Mobile Ads: how one adapter started.
package com.google.android.gms.ads.initialization;

/**
 * The SDK's AdapterStatus also has getInitializationState(), which this stub lacks.
 */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
