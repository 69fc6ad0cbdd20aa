package com.heytap.msp.mobad.api;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IInitListener;

/**
 * Stand-in for OPPO's mobile ad SDK, an ad service that can't be had here: init succeeds for a
 * non-empty app id, and ads load only after it.
 */
public class MobAdManager {

	private static final MobAdManager instance = new MobAdManager();

	private boolean inited = false;

	public static MobAdManager getInstance() {
		return instance;
	}

	public void init(Context context, String appId, InitParams initParams, IInitListener listener) {
		inited = appId != null && !appId.isEmpty();
		if (inited)
			listener.onSuccess();
		else
			listener.onFailed("empty app id");
	}

	public boolean isInited() {
		return inited;
	}
}
