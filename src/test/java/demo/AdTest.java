/*
 * Drives the ad calls of JSBridge as the game's JS would, against the ad SDK stubs. It checks the
 * reports sent to JS, read back as log lines, along with the views added and the dialogs shown.
 * Each test starts from a fresh MainActivity, clears the static ad holders, initializes the ad SDK
 * with a valid id and empties the log.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.SplashAd;

import demo.OPPOAD.OppoBannerView;
import demo.OPPOAD.OppoNativeInsertView;
import demo.OPPOAD.OppoRewardVideo;
import demo.OPPOAD.OppoSplashView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class AdTest extends AppTest {

	@Before
	public void initAdSdk() throws Exception {
		// These statics outlive a test, so without clearing them a test would find ad objects left
		// by an earlier one.
		JSBridge.oppoRewardVideo = null;
		JSBridge.oppoNativeInsertView = null;
		OppoBannerView.oppoBannerView = null;
		JSBridge.initBUAdSDK(json("{\"id\":\"app1\"}"));
		// Runs any work the init posted to the main looper before the log is cleared, so the init
		// lines are not counted below.
		idle();
		ShadowLog.clear();
	}

	@Test
	public void fullScreenVideo() throws Exception {
		JSBridge.loadFullScreenVideoAd(json("{\"id\":5}"));
		JSBridge.loadFullScreenVideoAd(json("{\"id\":0}"));
		JSBridge.loadFullScreenVideoAd(json("{\"id\":\"x\"}"));
		idle();
		// Ids 5 and 0 reach the stub as those numbers: 5 plays through show, complete, reward and
		// close, and 0 fails as an invalid position. The text id "x" leaves no log line at all.
		assertEquals(List.of("onAdShow", "onAdComplete", "onAdReward", "onAdClose", "onAdShowFailed： invalid position 0"),
				logs("MetaAdApi"));
	}

	@Test
	public void adSdkInit() throws Exception {
		JSBridge.initBUAdSDK(json("{\"id\":\"app1\"}"));
		JSBridge.initBUAdSDK(json("{\"id\":\"\"}"));
		JSBridge.initBUAdSDK(json("{}"));
		idle();
		// Only two lines appear: the empty id fails in the stub, and the call with no id key logs
		// nothing under this tag.
		assertEquals(List.of("IInitListener onSuccess", "IInitListener onFailed====empty app id"), logs("MobAdDemoApp"));
	}

	@Test
	public void rewardVideo() throws Exception {
		JSBridge.loadRewardvideoAd(json("{\"id\":\"r1\"}"));
		idle();
		OppoRewardVideo first = JSBridge.oppoRewardVideo;
		JSBridge.loadRewardvideoAd(json("{\"id\":\"\"}"));
		// After an init with an empty id the stub is no longer inited, so the third load fails
		// even with a valid id. The first load's object is kept throughout.
		JSBridge.initBUAdSDK(json("{\"id\":\"\"}"));
		JSBridge.loadRewardvideoAd(json("{\"id\":\"r1\"}"));
		idle();
		assertSame(first, JSBridge.oppoRewardVideo);
		assertEquals(List.of(call(10004, 93006), call(10004, 93002), call(10004, 93002)), calls());
	}

	private OppoSplashView startSplash(String id) throws Exception {
		JSBridge.addSplashAD(json("{\"id\":\"" + id + "\"}"));
		idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(OppoSplashView.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(OppoSplashView.class, intent).setup().get();
	}

	@Test
	public void splashAd() throws Exception {
		OppoSplashView splash = startSplash("s1");
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		assertFalse(splash.isFinishing());
		// Advancing by DISPLAY_TIME fires the stub's posted close, which finishes the activity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAd.DISPLAY_TIME));
		assertTrue(splash.isFinishing());
		assertTrue(startSplash("").isFinishing());
		assertEquals(List.of(call(10000, 93005), call(10000, 93002)), calls());
	}

	@Test
	public void splashSkipEndsItBeforeItsTime() throws Exception {
		OppoSplashView splash = startSplash("s1");
		ViewGroup ad = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		// Child 1 is the stub's skip button. Skipping removes the posted close, so running past
		// DISPLAY_TIME adds no second report.
		ad.getChildAt(1).performClick();
		assertTrue(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAd.DISPLAY_TIME));
		assertEquals(List.of(call(10000, 93003)), calls());
	}

	@Test
	public void banner() throws Exception {
		ViewGroup content = activity.findViewById(android.R.id.content);
		JSBridge.loadBannerAd(json("{\"id\":\"b1\"}"));
		idle();
		assertEquals(1, content.getChildCount());
		Object first = content.getChildAt(0);
		JSBridge.loadBannerAd(json("{\"id\":\"b2\"}"));
		idle();
		assertEquals(1, content.getChildCount());
		// The second load leaves exactly one banner in the content, and a different one, so the
		// first is gone before the new one shows.
		assertNotSame(first, content.getChildAt(0));
		JSBridge.hideBannerAd(json("{}"));
		idle();
		assertEquals(0, content.getChildCount());
		JSBridge.loadBannerAd(json("{\"id\":\"\"}"));
		idle();
		assertEquals(List.of(call(10002, 93004), call(10002, 93004), call(10002, 93002)), calls());
	}

	@Test
	public void interstitial() throws Exception {
		JSBridge.loadInterstitialAd(json("{\"id\":\"i1\"}"));
		idle();
		OppoNativeInsertView view = JSBridge.oppoNativeInsertView;
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(view.isShowing());
		JSBridge.loadInterstitialAd(json("{\"id\":\"i1\"}"));
		idle();
		// A load while the dialog is up shows no new dialog.
		assertSame(dialog, ShadowDialog.getLatestDialog());
		dialog.findViewById(R.id.native_ad_close).performClick();
		idle();
		assertFalse(view.isShowing());
		assertEquals(List.of(call(10001, 93001)), calls());
		// After the close, a load shows a fresh dialog on the same view object.
		JSBridge.loadInterstitialAd(json("{\"id\":\"i1\"}"));
		idle();
		assertTrue(view.isShowing());
		assertNotSame(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void nativeAd() throws Exception {
		JSBridge.showNativeAD(json("{\"id\":\"n1\"}"));
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		JSBridge.showNativeAD(json("{\"id\":\"n1\"}"));
		idle();
		assertSame(dialog, ShadowDialog.getLatestDialog());
		((ViewGroup) dialog.findViewById(R.id.native_ad_image)).getChildAt(0).performClick();
		// The one expected report comes from clicking the placeholder in the image slot, which
		// reaches onAdClick.
		assertEquals(List.of(call(10006, 93000)), calls());
	}
}
