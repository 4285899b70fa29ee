/*
 * Shows a notification when a broadcast arrives, replacing any earlier one. It takes its text from
 * the SUBJECT_KEY extra and the app name as title, and opens UnityPlayerActivity when tapped.
 * onReceive must set NM before calling izbrisiNotifikaciju, which uses it.
 */
package com.syveria.funchristmasgames;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class MyReceiver extends BroadcastReceiver {

	public static final String TITLE_KEY    = "TITLE_KEY";
	public static final String SUBJECT_KEY  = "subject_key";
	public static final String BODY_KEY     = "body_key";

	NotificationManager NM;

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("Reklame","krece receiver");

		// NM has to be assigned here, before izbrisiNotifikaciju, because that method calls cancel
		// on this field.
		NM = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);


		// The cancel and the later notify share id 101, so at most one of these notifications is
		// visible and each broadcast replaces the last.
		izbrisiNotifikaciju(101);

		String title    	= intent.getStringExtra(TITLE_KEY);
		String zadatoIme    = intent.getStringExtra(SUBJECT_KEY);
		String body     	= intent.getStringExtra(BODY_KEY);

		Intent resultIntent = new Intent(context,UnityPlayerActivity.class);
		PendingIntent pending = PendingIntent.getActivity(context,0,resultIntent,0);


		NotificationCompat.Builder mBuilder =
				new NotificationCompat.Builder(context)
		.setSmallIcon(R.drawable.ic_launcher)
		.setContentTitle(context.getResources().getString(R.string.app_name))
		.setContentText(zadatoIme)
		.setContentIntent(pending)
		.setWhen(System.currentTimeMillis())
		.setSound(Uri.parse("android.resource://"+context.getPackageName() + "/" + R.raw.zvuk));




		Log.i("Reklame","zavrshava notif");

		NM.notify(101,mBuilder.build());






	}
	/**
	 * Works only after onReceive has set NM, since it calls cancel on that field.
	 */
	public void izbrisiNotifikaciju(int idNotifikacije)
	{


		if((Context.NOTIFICATION_SERVICE)!=null)
		{
			NM.cancel(idNotifikacije);
		}
	}


}
