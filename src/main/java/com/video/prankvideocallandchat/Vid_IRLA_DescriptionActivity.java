/*
 * Shows a user picture with a description text, then leads to Vid_IRLA_UserList through an
 * interstitial ad. When launched with extras, it reads a drawable id and an index, stores them in
 * static fields on Vid_IRLA_Utill, and shows desc[pos]. When launched without extras, it restores
 * the picture and text from those same static fields. Views are sized by scaling 1080x1920
 * reference values to the screen's pixel size.
 */
package com.video.prankvideocallandchat;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Vid_IRLA_DescriptionActivity extends AppCompatActivity {

    RelativeLayout relative_desc, relative_image;
    LinearLayout top, back_lay;
    ImageView img_back, img_user, btn_go_live, img_user1;
    TextView tv_desc;
    DisplayMetrics metrics;
    /**
     * pos defaults to 0. It picks the description text and is the value forwarded to the user
     * list.
     */
    int screenheight, screenwidth, user_image, pos = 0;
    Typeface typeface;
    AdAllClass adAllClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vid_activity_desc);

        adAllClass = new AdAllClass(this);
        AdAllClass.showBanner(this, findViewById(R.id.ad_view_container));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        metrics = getResources().getDisplayMetrics();
        screenheight = metrics.heightPixels;
        screenwidth = metrics.widthPixels;
        typeface = Typeface.createFromAsset(getAssets(), "font.otf");

        relative_image = findViewById(R.id.relative_image);
        relative_desc = findViewById(R.id.relative_desc);
        back_lay = findViewById(R.id.back_lay);
        img_back = findViewById(R.id.img_back);
        img_user = findViewById(R.id.img_user);
        img_user1 = findViewById(R.id.img_user1);
        top = findViewById(R.id.top);
        btn_go_live = findViewById(R.id.btn_go_live);
        tv_desc = findViewById(R.id.tv_desc);

        tv_desc.setTypeface(typeface);

        LinearLayout.LayoutParams params;

        params = (LinearLayout.LayoutParams) img_back.getLayoutParams();
        params.width = 90 * screenwidth / 1080;
        params.height = 90 * screenheight / 1920;
        img_back.setLayoutParams(params);

        params = (LinearLayout.LayoutParams) top.getLayoutParams();
        params.width = 1080 * screenwidth / 1080;
        params.height = 150 * screenheight / 1920;
        top.setLayoutParams(params);

        RelativeLayout.LayoutParams params1;
        params1 = (RelativeLayout.LayoutParams) relative_image.getLayoutParams();
        params1.width = 1080 * screenwidth / 1080;
        // Height scales as 800 * screenheight / 1920, so a 1080x2400 screen gets 1000 pixels while
        // the width is the full screen width.
        params1.height = 800 * screenheight / 1920;
        relative_image.setLayoutParams(params1);

        // img_user and img_user1 get the same 977x731 reference size.
        params1 = (RelativeLayout.LayoutParams) img_user.getLayoutParams();
        params1.width = 977 * screenwidth / 1080;
        params1.height = 731 * screenheight / 1920;
        img_user.setLayoutParams(params1);

        params1 = (RelativeLayout.LayoutParams) img_user1.getLayoutParams();
        params1.width = 977 * screenwidth / 1080;
        params1.height = 731 * screenheight / 1920;
        img_user1.setLayoutParams(params1);

        params = (LinearLayout.LayoutParams) btn_go_live.getLayoutParams();
        params.width = 579 * screenwidth / 1080;
        params.height = 239 * screenheight / 1920;
        btn_go_live.setLayoutParams(params);


        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, which sends control to the
        // fallback branch that reads the static fields.
        if (extras != null) {
            user_image = extras.getInt("user_image");
            // getInt returns 0 for a missing key, so a missing "pos" selects the first
            // description.
            pos = extras.getInt("pos");
            // desc_pos is saved even when user_image is 0, but userimage is updated only when an
            // image id is present.
            Vid_IRLA_Utill.desc_pos = pos;
            // With user_image 0, neither the picture nor the text is set here, and the layout
            // defaults remain.
            if (user_image != 0) {
                img_user.setImageResource(user_image);
                tv_desc.setText(Vid_IRLA_Utill.desc[pos]);

                Vid_IRLA_Utill.userimage = user_image;
            }
        } else {
            // Depends on an earlier launch having filled userimage and desc_pos; otherwise the
            // static fields' starting values are used.
            img_user.setImageResource(Vid_IRLA_Utill.userimage);
            tv_desc.setText(Vid_IRLA_Utill.desc[Vid_IRLA_Utill.desc_pos]);
        }

        btn_go_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdAllClass.showInterstitial2(Vid_IRLA_DescriptionActivity.this,new AdAllClass.MyAdListener() {

                    @Override
                    public void onAdDismissed() {
                        Intent intent = new Intent(Vid_IRLA_DescriptionActivity.this, Vid_IRLA_UserList.class);
                        // The same pos that chose the description is passed on under the "pos"
                        // key.
                        intent.putExtra("pos", pos);
                        startActivity(intent);
                    }
                });

            }
        });

        back_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
