// Stand-in for the Unity engine's player: it runs no game and logs each message to it.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
	public boolean running, quit;

	public UnityPlayer(Context context)
	{
		super(context);
	}
	public void resume()
	{
		running = true;
	}
	public void pause()
	{
		running = false;
	}
	public void quit()
	{
		quit = true;
	}
	public static void UnitySendMessage(String object, String method, String message)
	{
		Log.i("Unity", object + "." + method + " " + message);
	}
}
