package demo.OPPOAD;

import android.app.Activity;

import demo.NativeCallType;

/** The native ad shown over the game with a close control, one instance; reports to JS as NativeIcon. */
public class OppoAdverseNativeView2 extends OppoNativeInsertView {

	private static OppoAdverseNativeView2 instance = null;

	private OppoAdverseNativeView2(Activity activity) {
		super(activity, activity, NativeCallType.NativeIcon);
	}

	public static OppoAdverseNativeView2 getInstance(Activity activity) {
		if (instance == null)
			instance = new OppoAdverseNativeView2(activity);
		return instance;
	}

	public void loadAD(String posId) {
		loadAd(posId);
	}
}
