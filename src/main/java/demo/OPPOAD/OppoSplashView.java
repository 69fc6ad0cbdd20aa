package demo.OPPOAD;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.IAdListener;

import demo.ADStatus;
import demo.JSBridge;
import demo.NativeCallType;

/**
 * Shows the splash ad whose id comes as the "splashid" extra, and finishes when the ad ends or
 * fails; reports to JS as SplashAd.
 */
public class OppoSplashView extends Activity implements IAdListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new SplashAd(this, getIntent().getStringExtra("splashid"), this).loadAd();
	}

	@Override
	public void onAdClick() {
		JSBridge.JsCall(NativeCallType.SplashAd, ADStatus.ADStatusShowClicked, null);
	}

	@Override
	public void onAdSkip() {
		end(ADStatus.ADStatusSkip);
	}

	@Override
	public void onAdClose() {
		end(ADStatus.ADStatusShowFinish);
	}

	@Override
	public void onAdFailed(int code, String msg) {
		Log.d("OppoSplashView", "onAdFailed " + code + ": " + msg);
		end(ADStatus.ADStatusLoadFailed);
	}

	private void end(int status) {
		JSBridge.JsCall(NativeCallType.SplashAd, status, null);
		finish();
	}
}
