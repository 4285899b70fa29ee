// Stand-in for the AdColony SDK.
package com.jirbo.adcolony;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;

public class AdColony
{
	// null: no video; true: one watched to its end; false: one skipped
	public static Boolean video;
	public static Activity activity;
	public static String appId;
	public static String[] zoneIds;
	public static int confirmedRewards;
	static final List<AdColonyV4VCListener> v4vcListeners = new ArrayList<>();

	public static void configure(Activity a, String clientOptions, String id, String... zones)
	{
		activity = a;
		appId = id;
		zoneIds = zones;
		video = null;
		confirmedRewards = 0;
		v4vcListeners.clear();
	}
	public static void addV4VCListener(AdColonyV4VCListener listener)
	{
		v4vcListeners.add(listener);
	}
	public static void resume(Activity a)
	{
		activity = a;
	}
	public static void pause()
	{
		activity = null;
	}
}
