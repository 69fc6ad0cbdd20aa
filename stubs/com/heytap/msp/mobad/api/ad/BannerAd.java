package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IAdListener;

/** Stand-in for the ad SDK's banner: its view is the placeholder. */
public class BannerAd extends BaseAd {

	public BannerAd(Activity activity, String posId, IAdListener listener) {
		super(activity, posId, listener);
	}
}
