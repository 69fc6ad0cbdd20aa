/*
 * Loads a reward video, plays it as soon as it is ready, and then tells JS whether the player
 * earned the reward. The rewarded flag is reset on each load, so onAdClose reports a failed reward
 * only when onReward did not run before it.
 */
package demo.OPPOAD;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IAdListener;

import demo.ADStatus;
import demo.JSBridge;
import demo.NativeCallType;

/** Loads a reward video and shows it once loaded; reports to JS as RewardAd. */
public class OppoRewardVideo implements IAdListener {

	private RewardVideoAd rewardVideoAd = null;
	private boolean rewarded = false;

	public void loadad(Context context, String posId) {
		rewarded = false;
		rewardVideoAd = new RewardVideoAd(context, posId, this);
		rewardVideoAd.loadAd();
	}

	@Override
	public void onAdReady() {
		rewardVideoAd.showAd();
	}

	@Override
	public void onAdClick() {
		JSBridge.JsCall(NativeCallType.RewardAd, ADStatus.ADStatusShowClicked, null);
	}

	@Override
	public void onReward() {
		rewarded = true;
		JSBridge.JsCall(NativeCallType.RewardAd, ADStatus.ADStatusShowRewardSuccess, null);
	}

	@Override
	public void onAdClose() {
		// Relies on onReward coming before onAdClose: a close with no reward reports failure, and
		// a rewarded close reports nothing more.
		if (!rewarded)
			JSBridge.JsCall(NativeCallType.RewardAd, ADStatus.ADStatusShowRewardFailed, null);
	}

	@Override
	public void onAdFailed(int code, String msg) {
		Log.d("OppoRewardVideo", "onAdFailed " + code + ": " + msg);
		JSBridge.JsCall(NativeCallType.RewardAd, ADStatus.ADStatusLoadFailed, null);
	}
}
