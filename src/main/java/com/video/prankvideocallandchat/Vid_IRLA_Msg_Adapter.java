/*
 * Binds chat messages to rows and places each on the left or right side. A message goes on the
 * left when its text equals an entry of Vid_IRLA_Utill.msgList, and on the right otherwise. Both
 * text views always get the same text, and only one side is visible. The avatar comes from the dp
 * resource id, where 0 selects a default logo. Each new row is resized from the screen size read
 * in the constructor, scaled against a 1080 by 1920 reference.
 */
package com.video.prankvideocallandchat;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Vid_IRLA_Msg_Adapter extends RecyclerView.Adapter<Vid_IRLA_Msg_Adapter.MyViewHolder> {
    Context context;
    /**
     * Kept by reference, so changes the caller makes to this list show up once the adapter is
     * notified; getItemCount reads its size.
     */
    ArrayList<String> msg_list;
    DisplayMetrics metrics;
    int screenheight, screenwidth, dp;
    /**
     * Copied from Vid_IRLA_Utill.msgList once per adapter. Matching is by whole-string equality,
     * so a message whose text is identical to an entry is drawn on the left.
     */
    List<String> list = new ArrayList<>(Arrays.asList((Vid_IRLA_Utill.msgList)));

    public Vid_IRLA_Msg_Adapter(Context context, ArrayList<String> msg_list, int dp) {
        this.context = context;
        this.msg_list = msg_list;
        this.dp = dp;
        this.metrics = context.getResources().getDisplayMetrics();
        screenheight = metrics.heightPixels;
        screenwidth = metrics.widthPixels;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vid_card_msg, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // 0 marks "no picture"; any other value is passed straight to setImageResource as a
        // drawable id.
        if (dp != 0) {
            holder.img_user1.setImageResource(dp);
        } else {
            holder.img_user1.setImageResource(R.drawable.u_logo);
        }

        // Both sides are set on every bind because a recycled row keeps the visibility left over
        // from its previous message.
        if (list.contains(msg_list.get(position))) {
            holder.layout_left.setVisibility(View.VISIBLE);
            holder.layout_right.setVisibility(View.GONE);
        } else {
            holder.layout_right.setVisibility(View.VISIBLE);
            holder.layout_left.setVisibility(View.GONE);
        }

        holder.tv_msg1.setText(msg_list.get(position));
        holder.tv_msg2.setText(msg_list.get(position));


    }

    @Override
    public int getItemCount() {
        return msg_list.size();
    }

    /**
     * Non-static so it can read the adapter's context, screenwidth and screenheight, which the
     * adapter constructor must set before any row is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relative_main;
        TextView tv_msg2, tv_msg1;
        ImageView img_user1, img_user11, img_user2, img_user22;
        LinearLayout layout_left, layout_right;

        public MyViewHolder(View view) {
            super(view);

            relative_main = view.findViewById(R.id.relative_main);
            tv_msg1 = view.findViewById(R.id.tv_msg1);
            tv_msg2 = view.findViewById(R.id.tv_msg2);
            img_user1 = view.findViewById(R.id.img_user1);
            img_user11 = view.findViewById(R.id.img_user11);
            img_user2 = view.findViewById(R.id.img_user2);
            img_user22 = view.findViewById(R.id.img_user22);
            layout_left = view.findViewById(R.id.layout_left);
            layout_right = view.findViewById(R.id.layout_right);

            // The font is loaded from the asset font.otf each time a row is created, not once per
            // adapter.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font.otf");
            tv_msg1.setTypeface(typeface);
            tv_msg2.setTypeface(typeface);

            RelativeLayout.LayoutParams pm = (RelativeLayout.LayoutParams) relative_main.getLayoutParams();
            // Multiplying and dividing by 1080 keeps the full screen width.
            pm.width = screenwidth * 1080 / 1080;
            pm.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            relative_main.setLayoutParams(pm);

            pm = (RelativeLayout.LayoutParams) layout_left.getLayoutParams();
            // Integer math truncates. On a 720 pixel wide screen, 720*1000/1080 gives 666.
            pm.width = screenwidth * 1000 / 1080;
            pm.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layout_left.setLayoutParams(pm);

            pm = (RelativeLayout.LayoutParams) layout_right.getLayoutParams();
            pm.width = screenwidth * 1000 / 1080;
            pm.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layout_right.setLayoutParams(pm);

            pm = (RelativeLayout.LayoutParams) img_user22.getLayoutParams();
            // Width and height scale separately, so avatars are square only on screens with a
            // 1080:1920 ratio. A 1080 by 1920 screen gives 106 by 106, and a 720 by 1280 screen
            // gives 70 by 70.
            pm.width = screenwidth * 106 / 1080;
            pm.height = screenheight * 106 / 1920;
            img_user22.setLayoutParams(pm);

            pm = (RelativeLayout.LayoutParams) img_user2.getLayoutParams();
            pm.width = screenwidth * 106 / 1080;
            pm.height = screenheight * 106 / 1920;
            img_user2.setLayoutParams(pm);

            pm = (RelativeLayout.LayoutParams) img_user1.getLayoutParams();
            pm.width = screenwidth * 106 / 1080;
            pm.height = screenheight * 106 / 1920;
            img_user1.setLayoutParams(pm);

            pm = (RelativeLayout.LayoutParams) img_user11.getLayoutParams();
            pm.width = screenwidth * 106 / 1080;
            pm.height = screenheight * 106 / 1920;
            img_user11.setLayoutParams(pm);
        }
    }
}
