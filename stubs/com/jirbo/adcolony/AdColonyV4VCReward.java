// Stand-in for AdColony's rewarded-video reward.
package com.jirbo.adcolony;

public class AdColonyV4VCReward
{
	public void success()
	{
		AdColony.confirmedRewards++;
	}
}
