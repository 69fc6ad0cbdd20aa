/*
 * Checks the game-center calls of JSBridge against the game-center stub: login on init, the
 * real-name age check, the more-games jump and exiting the app. A failed check shows a toast and
 * finishes MainActivity, and the tests read this back through the latest toast and isFinishing.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nearme.game.sdk.GameCenterSDK;

import java.security.Permission;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GameCenterTest extends AppTest {

	@Test
	public void login() throws Exception {
		JSBridge.initSDK(json("{\"id\":\"k1\"}"));
		assertFalse(activity.isFinishing());
		// An empty id makes the stub's login fail, which ends the game.
		JSBridge.initSDK(json("{\"id\":\"\"}"));
		assertEquals("登录失败！请登录后进入游戏", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void realNameCheck() throws Exception {
		JSBridge.initSDK(json("{\"id\":\"k1\"}"));
		// Age 20 passes and sends one report to JS, while 16 gives the under-age toast and
		// finishes the activity.
		GameCenterSDK.getInstance().verifiedAge = 20;
		JSBridge.Initname(json("{}"));
		idle();
		assertEquals(List.of(call(10007, 93009)), calls());
		assertFalse(activity.isFinishing());
		GameCenterSDK.getInstance().verifiedAge = 16;
		JSBridge.Initname(json("{}"));
		idle();
		assertEquals("已实名但未成年", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void unverifiedPlayerCannotPlay() throws Exception {
		JSBridge.initSDK(json("{\"id\":\"k1\"}"));
		GameCenterSDK.getInstance().verifiedAge = null;
		JSBridge.Initname(json("{}"));
		idle();
		assertEquals("未实名，实名才能继续游戏", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGames() throws Exception {
		JSBridge.jumpgamecenter(json("{}"));
		idle();
		assertEquals(List.of("jumpLeisureSubject"), logs("GameCenterSDK"));
	}

	@Test
	public void exitEndsTheProcess() throws Exception {
		SecurityManager previous = System.getSecurityManager();
		// System.exit would end the test JVM, so this manager turns it into an exception whose
		// message holds the status. checkPermission is emptied so that restoring the previous
		// manager is not refused.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission permission) {
			}
		});
		try {
			JSBridge.finishapp(json("{}"));
			fail();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(previous);
		}
		assertTrue(activity.isFinishing());
	}
}
