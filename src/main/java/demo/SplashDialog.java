/*
 * A full-screen, non-cancelable dialog over the activity while the game loads, with a tips line
 * and a percent line. setTips starts a Runnable that reposts itself on the tips view every
 * TIP_INTERVAL ms to cycle the tips. dismissSplash stops that loop before dismissing.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * The start screen that covers the game while it loads: a tips line that shows its tips one at a
 * time in turn, and a percent line.
 */
public class SplashDialog extends Dialog {

	public static final long TIP_INTERVAL = 2000;

	private final TextView tipsView;
	private final TextView percentView;
	private String[] tips = new String[0];
	private int tipIndex = 0;
	private final Runnable nextTip = new Runnable() {
		@Override
		public void run() {
			// The index only grows and is taken modulo the count: with two tips, successive runs
			// show tip 0, 1, 0, 1 and so on.
			tipsView.setText(tips[tipIndex++ % tips.length]);
			tipsView.postDelayed(this, TIP_INTERVAL);
		}
	};

	public SplashDialog(Context context) {
		super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
		setContentView(R.layout.splash_dialog);
		setCancelable(false);
		tipsView = findViewById(R.id.tips);
		percentView = findViewById(R.id.percent);
	}

	public void setBackgroundColor(int color) {
		getWindow().setBackgroundDrawable(new ColorDrawable(color));
	}

	public void setFontColor(int color) {
		tipsView.setTextColor(color);
		percentView.setTextColor(color);
	}

	public void setTips(String[] tips) {
		this.tips = tips;
		tipIndex = 0;
		// Removing the pending post first keeps a second setTips from starting a second loop. An
		// empty array leaves the loop stopped, which also avoids a modulo by zero.
		tipsView.removeCallbacks(nextTip);
		if (tips.length > 0)
			nextTip.run();
	}

	public void setPercent(int percent) {
		percentView.setText(percent + "%");
	}

	public void showTextInfo(boolean show) {
		int visibility = show ? View.VISIBLE : View.GONE;
		tipsView.setVisibility(visibility);
		percentView.setVisibility(visibility);
	}

	public void dismissSplash() {
		tipsView.removeCallbacks(nextTip);
		dismiss();
	}
}
