// Stand-in for Google Mobile Ads: how each adapter started, by adapter class.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
