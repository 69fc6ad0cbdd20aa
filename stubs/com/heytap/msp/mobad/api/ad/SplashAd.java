package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.listener.IAdListener;

/**
 * Stand-in for the ad SDK's splash ad: once loaded, the placeholder fills the activity and closes
 * after DISPLAY_TIME, or earlier on its skip button.
 */
public class SplashAd extends BaseAd {

	public static final long DISPLAY_TIME = 3000;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable close = listener::onAdClose;

	public SplashAd(Activity activity, String posId, IAdListener listener) {
		super(activity, posId, listener);
	}

	@Override
	void onLoaded() {
		FrameLayout layout = new FrameLayout(context);
		layout.addView(getAdView());
		Button skip = new Button(context);
		skip.setText("跳过");
		skip.setOnClickListener(v -> {
			handler.removeCallbacks(close);
			listener.onAdSkip();
		});
		layout.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
		((Activity) context).setContentView(layout);
		handler.postDelayed(close, DISPLAY_TIME);
	}
}
