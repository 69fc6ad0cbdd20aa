package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IAdListener;

/** Stand-in for the ad SDK's native ad: a title, and the placeholder as its image. */
public class NativeAd extends BaseAd {

	public NativeAd(Context context, String posId, IAdListener listener) {
		super(context, posId, listener);
	}

	public String getTitle() {
		return "广告";
	}
}
