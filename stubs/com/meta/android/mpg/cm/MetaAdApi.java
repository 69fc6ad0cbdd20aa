package com.meta.android.mpg.cm;

import com.meta.android.mpg.cm.api.IAdCallback;

/**
 * Stand-in for the 233 ad SDK, an ad service that can't be had here. It has no video: a shown ad
 * counts as played to the end.
 */
public class MetaAdApi {

	private static final MetaAdApi instance = new MetaAdApi();

	public static MetaAdApi get() {
		return instance;
	}

	public void showVideoAd(int pos, IAdCallback.IVideoIAdCallback callback) {
		if (pos <= 0) {
			callback.onAdShowFailed(-1, "invalid position " + pos);
			return;
		}
		callback.onAdShow();
		callback.onAdComplete();
		callback.onAdReward();
		callback.onAdClose(false);
	}
}
