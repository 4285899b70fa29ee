/*
 * Wraps three rewarded video networks, Unity Ads, AdColony and Chartboost, for the Unity game. The
 * constructor initializes the SDKs, and the activity forwards resume and pause. ProveriVideokovceg
 * and PustiVideoReklame check or play ads and report back through UnitySendMessage to the
 * "Komunikacija" object. The SDK callbacks then send watched, skipped and finished messages. For
 * Unity Ads, onVideoCompleted stores the skip result in skipovaoUnityAds, and onHide reads it
 * afterwards.
 */
package com.syveria.funchristmasgames;

import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;
import com.unity3d.player.UnityPlayer;

public class VideoReklame implements IUnityAdsListener, AdColonyAdListener,  AdColonyV4VCListener
{
	// Keys for ad zones, provided by AdColony.com
	//Integralne stvari
	static final String UnityAdsID = "YOUR_UNITY_ADS_GAME_ID";
	static final String APP_IDAdColony = "YOUR_ADCOLONY_APP_ID";

	static final String ZONE_IDAdColony = "YOUR_ADCOLONY_ZONE_ID";
	/**
	 * Replaced with a new instance after every AdColony attempt, so isReady is always asked of a
	 * fresh ad.
	 */
	AdColonyV4VCAd v4vc_ad;
	private UnityPlayerActivity instanca;

	/**
	 * PustiVideoReklame resets this to false before each Unity show, so an earlier skip does not
	 * carry over to onHide.
	 */
	public boolean skipovaoUnityAds = false;
	public boolean inicijalizovaoAdColony = false;
	boolean odgledaoChartboost = false;
	/**
	 * Read by PustiVideoReklame to bypass Unity Ads or AdColony; ProveraReklama ignores both
	 * flags.
	 */
	Boolean SkipujUnityVideo = false;
	Boolean SkipujAdColonyVideo = false;
	public VideoReklame(UnityPlayerActivity ac)
	{
		instanca = ac;
		InicijalizujVideoReklame();
	}
	//Ova metoda se poziva odmah na startu i inicijalizuje UnityAds i AdColony
	void InicijalizujVideoReklame()
	{
		AdColony.configure(instanca, // activity
				"version:1.0,store:google", // app version, and Google Play store specifier (elsewhere, typically "store:amazon")
				APP_IDAdColony, // as supplied by AdColony.com
				ZONE_IDAdColony);
		AdColony.addV4VCListener(this);

		v4vc_ad = new AdColonyV4VCAd(ZONE_IDAdColony).withListener(this);
		UnityAds.init(instanca, UnityAdsID, this);
		UnityAds.setListener(this);
		UnityAds.setTestMode(false);




		inicijalizovaoAdColony = true;


	}
	/**
	 * Call from the activity's onResume so both SDKs attach to the current activity and Unity Ads
	 * gets this listener back.
	 */
	public void ResumePozvan()
	{
		AdColony.resume(instanca);
		UnityAds.changeActivity(instanca);
		UnityAds.setListener(this);

	}
	public void PauzaPozvana()
	{
		AdColony.pause();
	}
	/**
	 * Checks the networks in the same order as PustiVideoReklame and returns true if any one has
	 * an ad ready.
	 */
	public boolean ProveraReklama()
	{
		boolean imaReklama = true;
		if(UnityAds.canShow() && UnityAds.canShowAds())
		{
			Log.d("AdColony","IMA unity ads");
		}else if(v4vc_ad.isReady())
		{
			Log.d("AdColony","IMA adcolony");
		}
		else if(Chartboost.hasRewardedVideo("IAP Store"))
		{
			Log.d("AdColony","IMA chartboost video");
		}else
		{
			Log.d("AdColony","NEMA REKLAME");
			imaReklama = false;

		}
		return imaReklama;
	}
	/**
	 * The path argument is unused; the answer goes to ProverioReklame as "ima" or "nema".
	 */
	public void ProveriVideokovceg(String path)
	{
		if(ProveraReklama())
		{
			UnityPlayer.UnitySendMessage("Komunikacija", "ProverioReklame", "ima");

		}else
		{
			UnityPlayer.UnitySendMessage("Komunikacija", "ProverioReklame", "nema");

		}
	}
	/**
	 * Plays the first available network in a fixed order, sending PustioVideoReklame just before
	 * showing. If none is ready, nothing is sent.
	 */
	public void PustiVideoReklame(String path)
	{
		if(UnityAds.canShow() && UnityAds.canShowAds() && !SkipujUnityVideo)
		{
			UnityPlayer.UnitySendMessage("Komunikacija", "PustioVideoReklame", "aaa");
			skipovaoUnityAds = false;
			UnityAds.show();
		}else if(v4vc_ad.isReady() && !SkipujAdColonyVideo)
		{
			UnityPlayer.UnitySendMessage("Komunikacija", "PustioVideoReklame", "aaa");

			v4vc_ad.show();
		}else if(Chartboost.hasRewardedVideo("IAP Store"))
		{
			UnityPlayer.UnitySendMessage("Komunikacija", "PustioVideoReklame", "aaa");

			odgledaoChartboost = false;
			Chartboost.showRewardedVideo("IAP Store");
		}
	}
	@Override
	public void onAdColonyV4VCReward(AdColonyV4VCReward adReward)
	{
		// Confirms the reward to AdColony; the game learns the outcome separately in
		// onAdColonyAdAttemptFinished.
		adReward.success();
	}
	@Override
	public void onAdColonyAdStarted(AdColonyAd ad)
	{
		Log.d("AdColony","onAdColonyAdStarted");
	}
	@Override
	public void onAdColonyAdAttemptFinished(AdColonyAd ad)
	{
		// A shown ad counts as fully watched and anything else as skipped; ZavrsioVideoReklame
		// follows in both cases.
		if(ad.shown())
		{
			UnityPlayer.UnitySendMessage("Komunikacija", "OdgledaoCeoVideo", "aaa");

		}else
		{
			UnityPlayer.UnitySendMessage("Komunikacija", "SkipovaoVideo", "aaa");

		}
		UnityPlayer.UnitySendMessage("Komunikacija", "ZavrsioVideoReklame", "aaa");

		v4vc_ad = new AdColonyV4VCAd(ZONE_IDAdColony).withListener(this);

		Log.d("AdColony","onAdColonyAdAttemptFinished");

	}
	@Override
	public void onFetchCompleted()
	{
	}

	@Override
	public void onFetchFailed()
	{
	}

	@Override
	public void onHide()
	{
		// Depends on onVideoCompleted having run first. If it did not, the flag is still false and
		// the video counts as fully watched.
		if(!skipovaoUnityAds)
		{
			UnityPlayer.UnitySendMessage("Komunikacija", "OdgledaoCeoVideo", "aaa");

		}else
		{
			UnityPlayer.UnitySendMessage("Komunikacija", "SkipovaoVideo", "aaa");
			Log.e("AdColony"," Odlgedao UNITYADS video " + skipovaoUnityAds);
		}
		
		UnityPlayer.UnitySendMessage("Komunikacija", "ZavrsioVideoReklame", "aaa");
		


	}

	@Override
	public void onShow()
	{
	}

	@Override
	public void onVideoCompleted(String itemKey, boolean skipped)
	{
		skipovaoUnityAds = skipped;

	}

	@Override
	public void onVideoStarted()
	{
	}


}
