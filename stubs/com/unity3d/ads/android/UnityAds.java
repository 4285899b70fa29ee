// Stand-in for the Unity Ads SDK.
package com.unity3d.ads.android;

import android.app.Activity;

public class UnityAds
{
	// null: no video; true: one watched to its end; false: one skipped
	public static Boolean video;
	public static Activity activity;
	public static String gameId;
	public static IUnityAdsListener listener;
	public static boolean testMode;

	/**
	 * Unlike Unity Ads, this init fetches nothing and never calls onFetchCompleted or
	 * onFetchFailed.
	 */
	public static void init(Activity a, String id, IUnityAdsListener l)
	{
		activity = a;
		gameId = id;
		listener = l;
		video = null;
	}
	public static void setListener(IUnityAdsListener l)
	{
		listener = l;
	}
	public static void setTestMode(boolean on)
	{
		testMode = on;
	}
	public static void changeActivity(Activity a)
	{
		activity = a;
	}
	public static boolean canShow()
	{
		return activity != null && listener != null;
	}
	public static boolean canShowAds()
	{
		return video != null;
	}
	/**
	 * Unity Ads plays the video on screen before reporting; this stub plays nothing and calls all
	 * four callbacks at once with a fixed item key.
	 */
	public static void show()
	{
		boolean watched = video;
		video = null;
		listener.onShow();
		listener.onVideoStarted();
		listener.onVideoCompleted("rewardedVideo", !watched);
		listener.onHide();
	}
}
