/*
 * Binds an array of flag drawable ids to rows inflated from vid_country_lay and reports taps to
 * the host through OnCountryClick, passing the row's position. The item count is the array's
 * length, so the array alone decides how many rows exist.
 */
package com.video.prankvideocallandchat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Vid_IRLA_CountryListAdapter extends RecyclerView.Adapter<Vid_IRLA_CountryListAdapter.InnerViewHolder> {

   int[] countryImgList;
   OnCountryClick onCountryClick;

    public Vid_IRLA_CountryListAdapter(int[] countryImgList, OnCountryClick onCountryClick) {
        this.countryImgList = countryImgList;
        this.onCountryClick = onCountryClick;
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InnerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vid_country_lay,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vid_IRLA_CountryListAdapter.InnerViewHolder holder,final int position) {

        // Each row shows the drawable id stored at its position.
        holder.countryImg.setImageResource(countryImgList[position]);

        // The listener is set again on every bind, so a recycled view reports its current position
        // rather than the one it was bound to before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCountryClick.onCountryClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return countryImgList.length;
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder{

        ImageView countryImg;

        public InnerViewHolder(View itemView) {
            super(itemView);
            countryImg = itemView.findViewById(R.id.country_img);
        }
    }

    /**
     * Implemented by the hosting screen. It receives an index into the same array that drives the
     * rows.
     */
    public interface OnCountryClick {
        void onCountryClick(int position);
    }
}
