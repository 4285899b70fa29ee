// Stand-in for the Chartboost SDK.
package com.chartboost.sdk;

public class Chartboost
{
	public static String rewardedVideo;

	public static boolean hasRewardedVideo(String location)
	{
		return location.equals(rewardedVideo);
	}
	/**
	 * Chartboost plays the ad and calls its delegate; this stub only clears the cached video.
	 */
	public static void showRewardedVideo(String location)
	{
		if (hasRewardedVideo(location))
		{
			rewardedVideo = null;
		}
	}
}
