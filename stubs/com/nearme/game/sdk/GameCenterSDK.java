package com.nearme.game.sdk;

import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;

/**
 * Stand-in for OPPO's game-center SDK, a sign-in service that can't be had here. Login succeeds
 * after init with a non-empty id; there is no verified player, so the real-name check fails
 * with 1012 unless a test sets verifiedAge; there is no game-center app to open.
 */
public class GameCenterSDK {

	private static final GameCenterSDK instance = new GameCenterSDK();

	/** The signed-in player's verified age; null while unverified. Only a test sets it. */
	public Integer verifiedAge = null;
	private String appSecret = null;
	private boolean loggedIn = false;

	public static void init(String appSecret, Context context) {
		instance.appSecret = appSecret;
		instance.loggedIn = false;
	}

	public static GameCenterSDK getInstance() {
		return instance;
	}

	public void doLogin(Context context, ApiCallback callback) {
		loggedIn = appSecret != null && !appSecret.isEmpty();
		if (loggedIn)
			callback.onSuccess("login success");
		else
			callback.onFailure("not initialized", 1001);
	}

	public void doGetVerifiedInfo(ApiCallback callback) {
		if (!loggedIn)
			callback.onFailure("not logged in", 1001);
		else if (verifiedAge == null)
			callback.onFailure("未实名", 1012);
		else
			callback.onSuccess(String.valueOf(verifiedAge));
	}

	public void jumpLeisureSubject() {
		Log.i("GameCenterSDK", "jumpLeisureSubject");
	}
}
