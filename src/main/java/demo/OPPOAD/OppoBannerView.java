/*
 * Shows a banner ad pinned to the bottom of the activity's content, over the game. getInstance
 * builds a new instance with its own BannerAd on every call and stores it in the static field.
 * loadAD asks the SDK to load, and the SDK's onAdReady adds the ad view, which hide later removes
 * from its parent. Each callback is reported to JS as a BannerAd report.
 */
package demo.OPPOAD;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.listener.IAdListener;

import demo.ADStatus;
import demo.JSBridge;
import demo.NativeCallType;

/** The banner along the bottom of the activity, over the game; reports to JS as BannerAd. */
public class OppoBannerView implements IAdListener {

	public static OppoBannerView oppoBannerView = null;

	private final Activity activity;
	private final BannerAd bannerAd;
	private View adView = null;

	private OppoBannerView(Activity activity, String posId) {
		this.activity = activity;
		bannerAd = new BannerAd(activity, posId, this);
	}

	public static OppoBannerView getInstance(Activity activity, String posId) {
		// Replaces the stored reference without removing the previous banner's view, so that view
		// stays on screen unless hide was called on it first.
		oppoBannerView = new OppoBannerView(activity, posId);
		return oppoBannerView;
	}

	public void loadAD() {
		bannerAd.loadAd();
	}

	public void hide() {
		// adView is null until onAdReady runs and again after hide, so calling hide before a load,
		// or twice, does nothing.
		if (adView != null)
			((ViewGroup) adView.getParent()).removeView(adView);
		adView = null;
	}

	@Override
	public void onAdReady() {
		adView = bannerAd.getAdView();
		activity.addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		JSBridge.JsCall(NativeCallType.BannerAd, ADStatus.ADStatusLoadSuccess, null);
	}

	@Override
	public void onAdClick() {
		JSBridge.JsCall(NativeCallType.BannerAd, ADStatus.ADStatusShowClicked, null);
	}

	@Override
	public void onAdFailed(int code, String msg) {
		Log.d("OppoBannerView", "onAdFailed " + code + ": " + msg);
		JSBridge.JsCall(NativeCallType.BannerAd, ADStatus.ADStatusLoadFailed, null);
	}
}
