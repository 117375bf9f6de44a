// Stand-in for Google Mobile Ads: the ad source that filled a request, here the stand-in itself.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    /**
     * Every getter returns a fixed value, whatever filled the ad.
     */
    public String getAdSourceName() {
        return "Stand-in";
    }

    public String getAdSourceId() {
        return "0";
    }

    public String getAdSourceInstanceName() {
        return "Stand-in";
    }

    public String getAdSourceInstanceId() {
        return "0";
    }
}
