/*
 * Integer type codes for native-to-script callbacks; JsCall puts one in the type field, such as
 * SdkId for the channel reply.
 */
package demo;

public class NativeCallType {
	public static final int ViewSize = 100;
	public static final int OpenWebview = 101;
	public static final int SdkId = 102;

	public static final int SplashAd = 10000;
	public static final int InterstitialAd = 10001;
	public static final int BannerAd = 10002;

	public static final int RewardAd = 10004;
	public static final int FullScreenAd = 10005;
	public static final int NativeIcon = 10006;
	public static final int Initname = 10007;
}
