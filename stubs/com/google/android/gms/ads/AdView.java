// Stand-in for Google Mobile Ads: a banner. A filled one shows as a plain grey bar of its ad size
// and earns one impression; a click on it is an ad click.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private ResponseInfo responseInfo;
    private AdListener adListener = new AdListener() {
    };
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
        setOnClickListener(view -> adListener.onAdClicked());
    }

    public void setAdSize(AdSize adSize) {
        // Only sets minimum dimensions, and the size itself is not kept, unlike the SDK's AdView,
        // which keeps it for getAdSize().
        setMinimumWidth(adSize.getWidthInPixels(getContext()));
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    public void loadAd(AdRequest adRequest) {
        FullScreenAd.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                adListener.onAdFailedToLoad(new LoadAdError(FullScreenAd.NO_AD_UNIT_ID));
                return;
            }
            responseInfo = new ResponseInfo();
            // Only the background turns grey, where the SDK renders the returned ad inside the
            // view.
            setBackgroundColor(Color.LTGRAY);
            adListener.onAdLoaded();
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(FullScreenAd.IMPRESSION);
            }
        });
    }
}
