/*
 * Binds one row per entry in nameList, showing the name and the image at the same index from
 * dpList. The constructor reads the screen size once. Each new view holder uses it to scale its
 * row from a 1080x1920 design and to set the font on the name. Tapping a row asks AdAllClass to
 * show an interstitial ad. When the ad is dismissed, Vid_IRLA_ChatActivity is started with that
 * row's name and image resource.
 */
package com.video.prankvideocallandchat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

public class Vid_IRLA_UserList_Adapter extends RecyclerView.Adapter<Vid_IRLA_UserList_Adapter.MyViewHolder> {

    /**
     * Used for assets, resources and starting activities, and cast to AppCompatActivity when an ad
     * is shown. A plain Activity here would make that cast throw ClassCastException.
     */
    Activity context;

    String[] nameList;
    int[] dpList;
    DisplayMetrics metrics;
    int screenheight, screenwidth;

    public Vid_IRLA_UserList_Adapter(Activity context, String[] nameList, int[] dpList) {
        this.context = context;
        this.nameList = nameList;
        this.dpList = dpList;

        // Read once here, so rows are sized for the screen as it was when the adapter was built.
        metrics = context.getResources().getDisplayMetrics();
        screenheight = metrics.heightPixels;
        screenwidth = metrics.widthPixels;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vid_card_users, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // position indexes both arrays, so dpList must be at least as long as nameList, which sets
        // the item count.
        holder.tv_name.setText(nameList[position]);
        holder.img_user.setImageResource(dpList[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat screen opens only from onAdDismissed, so nothing is started unless
                // AdAllClass calls back that listener.
                AdAllClass.showInterstitial((AppCompatActivity) context, new AdAllClass.MyAdListener() {
                    @Override
                    public void onAdDismissed() {
                        Intent intent = new Intent(context, Vid_IRLA_ChatActivity.class);
                        // The extras are read by key: "username" is the String name and "dp" is
                        // the int drawable resource ID for the same row.
                        intent.putExtra("username", nameList[position]);
                        intent.putExtra("dp", dpList[position]);
                        context.startActivity(intent);
                    }
                });

            }
        });

    }

    @Override
    public int getItemCount() {
        // Only nameList decides the row count. A null nameList, such as when no group matched in
        // the list activity, fails here.
        return nameList.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relative;
        ImageView img_user, img_user1;
        TextView tv_name;
        LinearLayout layout;

        public MyViewHolder(View itemView) {
            super(itemView);

            relative = itemView.findViewById(R.id.relative);
            img_user = itemView.findViewById(R.id.img_user);
            img_user1 = itemView.findViewById(R.id.img_user1);
            tv_name = itemView.findViewById(R.id.tv_name);
            layout = itemView.findViewById(R.id.layout);

            // The font is loaded from assets every time a new holder is created, not once per
            // adapter.
            tv_name.setTypeface(Typeface.createFromAsset(context.getAssets(), "font.otf"));


            // sizes are scaled from a 1080x1920 design
            RelativeLayout.LayoutParams layout_relative = (RelativeLayout.LayoutParams) relative.getLayoutParams();
            // On a 720x1280 screen, the row is 720 px wide and 250*1280/1920 = 166 px high,
            // because integer division drops the 0.67.
            layout_relative.width = 1080 * screenwidth / 1080;
            layout_relative.height = 250 * screenheight / 1920;
            relative.setLayoutParams(layout_relative);

            RelativeLayout.LayoutParams layout_layout = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            // The inner card is 1040/1080 of the width (693 px at 720 wide), leaving a margin
            // inside the full-width row.
            layout_layout.width = 1040 * screenwidth / 1080;
            layout_layout.height = 208 * screenheight / 1920;
            layout.setLayoutParams(layout_layout);

            RelativeLayout.LayoutParams layout_user1 = (RelativeLayout.LayoutParams) img_user.getLayoutParams();
            // Both images use the same 170-unit size, so on 720x1280 each is 113x113 px after
            // truncation.
            layout_user1.width = 170 * screenwidth / 1080;
            layout_user1.height = 170 * screenheight / 1920;
            img_user.setLayoutParams(layout_user1);

            RelativeLayout.LayoutParams layout_user2 = (RelativeLayout.LayoutParams) img_user1.getLayoutParams();
            layout_user2.width = 170 * screenwidth / 1080;
            layout_user2.height = 170 * screenheight / 1920;
            img_user1.setLayoutParams(layout_user2);

        }
    }

}
