/*
 * Static bridge that the game's script layer calls to drive the splash screen, the ad SDKs, the
 * game-center login and the real-name check, and that reports results back through JsCall. Most
 * entry points read an "id" from a JSONObject and post their work to m_Handler, so it runs on the
 * main thread; initSDK and finishapp run directly on the caller's thread. Every method depends on
 * mMainActivity being assigned first, and the splash methods also need MainActivity.mSplashDialog
 * to exist. Ad objects are cached in static fields and reused across calls. Results go back as a
 * JSON string with type, mess and optional data fields.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;

import demo.OPPOAD.OppoAdverseNativeView2;
import demo.OPPOAD.OppoBannerView;
import demo.OPPOAD.OppoNativeBanner;
import demo.OPPOAD.OppoNativeInsertView;
import demo.OPPOAD.OppoRewardVideo;
import demo.OPPOAD.OppoSplashView;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSBridge {

	/**
	 * Host activity used for SDK init, intents, toasts and finishing; it starts null and every
	 * method dereferences it, so it must be set before the first call.
	 */
	public static Activity mMainActivity = null;
	/**
	 * Bound to the main looper, so runnables posted here run on the UI thread whichever thread the
	 * script bridge calls from.
	 */
	public static Handler m_Handler = new Handler(Looper.getMainLooper());
	//安卓渠道ID
	public static int ChannelID = 3;
	//插屏
	public static OppoNativeInsertView oppoNativeInsertView = null;
	//横幅
	public static OppoNativeBanner oppoNativeBanner = null;
	//视频
	public static OppoRewardVideo	oppoRewardVideo = null;

	//隐藏启动界面
	public static void hideSplash(){
		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				MainActivity.mSplashDialog.dismissSplash();
			}
		});
	}
	//设置启动界面字体颜色
	public static void setFontColor(final String color){

		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				// Color.parseColor accepts forms such as "#RRGGBB"; a string it cannot parse
				// throws IllegalArgumentException inside this runnable, where nothing catches it.
				MainActivity.mSplashDialog.setFontColor(Color.parseColor(color));
			}
		});
	}
	//设置启动界面提示文字
	public static void setTips(final JSONArray strs){

		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					// Copies the JSON array into a String[] of the same length; if any element
					// fails to convert, the exception is caught below and setTips is never
					// reached, so the old tips stay.
					String[] tipS = new String[strs.length()];
					for(int i=0;i<strs.length();i++){
						tipS[i]=strs.getString(i);
					}
					MainActivity.mSplashDialog.setTips(tipS);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}
