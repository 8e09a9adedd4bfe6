/*
 * Shows a scrollable list of preset profiles for one country chosen by the caller, and opens a
 * detail screen for a tapped profile once an interstitial ad is dismissed. onCreate stores the
 * screen size in Vid_IRLA_ChatHelp and fills every country's arrays through initializeData. It
 * then reads the "country" intent extra and hands that country's five arrays to setupAdapter. Each
 * country's five arrays are parallel: index i in every one of them describes the same profile. The
 * click callback therefore reads one index from all five arrays and passes the values on to
 * Vid_IRLA_DetailsActivity.
 */
package com.video.prankvideocallandchat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

public class Vid_IRLA_SelectedCountryList extends AppCompatActivity {

    /**
     * Profile data for one country, kept as five parallel arrays (images, names, ages, cities,
     * numbers) where the same index in each belongs to one profile. These and the groups below are
     * filled only by initializeData, so they stay null until onCreate has called it.
     */
    int[] indGirlImg;
    String[] indGirlName;
    String[] indGirlAge;
    String[] indGirlCity;
    String[] indGirlNumber;

    int[] pakGirlImg;
    String[] pakGirlName;
    String[] pakGirlAge;
    String[] pakGirlCity;
    String[] pakGirlNumber;

    /**
     * The fields of this and the later groups are declared in a different order, but they follow
     * the same parallel layout: initializeData gives all five arrays of each country ten entries
     * in matching order.
     */
    String[] canGirlName;
    String[] canGirlAge;
    String[] canGirlCity;
    String[] canGirlNumber;
    int[] canGirlImg;

    String[] ausGirlName;
    String[] ausGirlAge;
    String[] ausGirlCity;
    String[] ausGirlNumber;
    int[] ausGirlImg;

    String[] japGirlName;
    String[] japGirlAge;
    String[] japGirlCity;
    String[] japGirlNumber;
    int[] japGirlImg;

    String[] camGirlName;
    String[] camGirlAge;
    String[] camGirlCity;
    String[] camGirlNumber;
    int[] camGirlImg;

    String[] chnsGirlName;
    String[] chnsGirlAge;
    String[] chnsGirlCity;
    String[] chnsGirlNumber;
    int[] chnsGirlImg;

    String[] spnsGirlName;
    String[] spnsGirlAge;
    String[] spnsGirlCity;
    String[] spnsGirlNumber;
    int[] spnsGirlImg;

    String[] belGirlName;
    String[] belGirlAge;
    String[] belGirlCity;
    String[] belGirlNumber;
    int[] belGirlImg;
     /**
      * back_lay is the tap target for leaving the screen. recyclerView receives an adapter only
      * when setupAdapter runs, and adapter holds the instance built for the selected country.
      */
     LinearLayout back_lay;
    RecyclerView recyclerView;
    Vid_IRLA_SelectedCountryAdapter adapter;
    ImageView img_back;
    AdAllClass adAllClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The display width and height in pixels are copied into Vid_IRLA_ChatHelp's static fields
        // here, before the setSize calls at the end of this method.
        Vid_IRLA_ChatHelp.width = getResources().getDisplayMetrics().widthPixels;
        Vid_IRLA_ChatHelp.height = getResources().getDisplayMetrics().heightPixels;
        setContentView(R.layout.vid_activity_selected_country);
        img_back = findViewById(R.id.img_back);
        back_lay = findViewById(R.id.back_lay);

        // This must run before the country switch, because setupAdapter captures the array
        // references. Called any later, it would leave the adapter holding null arrays.
        initializeData();

        adAllClass = new AdAllClass(this);
        AdAllClass.showBanner(this,findViewById(R.id.googlenativeads));
        // The RecyclerView has to be looked up before the switch, since setupAdapter calls
        // setAdapter on it.
        recyclerView=findViewById(R.id.selected_country_recycle);

