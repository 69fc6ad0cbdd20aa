/*
 * Loads a native ad and, once the SDK reports it ready, builds a Dialog over the activity from the
 * native_ad layout, with the ad's title and image view. loadAd must come before onAdReady, which
 * reads the nativeAd it sets. Clicks, load failures and each dismissal of the dialog are reported
 * to JS under the type chosen at construction.
 */
package demo.OPPOAD;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.listener.IAdListener;

import demo.ADStatus;
import demo.JSBridge;
import demo.NativeCallType;
import demo.R;

/**
 * Shows a native ad as a dialog over the game: its title, its image and a close button; reports
 * to JS as InterstitialAd, or as the type a subclass gives.
 */
public class OppoNativeInsertView implements IAdListener {

	private final Context context;
	private final Activity activity;
	private final int type;
	private NativeAd nativeAd = null;
	private Dialog dialog = null;

	public OppoNativeInsertView(Context context, Activity activity) {
		this(context, activity, NativeCallType.InterstitialAd);
	}

	/**
	 * Package-private, so code outside demo.OPPOAD gets only the InterstitialAd type, through the
	 * public constructor.
	 */
	OppoNativeInsertView(Context context, Activity activity, int type) {
		this.context = context;
		this.activity = activity;
		this.type = type;
	}

	public void loadAd(String posId) {
		nativeAd = new NativeAd(context, posId, this);
		nativeAd.loadAd();
	}

	public boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}

	@Override
	public void onAdReady() {
		// Each ready ad builds a new dialog and drops the reference to the previous one, so
		// isShowing then tracks only the newest.
		dialog = new Dialog(activity);
		dialog.setContentView(R.layout.native_ad);
		((TextView) dialog.findViewById(R.id.native_ad_title)).setText(nativeAd.getTitle());
		((ViewGroup) dialog.findViewById(R.id.native_ad_image)).addView(nativeAd.getAdView());
		dialog.findViewById(R.id.native_ad_close).setOnClickListener(v -> dialog.dismiss());
		// The dismiss listener fires on the close button and on any other dismissal, so JS hears
		// of the close once per dialog.
		dialog.setOnDismissListener(d -> JSBridge.JsCall(type, ADStatus.ADStatusShowClosed, null));
		dialog.show();
	}

	@Override
	public void onAdClick() {
		JSBridge.JsCall(type, ADStatus.ADStatusShowClicked, null);
	}

	@Override
	public void onAdFailed(int code, String msg) {
		Log.d("OppoNativeInsertView", "onAdFailed " + code + ": " + msg);
		JSBridge.JsCall(type, ADStatus.ADStatusLoadFailed, null);
	}
}
