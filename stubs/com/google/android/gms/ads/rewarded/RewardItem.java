// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves.
// The reward handed to OnUserEarnedRewardListener; the app reads nothing from it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