        // Tapping the back area goes through onBackPressed, which is overridden below to finish
        // this activity.
        back_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        // The caller picks the list with the "country" string extra. Java's string switch compares
        // with equals, so the keys match case-sensitively. Only the nine keys below load data;
        // with any other value no adapter is attached and the list shows nothing.
        String country=getIntent().getStringExtra("country");
        switch (country){

            case "india":
                setupAdapter(indGirlName,indGirlAge,indGirlCity,indGirlNumber,indGirlImg);
                break;
            case "pak":
                setupAdapter(pakGirlName,pakGirlAge,pakGirlCity,pakGirlNumber,pakGirlImg);
                break;
            case "canada":
                setupAdapter(canGirlName,canGirlAge,canGirlCity,canGirlNumber,canGirlImg);
                break;
            case "australia":
                setupAdapter(ausGirlName,ausGirlAge,ausGirlCity,ausGirlNumber,ausGirlImg);
                break;
            case "japan":
                setupAdapter(japGirlName,japGirlAge,japGirlCity,japGirlNumber,japGirlImg);
                break;
            case "cambodian":
                setupAdapter(camGirlName,camGirlAge,camGirlCity,camGirlNumber,camGirlImg);
                break;
            case "chinese":
                setupAdapter(chnsGirlName,chnsGirlAge,chnsGirlCity,chnsGirlNumber,chnsGirlImg);
                break;
            case "spanish":
                setupAdapter(spnsGirlName,spnsGirlAge,spnsGirlCity,spnsGirlNumber,spnsGirlImg);
                break;
            case "belgium":
                setupAdapter(belGirlName,belGirlAge,belGirlCity,belGirlNumber,belGirlImg);
                break;
        }

