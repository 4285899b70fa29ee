/*
 * Hosts the Unity player as the whole content view and passes lifecycle events to it and to a
 * VideoReklame created after it. On resume the ads are told after the player, and on pause before
 * it.
 */
package com.syveria.funchristmasgames;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity
{
	protected UnityPlayer mUnityPlayer;
	public VideoReklame videoReklame;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		videoReklame = new VideoReklame(this);
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
		videoReklame.ResumePozvan();
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		videoReklame.PauzaPozvana();
		mUnityPlayer.pause();
	}
	@Override
	protected void onDestroy()
	{
		mUnityPlayer.quit();
		super.onDestroy();
	}
}
