/*
 * Integer codes 93000 to 93009 for ad states and the real-name check; JSBridge sends
 * InitNameSuccess as the mess value of a script callback.
 */
package demo;

public class ADStatus  {
	public static final int ADStatusShowClicked = 93000;
	public static final int ADStatusShowClosed = 93001;
	public static final int ADStatusLoadFailed = 93002;
	public static final int ADStatusSkip = 93003;
	public static final int ADStatusLoadSuccess = 93004;
	public static final int ADStatusShowFinish = 93005;
	public static final int ADStatusShowRewardSuccess = 93006;
	public static final int ADStatusShowRewardFailed = 93007;
	public static final int ADStatusLoading = 93008;
	public static final int InitNameSuccess = 93009;
}
