/*
 * Shows one of six groups of people as a scrolling list, chosen by the "pos" extra or, when the
 * activity starts without extras, by the group last chosen. The picked image and name arrays from
 * Vid_IRLA_Utill go to Vid_IRLA_UserList_Adapter, which builds one row per name. Before that, the
 * back button and top bar are resized to the screen. The screen is kept on while this activity is
 * shown, and tapping back_lay closes it.
 */
package com.video.prankvideocallandchat;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class Vid_IRLA_UserList extends AppCompatActivity {

    int screenheight, screenwidth;
    /**
     * Group index from 0 to 5. It stays 0 unless the intent extras or Vid_IRLA_Utill.user_select
     * set another value.
     */
    int pos = 0;
    /**
     * dpList and userList are parallel arrays: entry i of each describes the same person.
     */
    int[] dpList;
    String[] userList;
    DisplayMetrics metrics;
    ImageView img_back;
    LinearLayout top;
    RecyclerView rcv_user;
    Typeface typeface;
    Context context;
    LinearLayout back_lay;
    AdAllClass adAllClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vid_activity_user_list);
        adAllClass = new AdAllClass(this);
        AdAllClass.showBanner(this, findViewById(R.id.googlenativeads));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        metrics = getResources().getDisplayMetrics();
        screenheight = metrics.heightPixels;
        screenwidth = metrics.widthPixels;

        img_back = findViewById(R.id.img_back);
        top = findViewById(R.id.top);
        rcv_user = findViewById(R.id.rcv_user);
        typeface = Typeface.createFromAsset(getAssets(), "font.otf");
        context = this;

        // The choice is written to the shared static user_select, so a later launch without extras
        // reopens the same group. If extras exist but hold no "pos" key, getInt returns 0, and the
        // selection is reset to the first group.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            pos = extra.getInt("pos");
            Vid_IRLA_Utill.user_select = pos;
        } else {
            pos = Vid_IRLA_Utill.user_select;
        }
        // A pos outside 0 to 5 matches no branch here, so both arrays stay null when the adapter
        // is built.
        if (pos == 0) {
            dpList = Vid_IRLA_Utill.user1;
            userList = Vid_IRLA_Utill.name_list1;
        }
        if (pos == 1) {
            dpList = Vid_IRLA_Utill.user2;
            userList = Vid_IRLA_Utill.name_list2;
        }
        if (pos == 2) {
            dpList = Vid_IRLA_Utill.user3;
            userList = Vid_IRLA_Utill.name_list3;
        }
        if (pos == 3) {
            dpList = Vid_IRLA_Utill.user4;
            userList = Vid_IRLA_Utill.name_list4;
        }
        if (pos == 4) {
            dpList = Vid_IRLA_Utill.user5;
            userList = Vid_IRLA_Utill.name_list5;
        }
        if (pos == 5) {
            dpList = Vid_IRLA_Utill.user6;
            userList = Vid_IRLA_Utill.name_list6;
        }

        // sizes are scaled from a 1080x1920 design
        LinearLayout.LayoutParams layout_img_back = (LinearLayout.LayoutParams) img_back.getLayoutParams();
        // Multiplying before dividing keeps integer precision. On a 720x1280 screen, 90*720/1080 =
        // 60 and 90*1280/1920 = 60, so the button is 60x60 px.
        layout_img_back.width = 90 * screenwidth / 1080;
        layout_img_back.height = 90 * screenheight / 1920;
        img_back.setLayoutParams(layout_img_back);

        LinearLayout.LayoutParams layout_top = (LinearLayout.LayoutParams) top.getLayoutParams();
        // 1080 of a 1080-wide design is the full screen width, and 150/1920 of the height is about
        // 100 px on a 1280-high screen.
        layout_top.width = 1080 * screenwidth / 1080;
        layout_top.height = 150 * screenheight / 1920;
        top.setLayoutParams(layout_top);


        // The adapter reads the display metrics itself and gets the activity as its context for
        // inflating rows and starting the chat screen.
        Vid_IRLA_UserList_Adapter myAdapter = new Vid_IRLA_UserList_Adapter(this, userList, dpList);
        rcv_user.setLayoutManager(new LinearLayoutManager(this));
        rcv_user.setAdapter(myAdapter);

        back_lay=findViewById(R.id.back_lay);
        back_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Only this activity is finished, without calling super, so the user goes back to whatever
        // screen launched it.
        finish();
    }
}
