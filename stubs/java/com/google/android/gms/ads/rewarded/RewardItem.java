// Stand-in for the ad SDK: the reward of a rewarded ad (never granted, no ad is ever shown).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
