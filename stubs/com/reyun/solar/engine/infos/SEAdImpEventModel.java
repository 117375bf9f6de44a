// Stand-in for the SolarEngine analytics SDK: an ad impression event, written out as it would be sent.
package com.reyun.solar.engine.infos;

public final class SEAdImpEventModel {
    private String adNetworkPlatform;
    private String mediationPlatform;
    private int adType;
    private String adNetworkAppID;
    private String adNetworkADID;
    private double ecpm;
    private String currencyType;
    private boolean renderSuccess;

    public void setAdNetworkPlatform(String adNetworkPlatform) {
        this.adNetworkPlatform = adNetworkPlatform;
    }

    public void setMediationPlatform(String mediationPlatform) {
        this.mediationPlatform = mediationPlatform;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdNetworkAppID(String adNetworkAppID) {
        this.adNetworkAppID = adNetworkAppID;
    }

    public void setAdNetworkADID(String adNetworkADID) {
        this.adNetworkADID = adNetworkADID;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setRenderSuccess(boolean renderSuccess) {
        this.renderSuccess = renderSuccess;
    }

    @Override
    public String toString() {
        return "mediationPlatform=" + mediationPlatform + " adType=" + adType + " adNetworkADID=" + adNetworkADID
                + " ecpm=" + ecpm + " currencyType=" + currencyType + " adNetworkPlatform=" + adNetworkPlatform
                + " adNetworkAppID=" + adNetworkAppID + " renderSuccess=" + renderSuccess;
    }
}
