package com.heytap.msp.mobad.api.listener;

/** Stand-in for the ad SDK's ad listener, one for every kind of ad. */
public interface IAdListener {

	void onAdFailed(int code, String msg);

	default void onAdReady() {
	}

	default void onAdClick() {
	}

	default void onAdClose() {
	}

	default void onAdSkip() {
	}

	default void onReward() {
	}
}
