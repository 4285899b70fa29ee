/*
 * Robolectric tests that launch UnityPlayerActivity through the package's launcher intent and
 * check how it drives the Unity player, the ad networks and notifications. Each test gets a fresh
 * activity from pokreni and calls VideoReklame. It then reads the outcome from the ad networks'
 * static fields and from the "Unity" log, which poruke condenses. The last test sends two
 * broadcasts to MyReceiver and inspects the notification they leave.
 */
package com.syveria.funchristmasgames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.chartboost.sdk.Chartboost;
import com.jirbo.adcolony.AdColony;
import com.unity3d.ads.android.UnityAds;

import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PosloviTest
{
	/**
	 * These fields are built for each test instance; the intent opens whichever activity the
	 * manifest marks as launcher.
	 */
	Application app = RuntimeEnvironment.getApplication();
	Intent pokretanje = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	ActivityController<UnityPlayerActivity> kontroler;
	UnityPlayerActivity aktivnost;
	VideoReklame reklame;

	@Before
	public void pokreni()
	{
		// Chartboost has no init that clears this, so a video left by an earlier test is dropped
		// here; AdColony and Unity Ads fields are reset when the activity configures them.
		Chartboost.rewardedVideo = null;
		UnityAds.testMode = true; // the start has to turn it off
		// setup() runs create, start and resume, so onResume has already reached the player and
		// the networks.
		kontroler = Robolectric.buildActivity(UnityPlayerActivity.class, pokretanje).setup();
		aktivnost = kontroler.get();
		reklame = aktivnost.videoReklame;
	}

	String poruke()
	{
		// Each UnitySendMessage call logs "object.method message" under this tag; stripping
		// "Komunikacija." and " aaa" leaves entries such as "ProverioReklame nema", which are
		// joined with single spaces.
		return ShadowLog.getLogsForTag("Unity").stream().map(poruka -> poruka.msg.replace("Komunikacija.", "").replace(" aaa", "")).collect(Collectors.joining(" "));
	}

	@Test
	public void launcherPokrecePlayerIReklame()
	{
		assertEquals(UnityPlayerActivity.class.getName(), pokretanje.getComponent().getClassName());
		var player = aktivnost.mUnityPlayer;
		// The player must be the first child of the content view, as set in onCreate.
		assertSame(player, ((ViewGroup) aktivnost.findViewById(android.R.id.content)).getChildAt(0));
		assertTrue(player.running);
		kontroler.pause();
		assertFalse(player.running);
		kontroler.resume();
		assertTrue(player.running);
		kontroler.pause().stop().destroy();
		assertTrue(player.quit);
	}

	@Test
	public void mrezeSuPostavljene()
	{
		assertEquals(VideoReklame.APP_IDAdColony, AdColony.appId);
		assertArrayEquals(new String[] {VideoReklame.ZONE_IDAdColony}, AdColony.zoneIds);
		assertEquals(VideoReklame.UnityAdsID, UnityAds.gameId);
		assertSame(reklame, UnityAds.listener);
		// pokreni turned test mode on, so false here shows that startup turned it off.
		assertFalse(UnityAds.testMode);
	}

	@Test
	public void pauzaINastavakStizuDoMreza()
	{
		kontroler.pause();
		assertNull(AdColony.activity);
		// This is cleared by hand so the next assertion proves that resume sets it again.
		UnityAds.activity = null;
		kontroler.resume();
		assertSame(aktivnost, AdColony.activity);
		assertSame(aktivnost, UnityAds.activity);
	}

	@Test
	public void proveraPitaSveTriMreze()
	{
		reklame.ProveriVideokovceg("");
		Chartboost.rewardedVideo = "IAP Store";
		reklame.ProveriVideokovceg("");
		AdColony.video = true;
		reklame.ProveriVideokovceg("");
		UnityAds.video = true;
		reklame.ProveriVideokovceg("");
		// A check never consumes a video, so the later calls also still see Chartboost's.
		assertEquals("ProverioReklame nema" + " ProverioReklame ima".repeat(3), poruke());
	}

	@Test
	public void videoPreskocenPaOdgledanANagradaPotvrdjena()
	{
		UnityAds.video = false;
		reklame.PustiVideoReklame("");
		UnityAds.video = true;
		reklame.PustiVideoReklame("");
		AdColony.video = false;
		reklame.PustiVideoReklame("");
		AdColony.video = true;
		reklame.PustiVideoReklame("");
		String preskocenPaOdgledan = "PustioVideoReklame SkipovaoVideo ZavrsioVideoReklame PustioVideoReklame OdgledaoCeoVideo ZavrsioVideoReklame";
		assertEquals(preskocenPaOdgledan + " " + preskocenPaOdgledan, poruke());
		// Only the watched AdColony video fires a reward; the watched Unity Ads video leaves this
		// counter alone.
		assertEquals(1, AdColony.confirmedRewards);
	}

	@Test
	public void chartboostPustaIAPStoreABezVideaNista()
	{
		reklame.PustiVideoReklame("");
		assertEquals("", poruke());
		Chartboost.rewardedVideo = "IAP Store";
		reklame.PustiVideoReklame("");
		assertNull(Chartboost.rewardedVideo);
		assertEquals("PustioVideoReklame", poruke());
	}

	@Test
	public void skipujPreskaceUnityAdsPaAdColony()
	{
		reklame.SkipujUnityVideo = true;
		UnityAds.video = true;
		AdColony.video = true;
		reklame.PustiVideoReklame("");
		// AdColony's outcome was consumed, so its video played, while Unity Ads' video stays
		// queued.
		assertNull(AdColony.video);
		assertTrue(UnityAds.video);
		reklame.SkipujAdColonyVideo = true;
		AdColony.video = true;
		Chartboost.rewardedVideo = "IAP Store";
		reklame.PustiVideoReklame("");
		// With both flags set, Chartboost plays even though Unity Ads still has a video.
		assertNull(Chartboost.rewardedVideo);
	}

	@Test
	public void sledeceObavestenjeZamenjujePrethodno()
	{
		app.sendBroadcast(new Intent(app, MyReceiver.class).putExtra(MyReceiver.SUBJECT_KEY, "prvo"));
		app.sendBroadcast(new Intent(app, MyReceiver.class).putExtra(MyReceiver.SUBJECT_KEY, "drugo"));
		// Broadcasts are delivered only when the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager nm = app.getSystemService(NotificationManager.class);
		// Both broadcasts post under id 101, so the second replaces the first.
		assertEquals(1, shadowOf(nm).size());
		Notification n = shadowOf(nm).getNotification(101);
		assertEquals("Fun Christmas Games", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("drugo", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.ic_launcher, n.getSmallIcon().getResId());
		assertEquals(Uri.parse("android.resource://com.syveria.funchristmasgames/2130968576"), n.sound);
		assertEquals("raw", app.getResources().getResourceTypeName(2130968576));
		assertEquals(UnityPlayerActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
