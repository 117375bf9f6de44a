// Stand-in for Google Mobile Ads: an earned reward, of which the game reads nothing.
package com.google.android.gms.ads.rewarded;

/**
 * The SDK's RewardItem has getAmount() and getType(); this stub has neither.
 */
public interface RewardItem {
}
