/*
 * Shows a list of profile cards built from parallel arrays, one card per index. Each card binds
 * the picture, name and age at the same position. A tap reports that position to the
 * OnProfileClick callback passed to the constructor, so the caller can look up the rest of the
 * profile in its own arrays.
 */
package com.video.prankvideocallandchat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class Vid_IRLA_SelectedCountryAdapter extends RecyclerView.Adapter<Vid_IRLA_SelectedCountryAdapter.InnerViewHolder> {


    /**
     * The length of this array sets the item count, so the name and age arrays must each be at
     * least as long.
     */
    int[] countryGirlDp;
    String[] countryGirlName,countryGirlAge,countryGirlCity,countryGirlNum;

    OnProfileClick onProfileClick;

    public Vid_IRLA_SelectedCountryAdapter(String[] countryGirlName, String[] countryGirlAge, String[] countryGirlCity, String[] countryGirlNum,int[] countryGirlDp, OnProfileClick onProfileClick) {
        this.countryGirlName = countryGirlName;
        this.countryGirlAge = countryGirlAge;
        this.countryGirlCity = countryGirlCity;
        this.countryGirlNum = countryGirlNum;
        this.countryGirlDp = countryGirlDp;
        this.onProfileClick = onProfileClick;

    }

    @Override
    public InnerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.irla_selected_country_lay, viewGroup, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InnerViewHolder holder, final int position) {
        holder.girlDp.setImageResource(countryGirlDp[position]);
        holder.girlName.setText(countryGirlName[position]);
        holder.girlAge.setText(countryGirlAge[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was last bound; each rebind
                // replaces the listener with one for the new position.
                onProfileClick.onProfileClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return countryGirlDp.length;
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {

        ImageView girlDp;
        TextView girlName,girlAge;

        public InnerViewHolder(View itemView) {
            super(itemView);

            girlDp = itemView.findViewById(R.id.girl_dp);
            girlName = itemView.findViewById(R.id.girl_name);
            girlAge = itemView.findViewById(R.id.girl_age);
        }

    }

    /**
     * Single callback the owner supplies to learn which card index was tapped.
     */
    public interface OnProfileClick
    {
        public void onProfileClick(int position);

    }
}
