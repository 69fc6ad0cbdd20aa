package demo;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity Android launches: it hands itself to JSBridge and shows the splash screen while
 * the game loads.
 */
public class MainActivity extends Activity {

	public static SplashDialog mSplashDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JSBridge.mMainActivity = this;
		mSplashDialog = new SplashDialog(this);
		mSplashDialog.show();
	}
}