        // The back icon and top bar get the same 90 by 90 and 1080 by 150 figures that
        // Vid_IRLA_UserImageList scales against a 1080 by 1920 reference.
        Vid_IRLA_ChatHelp.setSize(img_back, 90, 90, false);
        Vid_IRLA_ChatHelp.setSize(findViewById(R.id.top),1080,150,false);

    }

    /**
     * Both the system back action and a tap on back_lay end here, closing only this activity.
     */
    @Override
    public void onBackPressed() {
        finish();

    }

    /**
     * Fills all nine countries' arrays with ten profiles each, even though onCreate displays only
     * one country. Positions line up across a country's five arrays, so changing one entry needs
     * the matching change at the same index in the other four. Image entries are drawable resource
     * ids, later sent as an int extra.
     */
    private void initializeData(){
        indGirlName=new String[]{"Chaitali","Nini","Usha","Chumki","Rasmi","Susmita","Roza","Renu","Shravya","Saira"};
        indGirlAge=new String[]{"21 year","23 year","20 year","24 year","21 year","22 year","22 year","19 year","21 year","23 year"};
        indGirlCity=new String[]{"Pune","Mumbai","Surat","Chennai","Vadodara","Pune","Ahemadabad","Delhi","Surat","Mumbai"};
        indGirlNumber=new String[]{"+91 67-234-67","+91 63-80-66","+91 3-48930-7","+91 2-93749-7","+91 6-85048-0","+91 6-73930-6","+91 7-86384-3","+ 91 637-9475","+91 7-8965-01","+91 8-80968-9"};
        indGirlImg=new int[]{
                R.drawable.ind1,
                R.drawable.ind2,
                R.drawable.ind3,
                R.drawable.ind4,
                R.drawable.ind5,
                R.drawable.ind6,
                R.drawable.ind7,
                R.drawable.ind8,
                R.drawable.ind9,
                R.drawable.ind10
        };

        // From this country on, ages, cities and names are assigned in a different order than in
        // the block above. The assignment order has no effect; only the index order inside each
        // array matters.
        pakGirlAge=new String[]{"23 year","23 year","20 year","24 year","21 year","22 year","22 year","19 year","21 year","23 year"};
        pakGirlCity=new String[]{"Rawalpindi","Islamabad","Quetta","Bahawalpur","Sargodha","Sialkot","Sukkur","Mingora","Chiniot","Kasur"};
        pakGirlName=new String[]{"Sarah","Nadira","Faiza","Kalima","Aatifa","Farha","Jasmin","Faheema","Salima","Zaara"};
        pakGirlNumber=new String[]{"+1-5202023","+17-410102","+1-8541015","+1-613-555-964","+1-613-555-987","+1-613-555-223","+1-613-555-236","+1-613-555-014","+1-613-555-015","+1-613-555-012"};
        pakGirlImg=new int[]{
                R.drawable.pak1,
                R.drawable.pak2,
                R.drawable.pak3,
                R.drawable.pak4,
                R.drawable.pak5,
                R.drawable.pak6,
                R.drawable.pak7,
                R.drawable.pak8,
                R.drawable.pak9,
                R.drawable.pak10
        };

        canGirlAge=new String[]{"21 year","23 year","21 year","20 year","22 year","23 year","23 year","21 year","21 year","19 year"};
        canGirlCity=new String[]{"Washington","San Fracisco","Springfield","Greenville","Salem","Madison","Bristol","Franklin","Washington","Springfield"};
        canGirlName=new String[]{"Isabella","Mia","Louise","Alexia","Lina","Sakura","Mio","Kate","Kiera","Carly"};
        canGirlNumber=new String[]{"+1 31- 417 -33","+1 74- 464 -45","+1 -46 236 4-4","+1 -44 56- 789","+1 6-5 546 -72","+1 -83 567 -24","+1 567-98743","+1 56--89345","+1 674 -6- 789","+1-2-2-555--17"};
        canGirlImg=new int[]{
                R.drawable.can1,
                R.drawable.can2,
                R.drawable.can3,
                R.drawable.can4,
                R.drawable.can5,
                R.drawable.can6,
                R.drawable.can7,
                R.drawable.can8,
                R.drawable.can9,
                R.drawable.can10
        };

        ausGirlAge=new String[]{"22 year","21 year","22 year","21 year","21 year","21 year","22 year","22 year","23 year","20 year"};
        ausGirlCity=new String[]{"Sydney","Albury","Armidale","Bathurst","Lithgow","Newcastle","Liverpool","Penrith","Queanbeyan","Wollongong"};
        ausGirlName=new String[]{"Matilda","Sadie","Thea","Bonnie","Paige","Eloise","Addison","Elizabeth","Rie","Alexis"};
        ausGirlNumber=new String[]{"+61 -84 -67 892","+61 75- 567 -91","+61 784 -45 -72","+61 5--345643","+61 4-- 570 110","+61 491 5-0 2-8","+61 49- 57- 987","+61 49- 57- 147","+61 4-1 57- 223","+61 4-1 57- 998"};
        ausGirlImg=new int[]{
                R.drawable.aus1,
                R.drawable.aus2,
                R.drawable.aus3,
                R.drawable.aus4,
                R.drawable.aus5,
                R.drawable.aus6,
                R.drawable.aus7,
                R.drawable.aus8,
                R.drawable.aus9,
                R.drawable.aus10
        };

        japGirlAge=new String[]{"22 year","23 year","20 year","24 year","21 year","22 year","22 year","19 year","21 year","23 year"};
        japGirlCity=new String[]{"Nagoya","Toyohashi","Hekinan","Gamagori","Tokoname","Komaki","Toyoake","Yatomi","Tahara","Kuroishi"};
        japGirlName=new String[]{"Mao", "Yuzuki", "Rino", "Ruka", "Airi", "Chizue ", "Etsudo", "Hanami ", "Kaede", "Mayumi"};
        japGirlNumber=new String[]{"+81 88-62-575","+81 69-962-56","+81 97-258-35","+81 64-052-10","+81 74-9652-1","+81 9-2831-68","+81 8-755-750","+81 9-981552-2","+81 7-8965-01","+81 8-80968-6"};
        japGirlImg=new int[]{
                R.drawable.jap1,
                R.drawable.jap2,
                R.drawable.jap3,
                R.drawable.jap4,
                R.drawable.jap5,
                R.drawable.jap6,
                R.drawable.jap7,
                R.drawable.jap8,
                R.drawable.jap9,
                R.drawable.jap10
        };

        camGirlAge=new String[]{"22 year","21 year","22 year","22 year","21 year","21 year","20 year","15 year","21 year","23 year"};
        camGirlCity=new String[]{"Phnom Penh","Ta Khmau Municipality","Battambang","Serei Saophoan","Siem Reap","Kampong Cham","Sihanoukville","Poipet","Chbar Mon","Kampot"};
        camGirlName=new String[]{"Alberta", "Koharu", "Kate", "himnba", "Albast", "Sakura", "Mio", "Louise", "Rie", "Caroline"};
        camGirlNumber=new String[]{"+8-5 162 9-0422","+855 16- 96-088","+855 1-2 9-014","+855 1-3 96-022","+855 1-2 975-56","+855 1-2 960-47","+855 -32 96-189","+855 1-3 9607-2","+855 -63 9-0857","+8-5 162 9-0055"};
        camGirlImg=new int[]{
                R.drawable.cam1,
                R.drawable.cam2,
                R.drawable.cam3,
                R.drawable.cam4,
                R.drawable.cam5,
                R.drawable.cam6,
                R.drawable.cam7,
                R.drawable.cam8,
                R.drawable.cam9,
                R.drawable.cam10
        };

        chnsGirlAge=new String[]{"24 year","22 year","34 year","22 year","21 year","22 year","22 year","20 year","21 year","23 year"};
        chnsGirlCity=new String[]{"Abbeydorney","Annacotty","Balgriffin","Ballintra","Ballycullane","Celbridge","Clonoulty","Dunshaughlin","Dublin","Irishtown"};
        chnsGirlName=new String[]{"Dongmei","Ehuang","Fenfang","Anna","Lanying","Huifen","Meihui","Gangika","Wenquian","Qingge"};
        chnsGirlNumber=new String[]{"+353 2- 913 -24","+353 2- 910 -35","+3-3 20 915 -53","+3-3 20 915 -28","+353 20 -13 -06","+353 2- 914 4-9","+353 2- 914 -05","+353 -0 914 5-8","+353 -0 914 -17","+353 -0 914 226"};
        chnsGirlImg=new int[]{
                R.drawable.chns1,
                R.drawable.chns2,
                R.drawable.chns3,
                R.drawable.chns4,
                R.drawable.chns5,
                R.drawable.chns6,
                R.drawable.chns7,
                R.drawable.chns8,
                R.drawable.chns9,
                R.drawable.chns10
        };

        spnsGirlAge=new String[]{"21 year","23 year","20 year","24 year","21 year","22 year","22 year","19 year","21 year","23 year"};
        spnsGirlCity=new String[]{"USA","Lucknow","City of London","Lancaster","Coventry","Leeds","Durham","Bradford","Birmingham","Bath"};
        spnsGirlName=new String[]{"Alyssa", "Madeline", "Lerry", "Charlotte", "Sofía", "Emma", "Olivia", "Sophia", "Isabella", "Mia"};
        spnsGirlNumber=new String[]{"+44 163- 96422","+44 163- 9-088","+44 1-32 9-014","+44 1-32 960-2","+44 16-2 97-65","+44 1-32 96-24","+44 1-32 96-19","+44 1-32 96-72","+44 16-2 96-85","+44 1-32 96-05"};
        spnsGirlImg=new int[]{
                R.drawable.spns1,
                R.drawable.spns2,
                R.drawable.spns3,
                R.drawable.spns4,
                R.drawable.spns5,
                R.drawable.spns6,
                R.drawable.spns7,
                R.drawable.spns8,
                R.drawable.spns9,
                R.drawable.spns10
        };

        belGirlAge=new String[]{"18 years","23 year","20 year","22 year","21 year","23 year","22 year","24 year","21 year","23 year"};
        belGirlCity=new String[]{"Bilzen","Limburg","Blankenberge","Hainaut","Namur","Hainaut","gg","Blankenberge","Antwerp","Limburg"};
        belGirlName=new String[]{"Shayah", "Camilla", "Bambi", "Shawnee", "Barrett", "Bayou", "Catalina", "Galya", "Shingai", "Garcelle"};
        belGirlNumber=new String[]{"+32-474----34-5","+32--74--2-3-57","+32--74---34-72","+32--74-12---25","+32-4-4-12--4-3","+32-47--12---22","+32-4--12-3--06","+32-47--1-3--08","+32-47--12---21","+32-47--12-3--4"};
        belGirlImg=new int[]{
                R.drawable.bel1,
                R.drawable.bel2,
                R.drawable.bel3,
                R.drawable.bel4,
                R.drawable.bel5,
                R.drawable.bel6,
                R.drawable.bel7,
                R.drawable.bel8,
                R.drawable.bel9,
                R.drawable.bel10
        };
    }

    /**
     * Builds a fresh adapter over one country's five parallel arrays and attaches it to the list.
     * The anonymous listeners capture these arrays, so a tap at position p calls
     * AdAllClass.showInterstitial3. Only when onAdDismissed fires does it start
     * Vid_IRLA_DetailsActivity, with name, age, city, num and img taken from index p. Every
     * position the adapter reports must therefore be a valid index in all five arrays.
     */
    private void setupAdapter(final String[] names, final String[] ages, final String[] cities, final String[] numbers, final int[] images){
        adapter=new Vid_IRLA_SelectedCountryAdapter(names, ages, cities, numbers, images, new Vid_IRLA_SelectedCountryAdapter.OnProfileClick() {
            @Override
            public void onProfileClick(final int position) {

                AdAllClass.showInterstitial3(Vid_IRLA_SelectedCountryList.this, new AdAllClass.MyAdListener() {
                    @Override
                    public void onAdDismissed() {
                        // The Intent is built with the application context, but startActivity is
                        // called on this activity. "img" carries the drawable resource id as an
                        // int.
                        Intent intent=new Intent(getApplicationContext(), Vid_IRLA_DetailsActivity.class);
                        intent.putExtra("name",names[position]);
                        intent.putExtra("age",ages[position]);
                        intent.putExtra("city",cities[position]);
                        intent.putExtra("num",numbers[position]);
                        intent.putExtra("img",images[position]);
                        startActivity(intent);
                    }
                });


            }
        });
        recyclerView.setAdapter(adapter);
    }

}
