package layaair.game.browser;

import android.util.Log;

/**
 * Stand-in for the LayaAir engine's Java-to-JS bridge. No engine runs the game's JS here, so each
 * call is written to the log as one line, "NativeCallback {json}", under the tag
 * ExportJavaFunction.
 */
public class ExportJavaFunction {

	public static void CallBackToJS(Class<?> cls, String function, String json) {
		Log.i("ExportJavaFunction", function + " " + json);
	}
}
