/*
 * Shows one profile passed in as JSON and lets the user schedule a fake incoming video call after
 * a chosen delay. onCreate decodes the "girls" extra with Gson, publishes it through the static
 * Config.girls, fills the image, name and number views, and routes six delay buttons to onClick.
 * Each click first shows an interstitial through AdAllClass. Only when that ad is dismissed is the
 * Vid_CallReceivers instance registered and a broadcast sent whose action is the package name, the
 * same action the IntentFilter matches. onPause and onDestroy undo that registration, and the more
 * menu offers share, rate and more-apps links.
 */
package com.video.prankvideocallandchat.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.video.prankvideocallandchat.AdAllClass;
import com.video.prankvideocallandchat.R;
import com.video.prankvideocallandchat.ads.Config;
import com.video.prankvideocallandchat.model.Girls;
import com.video.prankvideocallandchat.reciver.Vid_CallReceivers;

public class Vid_ProfileActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView imgprofile;
    TextView tvName;
    TextView tvemail;
    ImageView txt_now;
    ImageView txt_10sec;
    ImageView txt_30sec;
    ImageView txt_1min;
    CardView txt_5min;
    CardView txt_15min;
    /**
     * Decoded profile: its profile field is used as a drawable resource id, and its number field
     * is shown in tvemail.
     */
    Girls girls;
    AdAllClass adAllClass;

    /**
     * Matches intents whose action equals the package name, which is the action onClick sets on
     * its broadcast, so the receiver registered with this filter gets those intents.
     */
    private IntentFilter filter;
    private Vid_CallReceivers receiver;

    @Override
    public void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        setContentView(R.layout.activity_profile);

        // The caller must supply the "girls" extra as JSON; Gson yields null for a null string,
        // and the field reads below would then throw.
        girls = new Gson().fromJson(getIntent().getStringExtra("girls"), Girls.class);
        // Also kept in the static Config.girls, which outlives this activity and is overwritten
        // each time this screen is created.
        Config.girls = girls;

        filter = new IntentFilter(getPackageName());
        receiver = new Vid_CallReceivers();
        imgprofile = findViewById(R.id.imgprofile);
        tvName = findViewById(R.id.tvName);
        tvemail = findViewById(R.id.tvemail);
        txt_now = findViewById(R.id.txt_now);
        txt_10sec = findViewById(R.id.txt_10sec);
        txt_30sec = findViewById(R.id.txt_30sec);
        txt_1min = findViewById(R.id.txt_1min);
        txt_5min = findViewById(R.id.txt_5min);
        txt_15min = findViewById(R.id.txt_15min);

        // profile is an int resource id, so setImageResource takes it directly.
        imgprofile.setImageResource(girls.profile);

        tvName.setText(girls.name);
        tvemail.setText(girls.number);

        txt_now.setOnClickListener(this);
        txt_10sec.setOnClickListener(this);
        txt_30sec.setOnClickListener(this);
        txt_1min.setOnClickListener(this);
        txt_5min.setOnClickListener(this);
        txt_15min.setOnClickListener(this);
        adAllClass = new AdAllClass(this);

       AdAllClass.showAdmobNative2(Vid_ProfileActivity.this,findViewById(R.id.nativeads));
    }

    @Override
    public void onClick(final View view) {
        // The call setup runs only in onAdDismissed, so nothing is registered or broadcast unless
        // AdAllClass calls that listener back.
        AdAllClass.showInterstitial3(this, new AdAllClass.MyAdListener() {
            @Override
            public void onAdDismissed() {
                // Registered on every click, right before the broadcast, because onPause
                // unregisters it; without this the broadcast sent below would find no receiver
                // from this activity.
                registerReceiver(Vid_ProfileActivity.this.receiver, filter);
                Intent intent = new Intent();
                intent.setAction(getPackageName());
                // "MyData" carries the call delay in milliseconds
                switch (view.getId()) {
                    // Each delay is the chosen time converted to milliseconds, for example 10
                    // seconds times 1000 gives 10000.
                    case R.id.txt_10sec:
                        intent.putExtra("MyData", 10000);
                        sendBroadcast(intent);
                        Toast.makeText(getApplicationContext(), "You will receive video call in 10 second.", Toast.LENGTH_SHORT).show();
                        return;
                    // 15 minutes is 15 × 60 × 1000 = 900000 ms.
                    case R.id.txt_15min:
                        intent.putExtra("MyData", 900000);
                        sendBroadcast(intent);
                        Toast.makeText(getApplicationContext(), "You will receive video call in 15 minute.", Toast.LENGTH_SHORT).show();
                        return;
                    case R.id.txt_1min:
                        intent.putExtra("MyData", 60000);
                        sendBroadcast(intent);
                        Toast.makeText(getApplicationContext(), "You will receive video call in 1 minute.", Toast.LENGTH_SHORT).show();
                        return;
                    case R.id.txt_30sec:
                        intent.putExtra("MyData", 30000);
                        sendBroadcast(intent);
                        Toast.makeText(getApplicationContext(), "You will receive video call in 30 second.", Toast.LENGTH_SHORT).show();
                        return;
                    case R.id.txt_5min:
                        intent.putExtra("MyData", 300000);
                        sendBroadcast(intent);
                        Toast.makeText(getApplicationContext(), "You will receive video call in 5 minute.", Toast.LENGTH_SHORT).show();
                        return;
                    // The "now" button still uses a 1000 ms delay, one second, which matches its
                    // toast.
                    case R.id.txt_now:
                        intent.putExtra("MyData", 1000);
                        sendBroadcast(intent);
                        Toast.makeText(getApplicationContext(), "You will receive video call in 1 second.", Toast.LENGTH_SHORT).show();
                        return;
                    // Any other view sends no broadcast, even though the receiver has already been
                    // registered above.
                    default:
                }
            }


        });


    }

    /**
     * Delegates to onBackPressed, so the back arrow and the system back key both just finish this
     * screen.
     */
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // finish() is called without super.onBackPressed(), so the activity closes directly.
        finish();

    }

    public void more(View view) {
        // The menu is anchored to the clicked view, and every item click returns true, so the menu
        // treats each item as handled.
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.activity_main_drawer, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(
                new PopupMenu.OnMenuItemClickListener() {
                    // Skips the launch when given a null intent; an ActivityNotFoundException
                    // still propagates to the caller's catch.
                    public void profileActivityStart(Vid_ProfileActivity vid_profileActivity, Intent intent) {
                        if (intent != null) {
                            vid_profileActivity.startActivity(intent);
                        }
                    }

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.share) {
                            try {
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                // The shared text ends with a Play Store link built from this
                                // app's own package name.
                                shareIntent.putExtra(Intent.EXTRA_TEXT, "Best Girls Video Call Prank App.\nInstall Now\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName()
                                );
                                // Wrapped in a chooser titled "Share via" so the user picks the
                                // target app.
                                profileActivityStart(Vid_ProfileActivity.this, Intent.createChooser(shareIntent, "Share via"));
                                return true;

                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(Vid_ProfileActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                                return true;
                            }
                        } else if (item.getItemId() == R.id.rate) {
                            try {
                                // Tries the market: scheme first, which opens a store app if one
                                // can handle it.
                                profileActivityStart(Vid_ProfileActivity.this, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                                return true;
                            } catch (ActivityNotFoundException anfe) {
                                // When no activity handles market:, this falls back to the same
                                // store page over https.
                                profileActivityStart(Vid_ProfileActivity.this, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                                return true;
                            }
                        } else if (item.getItemId() == R.id.more) {
                            try {
                                // Config.MORE_APP supplies the URL; if nothing can open it, the
                                // exception is only printed.
                                profileActivityStart(Vid_ProfileActivity.this, new Intent(Intent.ACTION_VIEW, Uri.parse(Config.MORE_APP)));
                            } catch (ActivityNotFoundException ex) {
                                ex.printStackTrace();
                            }
                            return true;
                        }

                        // Item ids that match none of the branches are also reported as handled.
                        return true;
                    }
                }
        );
        popupMenu.show();
    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // which is the usual case here because onPause has already unregistered it; the catch
        // keeps destroy from failing.
        try {
            Log.i("Receiver", "Broadcast received: destroy main ");
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on every pause keeps the receiver live only from an ad dismissal until the
        // screen leaves the foreground; the catch covers pauses with no earlier click.
        try {
            Log.i("Receiver", "Broadcast received: destroy main ");
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
