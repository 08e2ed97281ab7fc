package com.zendarel.bussiness.rewardedvideoad;

import com.zendarel.MIGUAdError;

/** What the rewarded-video dialog tells the app: left early (failed) or closed after the end. */
public interface RewardedVideoAdListener {
    void onAdFailed(MIGUAdError error);

    void onRewardedVideoAdClosed();
}
