package com.meta.android.mpg.cm.api;

/** Stand-in for the 233 ad SDK's callbacks. */
public interface IAdCallback {

	interface IVideoIAdCallback {

		void onAdShow();

		void onAdShowFailed(int errorCode, String errorMsg);

		void onAdClick();

		void onAdComplete();

		void onAdClickSkip();

		void onAdReward();

		void onAdClose(Boolean isAdByInteract);

		void onAdClose();
	}
}
