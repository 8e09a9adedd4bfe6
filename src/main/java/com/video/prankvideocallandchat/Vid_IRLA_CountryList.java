/*
 * Shows a list of country flags. Tapping one shows an interstitial ad and then opens
 * Vid_IRLA_SelectedCountryList with that country's key. The flag drawables in list and the keys in
 * countryName are parallel arrays matched by index, so both must keep the same order and length.
 * The adapter reports taps back through the OnCountryClick callback implemented here.
 */
package com.video.prankvideocallandchat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

public class Vid_IRLA_CountryList extends AppCompatActivity implements Vid_IRLA_CountryListAdapter.OnCountryClick {

    RecyclerView recyclerView;
    Vid_IRLA_CountryListAdapter adapter;
    ImageView img_back;
    LinearLayout back_lay;
    Context context;
    AdAllClass adAllClass;
    /**
     * list and countryName match by position. Tapping position 2 shows the third flag and sends
     * "canada". Both arrays hold 9 entries.
     */
    int list[] = {R.drawable.india, R.drawable.pakiatan, R.drawable.canada, R.drawable.australia,
            R.drawable.japan, R.drawable.combodian, R.drawable.china, R.drawable.spainsh, R.drawable.belgium};

    String countryName[] = {"india", "pak", "canada", "australia", "japan", "cambodian", "chinese", "spanish", "belgium"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen size is stored in these static fields before the setSize calls further down
        // in onCreate.
        Vid_IRLA_ChatHelp.width = getResources().getDisplayMetrics().widthPixels;
        Vid_IRLA_ChatHelp.height = getResources().getDisplayMetrics().heightPixels;
        setContentView(R.layout.vid_activity_country_list);
        context = this;
        img_back = findViewById(R.id.img_back);
        recyclerView = findViewById(R.id.country_recycle);
        adapter = new Vid_IRLA_CountryListAdapter(list, this);
        recyclerView.setAdapter(adapter);
        back_lay = findViewById(R.id.back_lay);
        adAllClass = new AdAllClass(this);
        AdAllClass.showBanner(this, findViewById(R.id.googlenativeads));
        back_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        Vid_IRLA_ChatHelp.setSize(img_back,90,90,false);

        Vid_IRLA_ChatHelp.setSize(findViewById(R.id.top_lay),1080,150,false);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCountryClick(int position) {
        AdAllClass.showInterstitial1(this, new AdAllClass.MyAdListener() {

            @Override
            public void onAdDismissed() {
                Intent intent = new Intent(getApplicationContext(), Vid_IRLA_SelectedCountryList.class);
                // position indexes countryName directly, so it must stay below 9. The adapter's
                // item count comes from list, whose length matches.
                intent.putExtra("country", countryName[position]);
                startActivity(intent);
            }
        });

    }
}
