package demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts MainActivity as Android does; the game's JS is played by the tests' calls to JSBridge. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowLog.clear();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static JSONObject json(String text) throws JSONException {
		return new JSONObject(text);
	}

	static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	/** What NativeCallback received, as the engine stand-in logs it. */
	static List<String> calls() {
		return logs("ExportJavaFunction");
	}

	static String call(int type, int mess) {
		return "NativeCallback {\"type\":" + type + ",\"mess\":" + mess + "}";
	}
}
