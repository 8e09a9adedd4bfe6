/*
 * Fills a RecyclerView with one card per Girls entry, showing its profile image, country and name.
 * Tapping a card's join view turns that entry into a JSON string with Gson and opens the profile
 * screen with it under the "girls" extra.
 */
package com.video.prankvideocallandchat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.video.prankvideocallandchat.AdAllClass;
import com.video.prankvideocallandchat.R;
import com.video.prankvideocallandchat.activity.Vid_ListActivity;
import com.video.prankvideocallandchat.activity.Vid_ProfileActivity;
import com.video.prankvideocallandchat.model.Girls;

import java.util.List;

public class Vid_CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    Vid_ListActivity listActivity;
    /**
     * Read by index on every bind and click, and sized by getItemCount; the constructor keeps the
     * caller's list reference rather than a copy.
     */
    List<Girls> girlsList;
    Context mContext;
    AdAllClass adAllClass;


    /**
     * listActivity is the context that builds and starts the profile intent; mContext is only
     * stored.
     */
    public Vid_CardAdapter(Vid_ListActivity listActivity, List<Girls> girlsList, Context mContext) {
        this.listActivity = listActivity;
        this.girlsList = girlsList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the layout params of item_girls apply.
        return new Vid_CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_girls, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof Vid_CardViewHolder) {
            Vid_CardViewHolder cardViewHolder = (Vid_CardViewHolder) holder;
            // profile holds a drawable resource id, so it goes to setImageResource rather than
            // being loaded from a path.
            cardViewHolder.imagegirl.setImageResource(girlsList.get(position).getProfile());
            cardViewHolder.tvcountryName.setText((girlsList.get(position).getCountry()));
            cardViewHolder.tvName.setText(girlsList.get(position).getName());

            // The lambda captures the position at bind time, and each bind sets a new listener,
            // replacing the one a recycled holder still carries.
            cardViewHolder.tvJoin.setOnClickListener(view -> {
                videoActivity(position);
            });


        }

    }

    private void videoActivity(int position) {
        Intent intent = new Intent(listActivity, Vid_ProfileActivity.class);
        Gson gson = new Gson();
        // The whole entry travels as one JSON string, so the profile screen must parse it back
        // into Girls under the same key.
        intent.putExtra("girls", gson.toJson(girlsList.get(position)));
        listActivity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return this.girlsList.size();
    }
}
