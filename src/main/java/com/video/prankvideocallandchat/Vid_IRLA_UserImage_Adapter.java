/*
 * Binds an array of drawable resource ids to image cards, one card per entry. Tapping a card opens
 * Vid_IRLA_DescriptionActivity once an interstitial ad is dismissed. The constructor captures the
 * screen size once, and each view holder uses it to scale its card against a 1080 by 1920
 * reference. The Activity passed in must be an AppCompatActivity, because the click handler casts
 * it for the ad call.
 */
package com.video.prankvideocallandchat;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

public  class Vid_IRLA_UserImage_Adapter extends RecyclerView.Adapter<Vid_IRLA_UserImage_Adapter.MyViewHolder>  {

    int screenheight, screenwidth;
    DisplayMetrics metrics;

    /**
     * The hosting Activity, used both to start the description screen and, after a cast, to show
     * the interstitial.
     */
    Activity context;
    int[] dpList;
    AdAllClass adAllClass;

    public Vid_IRLA_UserImage_Adapter (Activity context, int[] dpList){
        this.context=context;
        this.dpList=dpList;
        metrics = context.getResources().getDisplayMetrics();
        screenheight = metrics.heightPixels;
        screenwidth = metrics.widthPixels;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new view holder creates a new AdAllClass and stores it in this single field,
        // replacing the previous one.
        adAllClass=new AdAllClass(context);
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.irla_card_user_images, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        // position is final and captured by the click listener, so the extras carry the position
        // this holder was bound with.
        holder.img_user.setImageResource(dpList[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdAllClass.showInterstitial((AppCompatActivity) context, new AdAllClass.MyAdListener() {
                    @Override
                    public void onAdDismissed() {
                        // The drawable id travels as "user_image" and the list index as "pos".
                        Intent intent=new Intent(context, Vid_IRLA_DescriptionActivity.class);
                        intent.putExtra("user_image",dpList[position]);
                        intent.putExtra("pos",position);
                        context.startActivity(intent);
                    }
                });

            }
        });
    }



    @Override
    public int getItemCount() {
        // One card per array entry; an empty array shows no cards.
        return dpList.length;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_user;
        ImageView img_user1;
        RelativeLayout relative;


        public MyViewHolder(View view) {
            super(view);
            relative = view.findViewById(R.id.relative);

            img_user = view.findViewById(R.id.img_user);
            img_user1 = view.findViewById(R.id.img_user1);

            // MyViewHolder is an inner class, so it reads the adapter's screenwidth and
            // screenheight. On a 720 by 1280 screen, the card becomes 666 by 380 pixels and each
            // image 651 by 342, after integer division.
            RelativeLayout.LayoutParams layoutParamsrel = (RelativeLayout.LayoutParams) relative.getLayoutParams();
            layoutParamsrel.width = screenwidth*1000/1080;
            layoutParamsrel.height = screenheight*570/1920;
            relative.setLayoutParams(layoutParamsrel);

            RelativeLayout.LayoutParams layoutParamsimage = (RelativeLayout.LayoutParams) img_user.getLayoutParams();
            layoutParamsimage.width =screenwidth*977/1080;
            layoutParamsimage.height =screenheight*514/1920;
            img_user.setLayoutParams(layoutParamsimage);

            RelativeLayout.LayoutParams layoutParamsimage1 = (RelativeLayout.LayoutParams) img_user1.getLayoutParams();
            layoutParamsimage1.width =screenwidth*977/1080;
            layoutParamsimage1.height =screenheight*514/1920;
            img_user1.setLayoutParams(layoutParamsimage1);

        }
    }

}
