/*
 * Runs a fake incoming call. On creation it loads a looping ringtone, starts a fixed vibration
 * pattern and opens the incoming call screen. Each start command then plays the ringtone, and
 * destruction stops the vibration and frees the player. onCreate runs once per service instance
 * while onStartCommand runs on every start, so the call screen opens only when the service is
 * first created.
 */
package com.video.prankvideocallandchat.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Log;

import com.video.prankvideocallandchat.R;
import com.video.prankvideocallandchat.activity.Vid_IncomingCallActivity;

public class Vid_CallRingingService extends Service {

	private MediaPlayer player;
	private Vibrator vibe;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		try {
			// MediaPlayer.create returns null when the URI cannot be played, which the null check
			// below handles.
			player = MediaPlayer
					.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
		} catch (NullPointerException e) {
			e.printStackTrace();
			player = MediaPlayer.create(this, R.raw.ringtone);
		}
		// Fall back to the bundled ringtone when no default ringtone could be loaded
		if (player == null) {
			player = MediaPlayer.create(this, R.raw.ringtone);
		}
		player.setLooping(true);

		vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		Log.i("Receiver", "Broadcast received: service started ");

		// A zero start delay, then sixteen 1000 ms values alternating on and off, gives eight
		// one-second pulses over sixteen seconds; repeat index -1 plays the pattern once.
		vibe.vibrate(new long[]{0, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000}, -1);

		Intent receivedIntent = new Intent(getApplicationContext(), Vid_IncomingCallActivity.class);
		// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service context,
		// not from an activity.
		receivedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startCallActivity(getApplicationContext(), receivedIntent);
	}
	public static void startCallActivity(Context context, Intent receivedIntent) {
		if (receivedIntent != null) {
			context.startActivity(receivedIntent);
		}
	}
		@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		player.start();
		// START_NOT_STICKY keeps the system from recreating the service after it is killed, so the
		// ringing does not restart on its own.
		return START_NOT_STICKY;
	}
	
	@Override
	public void onDestroy() {
		vibe.cancel();
		// stop comes before release, because the player cannot be used once released.
		player.stop();
		player.release();
		this.stopSelf();
		super.onDestroy();
	}
}
