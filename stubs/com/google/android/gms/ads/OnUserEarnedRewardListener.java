// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves.
// Called when the user earns the reward of a rewarded ad. Never called here.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
