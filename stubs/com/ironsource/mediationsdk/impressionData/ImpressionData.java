// Stand-in for the ironSource mediation SDK: one paid impression.
package com.ironsource.mediationsdk.impressionData;

public final class ImpressionData {
    private final String adUnit;
    private final String adNetwork;
    private final String instanceId;
    private final Double revenue;

    /**
     * The SDK builds ImpressionData from a JSON object, while this stub takes the four fields
     * directly.
     */
    public ImpressionData(String adUnit, String adNetwork, String instanceId, Double revenue) {
        this.adUnit = adUnit;
        this.adNetwork = adNetwork;
        this.instanceId = instanceId;
        this.revenue = revenue;
    }

    /** "interstitial" or "rewarded_video". */
    public String getAdUnit() {
        return adUnit;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getInstanceId() {
        return instanceId;
    }

    /** In USD, for this one impression. */
    public Double getRevenue() {
        return revenue;
    }
}
