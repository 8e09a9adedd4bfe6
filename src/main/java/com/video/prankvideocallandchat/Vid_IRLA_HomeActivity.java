/*
 * Home screen with two large entry buttons and a back arrow. The live chat button opens
 * Vid_IRLA_UserImageList and the number chat button opens Vid_IRLA_CountryList, each on top of
 * this screen. The back arrow and the system back both finish this activity.
 */
package com.video.prankvideocallandchat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Vid_IRLA_HomeActivity extends AppCompatActivity {
    ImageView girlsnumberchat, livechatchat, img_back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen size is stored before setContentView and before the setSize calls at the end of
        // onCreate, which run only after every view has been looked up.
        Vid_IRLA_ChatHelp.width = getResources().getDisplayMetrics().widthPixels;
        Vid_IRLA_ChatHelp.height = getResources().getDisplayMetrics().heightPixels;

        setContentView(R.layout.irla_activity_home);
        img_back = findViewById(R.id.img_back);
        livechatchat = findViewById(R.id.livechatchat);
        girlsnumberchat = findViewById(R.id.girlsnumberchat);
        findViewById(R.id.livechatchat).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(Vid_IRLA_HomeActivity.this, Vid_IRLA_UserImageList.class));
                    }
                });
        findViewById(R.id.girlsnumberchat).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(Vid_IRLA_HomeActivity.this, Vid_IRLA_CountryList.class));
                    }
                });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Both buttons get the same 652 by 222 arguments with the last flag true, while the back
        // icon and the top bar pass false.
        Vid_IRLA_ChatHelp.setSize(livechatchat, 652, 222, true);
        Vid_IRLA_ChatHelp.setSize(girlsnumberchat, 652, 222, true);

        Vid_IRLA_ChatHelp.setSize(findViewById(R.id.img_back), 90, 90, false);
        Vid_IRLA_ChatHelp.setSize(findViewById(R.id.top_lay), 1080, 150, false);

    }


    @Override
    public void onBackPressed() {
        // Back only finishes this activity, so the screen that opened it is shown again.
        finish();
    }
}
