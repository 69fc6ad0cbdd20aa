/*
 * Checks that MainActivity registers itself with JSBridge and shows the splash dialog at start. It
 * also checks that JSBridge's splash calls reach that dialog, and what the channel-id report
 * carries.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void mainActivityStartsWithSplash() {
		assertSame(activity, JSBridge.mMainActivity);
		assertTrue(MainActivity.mSplashDialog.isShowing());
	}

	@Test
	public void splashScreen() throws Exception {
		SplashDialog splash = MainActivity.mSplashDialog;
		TextView tips = splash.findViewById(R.id.tips);
		TextView percent = splash.findViewById(R.id.percent);
		// The expected "99%" shows that 99.9 is cut down to a whole number, not rounded.
		JSBridge.loading(99.9);
		JSBridge.setTips(new JSONArray("[\"a\",\"b\"]"));
		JSBridge.setFontColor("#FF0000");
		JSBridge.bgColor("#0000FF");
		idle();
		assertEquals("99%", percent.getText().toString());
		assertEquals("a", tips.getText().toString());
		assertEquals(Color.RED, tips.getCurrentTextColor());
		assertEquals(Color.RED, percent.getCurrentTextColor());
		assertEquals(Color.BLUE, ((ColorDrawable) splash.getWindow().getDecorView().getBackground()).getColor());
		// Advancing by one TIP_INTERVAL lets the tip loop repost once, moving from the first tip
		// to the second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashDialog.TIP_INTERVAL));
		assertEquals("b", tips.getText().toString());
		JSBridge.showTextInfo(false);
		idle();
		assertEquals(View.GONE, tips.getVisibility());
		assertEquals(View.GONE, percent.getVisibility());
		JSBridge.hideSplash();
		idle();
		assertFalse(splash.isShowing());
	}

	@Test
	public void channelId() throws Exception {
		JSBridge.getChannelID(json("{}"));
		idle();
		// The channel id arrives as a data object beside type and mess in the logged callback.
		assertEquals(List.of("NativeCallback {\"type\":102,\"mess\":0,\"data\":{\"ChannelID\":3}}"), calls());
	}
}
