// Stand-in for AdColony's rewarded-video ad.
package com.jirbo.adcolony;

public class AdColonyV4VCAd extends AdColonyAd
{
	AdColonyAdListener listener;

	/**
	 * The zone is ignored here.
	 */
	public AdColonyV4VCAd(String zone)
	{
	}
	public AdColonyV4VCAd withListener(AdColonyAdListener l)
	{
		listener = l;
		return this;
	}
	public boolean isReady()
	{
		return AdColony.activity != null && AdColony.video != null;
	}
	/**
	 * AdColony shows the video on screen first; this stub plays nothing and fires started, any
	 * reward and finished at once from the queued outcome.
	 */
	public void show()
	{
		shown = AdColony.video;
		AdColony.video = null;
		listener.onAdColonyAdStarted(this);
		if (shown)
		{
			for (AdColonyV4VCListener l : AdColony.v4vcListeners)
			{
				l.onAdColonyV4VCReward(new AdColonyV4VCReward());
			}
		}
		listener.onAdColonyAdAttemptFinished(this);
	}
}
