package com.video.prankvideocallandchat.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.video.prankvideocallandchat.service.Vid_CallRingingService;

import java.util.Timer;
import java.util.TimerTask;

public class Vid_CallReceivers extends BroadcastReceiver {


    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        Log.i("Receiver", "Broadcast received:out------------- " + action);
        // Only broadcasts whose action equals this app's package name are handled.
        if (action.equals(context.getPackageName())) {
            // getInt returns 0 for a missing key, so delay is never null and a missing delay
            // fires at once.
            Integer delay= intent.getExtras().getInt("MyData");
            Integer card= intent.getExtras().getInt("card");
            Log.i("Receiver", "Broadcast received timer in: " + action+ " state--- "+delay);

            if (delay != null) {
                // The MyData value is the delay in milliseconds before the ringing service starts;
                // each broadcast creates its own Timer thread, which ends once the service starts.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask(){
                    public void run() {
                        Log.i("Receiver", "Broadcast received in: " + action);
                        Intent serviceIntent = new Intent(context, Vid_CallRingingService.class);
                        serviceIntent.putExtra("card", card);
                        context.startService(serviceIntent);
                        timer.cancel();
                    }
                }, delay);

            }
        }

    }

}
