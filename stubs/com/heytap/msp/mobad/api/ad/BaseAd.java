package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IAdListener;

/**
 * Stand-in for the ad SDK's ads. There is no ad server here: an ad loads after a successful init
 * for a non-empty position id, and shows as a plain placeholder view.
 */
public abstract class BaseAd {

	protected final Context context;
	protected final String posId;
	protected final IAdListener listener;

	BaseAd(Context context, String posId, IAdListener listener) {
		this.context = context;
		this.posId = posId;
		this.listener = listener;
	}

	public void loadAd() {
		if (!MobAdManager.getInstance().isInited())
			listener.onAdFailed(1001, "ad sdk not initialized");
		else if (posId == null || posId.isEmpty())
			listener.onAdFailed(1002, "empty position id");
		else
			onLoaded();
	}

	void onLoaded() {
		listener.onAdReady();
	}

	/** A new placeholder for the ad; a click on it reaches the listener. */
	public View getAdView() {
		TextView view = new TextView(context);
		view.setText("广告");
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(0xFF1565C0);
		view.setGravity(Gravity.CENTER);
		view.setOnClickListener(v -> listener.onAdClick());
		return view;
	}
}