//设置启动界面背景色
	public static void bgColor(final String color){
		m_Handler.post(new Runnable() {
			@Override
			public void run() {


				MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(color));
			}
		});
	}
	//设置百分比
	public static void loading(final double percent) {
		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				// The cast truncates toward zero, so a percent of 42.9 is shown as 42.
				MainActivity.mSplashDialog.setPercent((int)percent);
			}
		});

	}
	//显示或隐藏启动界面文字信息
	public static void showTextInfo(final boolean show){

		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				MainActivity.mSplashDialog.showTextInfo(show);
			}
		});
	}
	//初始化广告SDK
	public static  void initBUAdSDK(final JSONObject jsobject) throws JSONException {

		m_Handler.post(new Runnable() {
			public void run() {
				try {
					// A missing "id" key throws JSONException, which is only printed, so init is
					// skipped entirely.
					String id = jsobject.getString("id");
					System.out.println("穿山甲视频id:" + id);

					// Debug mode is on, and the init outcome is only logged, never reported back
					// to the script.
					InitParams initParams = new InitParams.Builder().setDebug(true).build();
					MobAdManager.getInstance().init(mMainActivity, id, initParams, new IInitListener() {
						@Override
						public void onSuccess() {
							Log.d("MobAdDemoApp", "IInitListener onSuccess");
						}

						@Override
						public void onFailed(String s) {
							Log.d("MobAdDemoApp", "IInitListener onFailed====" + s);
						}
					});
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	//加载激励视频广告
	public static void loadRewardvideoAd(final JSONObject jsobject) {

		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				try {

					final String id = jsobject.getString("id");
					Log.d("loadRewardvideoAd", "id:" + id);
					// One reward-video object is created lazily and reused for every later load;
					// it is given the application context rather than the activity.
					if (oppoRewardVideo == null)
						oppoRewardVideo = new OppoRewardVideo();

					oppoRewardVideo.loadad(mMainActivity.getApplicationContext(),id);

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}
	//显示启动广告
	public static void addSplashAD(final JSONObject jsobject) {
		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					final String id = jsobject.getString("id");
					// The splash ad runs in its own activity, which receives the ad id under the
					// "splashid" extra.
					Intent intent = new Intent(mMainActivity, OppoSplashView.class);
					intent.putExtra("splashid", id);

					mMainActivity.startActivity(intent);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	//显示全屏视频广告
	public static void loadFullScreenVideoAd(final JSONObject jsobject) {

		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				try {

					// Here the id is read as a number; org.json's getInt also accepts a numeric
					// string such as "12", but any other value throws.
					final int id = jsobject.getInt("id");
					Log.d("233_SDK", "loadFullScreenVideoAd:" + id);
					// Each callback below only logs, so no outcome of this video ad is passed to
					// the script through JsCall.
					MetaAdApi.get().showVideoAd(id, new IAdCallback.IVideoIAdCallback() {
						@Override
						public void onAdShow() {
							Log.d("MetaAdApi", "onAdShow");
						}

						@Override
						public void onAdShowFailed(int errorCode, String errorMsg) {
							Log.d("MetaAdApi", "onAdShowFailed： " + errorMsg);
						}

						@Override
						public void onAdClick() {
							Log.d("MetaAdApi", "onAdClick");
						}

						@Override
						public void onAdComplete() {
							Log.d("MetaAdApi", "onAdComplete");
						}

						@Override
						public void onAdClickSkip() {
							Log.d("MetaAdApi", "onAdClickSkip");
						}

						@Override
						public void onAdReward() {
							Log.d("MetaAdApi", "onAdReward");
						}

						@Override
						public void onAdClose(Boolean isAdByInteract) {
							Log.d("MetaAdApi", "onAdClose");
						}

						@Override
						public void onAdClose() {

						}
					});
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	//插入广告
	public static void loadInterstitialAd(final JSONObject jsobject) {

		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				try {

					final String id = jsobject.getString("id");
					Log.d("loadInterstitialAd", "loadInterstitialAd:" + id);
					// The first call builds the interstitial and loads it; later calls reuse that
					// object and skip the load while it is still showing, so a visible ad is not
					// replaced.
					if (oppoNativeInsertView == null) {

						oppoNativeInsertView = new OppoNativeInsertView(mMainActivity.getApplicationContext(),mMainActivity);
						oppoNativeInsertView.loadAd(id);
					} else if(!oppoNativeInsertView.isShowing()){
						oppoNativeInsertView.loadAd(id);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}


	//显示原生广告
	public static void showNativeAD(final JSONObject jsobject) {

		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					final String id = jsobject.getString("id");
					// The native-ad view comes from getInstance, and loading is skipped while it
					// is showing; any exception is logged as a warning instead of reaching the
					// caller.
					OppoAdverseNativeView2 oppoAdverseNativeView2 = OppoAdverseNativeView2.getInstance(mMainActivity);
					if(!oppoAdverseNativeView2.isShowing())
						oppoAdverseNativeView2.loadAD(id);

				} catch (Exception e) {
					Log.w("Error", e.getMessage());
				}

			}
		});

	}
	//显示横幅广告
	public static void loadBannerAd(final JSONObject jsonObject) {

		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					final String id = jsonObject.getString("id");
					Log.d("loadBannerAd", "loadBannerAd:" + id);
					// Hides the banner from any previous call before requesting one for the new
					// id; loadAD is then called through the static OppoBannerView.oppoBannerView
					// field, not through a return value.
					if(OppoBannerView.oppoBannerView!=null)
					OppoBannerView.oppoBannerView.hide();
					OppoBannerView.getInstance(mMainActivity, id);
					OppoBannerView.oppoBannerView.loadAD();
				} catch (Exception e) {
					Log.w("Error", e.getMessage());
				}

			}
		});

	}
	//隐藏横幅广告
	public static void hideBannerAd(final JSONObject jsonObject) {
		Log.d("hideBannerAd", "hideBannerAd:");
		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				// Does nothing when no banner has been created yet.
				if(OppoBannerView.oppoBannerView!=null)
					OppoBannerView.oppoBannerView.hide();
			}
		});
	}
	//退出APP
	public static void finishapp(final JSONObject jsobject) {

		// Runs on the caller's thread, not the handler; System.exit ends the process right after
		// finish is requested, without waiting for the activity to close.
		mMainActivity.finish();
		System.exit(0);
	}

	/**
	 * Runs synchronously on the calling thread, with init called before getInstance is used for
	 * login. A successful login does nothing further; a failed one shows a toast and closes the
	 * activity.
	 */
	public static void initSDK(final JSONObject jsobject) throws JSONException, InterruptedException {

		String id = jsobject.getString("id");
		GameCenterSDK.init(id, mMainActivity);
		// 登录账户
		GameCenterSDK.getInstance().doLogin(mMainActivity.getApplicationContext(),
				new ApiCallback() {
					@Override
					public void onSuccess(String resultMsg) {
					}

					@Override
					public void onFailure(String resultMsg, int resultCode) {
						Toast.makeText(mMainActivity, "登录失败！请登录后进入游戏", Toast.LENGTH_LONG).show();
						mMainActivity.finish();
					}
				});
	}

	//实名认证
	public static void Initname(final JSONObject jsObject){
		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				GameCenterSDK.getInstance().doGetVerifiedInfo(new ApiCallback() {
					@Override
					public void onSuccess(String resultMsg) {
						// resultMsg is read as the player's age: "16" closes the activity, while
						// "20" reports InitNameSuccess to the script as type 10007, mess 93009.
						int age = Integer.parseInt(resultMsg);
						if (age < 18) {
							Toast.makeText(mMainActivity, "已实名但未成年",Toast.LENGTH_SHORT).show();
							mMainActivity.finish();
						}else{
							Log.d("oppo","Oppo实名认证通过");
							JsCall(NativeCallType.Initname,ADStatus.InitNameSuccess,null);
						}
					}

					@Override
					public void onFailure(String resultMsg, int resultCode) {
						// Codes 1012 and 1013 get a toast with the SDK message; every failure,
						// listed or not, then finishes the activity.
						if (resultCode == 1012)
							Toast.makeText(mMainActivity, resultMsg + "，实名才能继续游戏", Toast.LENGTH_LONG).show();
						else if (resultCode == 1013)
							Toast.makeText(mMainActivity, resultMsg + ",实名才能继续游戏", Toast.LENGTH_LONG).show();

						mMainActivity.finish();
					}
				});
			}
		});
	}
	//更多游戏
	public static  void jumpgamecenter(final JSONObject jsobject) {
		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				try {

					Log.d("oppo sdk", "跳转到更多游戏");

					GameCenterSDK.getInstance().jumpLeisureSubject();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

	}
	public static void getChannelID(final JSONObject jsobject) {
		Log.d("0", "安卓getChannelID getChannelID");
		m_Handler.post(new Runnable() {
			@Override
			public void run() {
				// With the default ChannelID this sends
				// {"type":102,"mess":0,"data":{"ChannelID":3}} to the script.
				JSONObject jsObject=new JSONObject();
				try {
					jsObject.put("ChannelID",ChannelID);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				JSBridge.JsCall(NativeCallType.SdkId,0,jsObject);
			}
		});
	}

	/**
	 * Wraps a result as type, mess and optional data and passes the string to the script function
	 * NativeCallback; data is left out when null, so JsCall(10007, 93009, null) sends
	 * {"type":10007,"mess":93009}. On a JSONException the error is only printed and nothing is
	 * sent.
	 */
	public static void JsCall(int type, int mess, JSONObject data) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("type", type);
			jsonObject.put("mess", mess);
			if(data!=null)
			jsonObject.put("data", data);
			ExportJavaFunction.CallBackToJS(JSBridge.class, "NativeCallback", jsonObject.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
