/*
 * Shows a single-column list of user images taken from Vid_IRLA_Utill.dp_list, with the header bar
 * and back icon sized in proportion to the screen. onCreate keeps the screen on, shows a banner
 * and scales views against a 1080 by 1920 reference. It then hands the image array to
 * Vid_IRLA_UserImage_Adapter, which handles taps on each image.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class Vid_IRLA_UserImageList extends AppCompatActivity {

    public int[] imagelist;
    RecyclerView  rcv_user_images;
    ImageView img_back ;
    Context context;

    Typeface typeface;


    int screenheight,screenwidth;
    DisplayMetrics metrics;

    LinearLayout top;
LinearLayout back_lay;
    AdAllClass adAllClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vid_activity_user_image_list);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        adAllClass=new AdAllClass(this);

        AdAllClass.showBanner(this,findViewById(R.id.nativeads));
        metrics = getResources().getDisplayMetrics();
        screenheight = metrics.heightPixels;
        screenwidth = metrics.widthPixels;

        typeface = Typeface.createFromAsset(getAssets(), "font.otf");
        img_back = findViewById(R.id.img_back);
        rcv_user_images = findViewById(R.id.rcv_user_images);

        top = findViewById(R.id.top);
        // Sizes scale from a 1080 by 1920 reference using integer math. On a 720 by 1280 screen,
        // the bar becomes 720 by 100 pixels and the back icon 60 by 60. The casts require both
        // views to sit inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) top.getLayoutParams();
        layoutParams1.width = screenwidth*1080/1080;
        layoutParams1.height = screenheight*150/1920;
        top.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams parambtn1 = (LinearLayout.LayoutParams) img_back.getLayoutParams();
        parambtn1.width = screenwidth*90/1080;
        parambtn1.height = screenheight*90/1920;
        img_back.setLayoutParams(parambtn1);


        // The field refers to the same array as Vid_IRLA_Utill.dp_list rather than a copy, so the
        // adapter sees whatever that array holds.
        imagelist = Vid_IRLA_Utill.dp_list;

        context = this;
        Vid_IRLA_UserImage_Adapter mAdapter = new Vid_IRLA_UserImage_Adapter(this, imagelist);
        // A GridLayoutManager with a span count of 1 lays the items out in one vertical column.
        rcv_user_images.setLayoutManager(new GridLayoutManager(this, 1));
        rcv_user_images.setAdapter(mAdapter);
        back_lay = findViewById(R.id.back_lay);

        back_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
    }
    
    @Override
    public void onBackPressed() {
        finish();
    }


}
