/*
 * Shows an exit screen with a five-star rating prompt. Tapping a star fills that star and the ones
 * before it, and stores a coarse code in the rating field: stars one to three store 0, stars four
 * and five store 1, and -1 means nothing is chosen. The submit button reads that field. With 0 or
 * 1 it opens the store listing for this app's package, clears the stars through deSelect and
 * resets the field to -1; otherwise it shows a toast. The other two buttons close the app's task
 * stack or open the start screen.
 */
package com.video.prankvideocallandchat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

public class Vid_IRLA_ExitChat extends Activity {
    ImageView exitchat;
    ImageView ivsubmit;
    ImageView ivlater;
    ProgressDialog progressDialog;
    /**
     * Stays -1 until a star is tapped. Submit treats any value other than 0 or 1 as no selection,
     * and the field goes back to -1 after each successful submit.
     */
    private int rating = -1;
    private ImageView one_star, two_star, three_star, four_star, five_star;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vid_activity_exit_chat);
        // Screen width and height are written to the shared static fields of Vid_IRLA_ChatHelp
        // before any setSize call in this method.
        Vid_IRLA_ChatHelp.width = getResources().getDisplayMetrics().widthPixels;
        Vid_IRLA_ChatHelp.height = getResources().getDisplayMetrics().heightPixels;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        exitchat = findViewById(R.id.exitchat);
        ivsubmit = findViewById(R.id.ivSubmit);
        ivlater = findViewById(R.id.ivLater);
        one_star = findViewById(R.id.s1);
        two_star = findViewById(R.id.s2);
        three_star = findViewById(R.id.s3);
        four_star = findViewById(R.id.s4);
        five_star = findViewById(R.id.s5);
        exitchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and every activity below it in the current
                // task that shares its affinity.
                finishAffinity();

            }
        });

        // rate us layout
        Vid_IRLA_ChatHelp.setSize(findViewById(R.id.rate_logo), 680, 419, false);
        // Each of the five stars gets the same 90 by 90 arguments, so they line up as one row.
        Vid_IRLA_ChatHelp.setSize(findViewById(R.id.s1), 90, 90, false);
        Vid_IRLA_ChatHelp.setSize(findViewById(R.id.s2), 90, 90, false);
        Vid_IRLA_ChatHelp.setSize(findViewById(R.id.s3), 90, 90, false);
        Vid_IRLA_ChatHelp.setSize(findViewById(R.id.s4), 90, 90, false);
        Vid_IRLA_ChatHelp.setSize(findViewById(R.id.s5), 90, 90, false);
        ivlater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the start screen on top of this one. This activity is not finished, so
                // back returns here.
                startActivity(new Intent(getApplicationContext(), Vid_Start_Activity.class));

            }
        });

        one_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stars one to three all store 0 and differ only in how many images are filled.
                // For example, tapping the third star fills s1 to s3 and leaves s4 and s5
                // unfilled.
                rating = 0;
                one_star.setImageResource(R.drawable.star_fil);
                two_star.setImageResource(R.drawable.star_unfil);
                three_star.setImageResource(R.drawable.star_unfil);
                four_star.setImageResource(R.drawable.star_unfil);
                five_star.setImageResource(R.drawable.star_unfil);
            }
        });

        two_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating = 0;
                one_star.setImageResource(R.drawable.star_fil);
                two_star.setImageResource(R.drawable.star_fil);
                three_star.setImageResource(R.drawable.star_unfil);
                four_star.setImageResource(R.drawable.star_unfil);
                five_star.setImageResource(R.drawable.star_unfil);
            }
        });

        three_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating = 0;
                one_star.setImageResource(R.drawable.star_fil);
                two_star.setImageResource(R.drawable.star_fil);
                three_star.setImageResource(R.drawable.star_fil);
                four_star.setImageResource(R.drawable.star_unfil);
                five_star.setImageResource(R.drawable.star_unfil);
            }
        });

        four_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Four and five stars both store 1.
                rating = 1;
                one_star.setImageResource(R.drawable.star_fil);
                two_star.setImageResource(R.drawable.star_fil);
                three_star.setImageResource(R.drawable.star_fil);
                four_star.setImageResource(R.drawable.star_fil);
                five_star.setImageResource(R.drawable.star_unfil);
            }
        });

        five_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating = 1;
                one_star.setImageResource(R.drawable.star_fil);
                two_star.setImageResource(R.drawable.star_fil);
                three_star.setImageResource(R.drawable.star_fil);
                four_star.setImageResource(R.drawable.star_fil);
                five_star.setImageResource(R.drawable.star_fil);
            }
        });

        ivsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 0 and 1 branches do the same thing. Each opens the store listing built from
                // getPackageName, then clears the stars and the rating, so a second tap on submit
                // shows the toast until a star is chosen again.
                if (rating == 0) {
                    startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    deSelect();
                    rating = -1;
                } else if (rating == 1) {
                    startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    deSelect();
                    rating = -1;
                } else {
                    // Reached while rating is -1, either before any star was tapped or after a
                    // submit.
                    Toast.makeText(Vid_IRLA_ExitChat.this, "Please Select at least one Star", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds a SENDTO intent with a mailto URI whose address part is the app_name string and with
     * empty subject and body. It limits the intent to the single package given to setPackage and
     * shows it through a chooser titled Send feedback.
     */
    public void openEmail() {

        Intent intent =
                new Intent(
                        Intent.ACTION_SENDTO,
                        Uri.fromParts(
                                "mailto",
                                getString(R.string.app_name),
                                null));
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.setPackage("com.google.android.gm");
        startActivity(Intent.createChooser(intent, "Send feedback"));
    }

    /**
     * Sets all five star images back to unfilled without touching the rating field; callers reset
     * rating themselves.
     */
    public void deSelect() {
        one_star.setImageResource(R.drawable.star_unfil);
        two_star.setImageResource(R.drawable.star_unfil);
        three_star.setImageResource(R.drawable.star_unfil);
        four_star.setImageResource(R.drawable.star_unfil);
        five_star.setImageResource(R.drawable.star_unfil);
    }



}
