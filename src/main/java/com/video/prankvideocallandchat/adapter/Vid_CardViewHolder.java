/*
 * Caches the views of one item_girls card, looked up once per holder so each bind does not search
 * the view tree again.
 */
package com.video.prankvideocallandchat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.video.prankvideocallandchat.R;

class Vid_CardViewHolder extends RecyclerView.ViewHolder {

    /**
     * tvJoin is an ImageView despite its name; it is the view the adapter makes clickable.
     */
    ImageView imagegirl, imgcountry, tvJoin;
    TextView tvName, tvcountryName;

    public Vid_CardViewHolder(@NonNull View itemView) {
        super(itemView);
        imagegirl = itemView.findViewById(R.id.imagegirl);
        imgcountry = itemView.findViewById(R.id.imgcountry);
        tvName = itemView.findViewById(R.id.tvName);
        tvcountryName = itemView.findViewById(R.id.tvcountryName);
        tvJoin = itemView.findViewById(R.id.tvJoin);
    }
}
