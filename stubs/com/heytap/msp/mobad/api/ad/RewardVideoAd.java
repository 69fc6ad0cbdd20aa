package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IAdListener;

/** Stand-in for the ad SDK's reward video: there is no video, so a shown ad is played to the end. */
public class RewardVideoAd extends BaseAd {

	public RewardVideoAd(Context context, String posId, IAdListener listener) {
		super(context, posId, listener);
	}

	public void showAd() {
		listener.onReward();
		listener.onAdClose();
	}
}
