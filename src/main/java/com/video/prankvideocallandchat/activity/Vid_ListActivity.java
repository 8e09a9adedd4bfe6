/*
 * Builds ten profiles from parallel arrays, shuffles them, repeats the shuffled set up to 60
 * entries and shows them in a swipeable card stack through Vid_CardAdapter. A background thread
 * waits two seconds while the shimmer placeholder is visible. It then attaches the adapter and
 * hides the shimmer on the UI thread. The CardStackListener callbacks are all empty, so swiping
 * only moves through the cards.
 */
package com.video.prankvideocallandchat.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.video.prankvideocallandchat.AdAllClass;
import com.video.prankvideocallandchat.R;
import com.video.prankvideocallandchat.adapter.Vid_CardAdapter;
import com.video.prankvideocallandchat.model.Girls;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Vid_ListActivity extends AppCompatActivity implements CardStackListener {

    Vid_CardAdapter girlsAdapter;
    CardStackLayoutManager manager;
    AdAllClass adAllClass;

    ShimmerFrameLayout shimmercard;

    /**
     * countryList, nameList, numberList, image and vid are parallel: entry i of each describes the
     * same profile, and each needs at least vid.length entries because the loop below indexes all
     * of them with vid's index.
     */
    private String[] countryList = {"Pune", "Mumbai", "Delhi", "Patana", "Punjab", "Hyderabad", "Noida", "Kalkatta", "Asam", "Kashmir"};
    private String[] nameList = {"Priya", "Radha", "Geeta", "Komal", "Pyari", "Dimpal", "Pari", "Deepika", "Gauri", "Samantha"};
    private String[] numberList = {"25-954-865-132", "45-985-612-475", "95-658-452-358", "72-948-742-150", "03-526-950-604", "12-254-620-751", "90-621-032-451", "32-120-487-774", "27-221-005-621", "01-844-598-228"};

    int image[] = {R.drawable.call_vid_1, R.drawable.call_vid_2, R.drawable.call_vid_3, R.drawable.call_vid_4, R.drawable.call_vid_5, R.drawable.call_vid_6, R.drawable.call_vid_7, R.drawable.call_vid_8, R.drawable.call_vid_9, R.drawable.call_vid_10};

    /**
     * Raw video resource names; Vid_CallingActivity turns the vidName of Config.girls into a
     * resource id with getIdentifier, so each name here must match a raw file.
     */
    String vid[] = {"call_vid_1", "call_vid_2", "call_vid_3", "call_vid_4", "call_vid_5", "call_vid_6", "call_vid_7", "call_vid_8", "call_vid_9", "call_vid_10"};

    private List<Girls> girlsList = new ArrayList<>();
    /**
     * Holds one copy of the shuffled ten, giving girlsList a fixed source to grow from.
     */
    private List<Girls> tempList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vid_activity_list);

        for (int i = 0; i < vid.length; i++) {
            Girls g = new Girls();
            g.vidName = vid[i];
            g.name = nameList[i];
            g.country = countryList[i];
            g.profile = image[i];
            g.number = numberList[i];
            girlsList.add(g);
        }

        adAllClass = new AdAllClass(Vid_ListActivity.this);

        AdAllClass.showBanner(Vid_ListActivity.this,findViewById(R.id.nativeads));

        // Shuffling before copying means all six rounds share one order: the 10 profiles, then
        // five more copies of the same 10, for 60 cards in all.
        Collections.shuffle(girlsList);
        // Appending tempList rather than girlsList itself keeps each addAll at exactly 10 entries;
        // adding girlsList to itself would double it each time, from 10 up to 320.
        tempList.addAll(girlsList);
        girlsList.addAll(tempList);
        girlsList.addAll(tempList);
        girlsList.addAll(tempList);
        girlsList.addAll(tempList);
        girlsList.addAll(tempList);

        CardStackView cardStackView = findViewById(R.id.card_stack_view);

        shimmercard = findViewById(R.id.shimmercard);

        // The adapter gets the full 60-entry list but is attached to the view only after the delay
        // below.
        girlsAdapter = new Vid_CardAdapter(Vid_ListActivity.this, girlsList, getApplicationContext());

        manager = new CardStackLayoutManager(this, this);
        manager.setStackFrom(StackFrom.None);
        // Two cards are laid out at a time.
        manager.setVisibleCount(2);
        manager.setTranslationInterval(1.0f);
        manager.setScaleInterval(1.0f);
        manager.setSwipeThreshold(0.0f);
        manager.setMaxDegree(30.0f);
        manager.setCanScrollHorizontal(true);
        manager.setCanScrollVertical(true);
        // Cards can be dragged both horizontally and vertically, and only by the user's drag.
        manager.setSwipeableMethod(SwipeableMethod.Manual);
        manager.setSwipeAnimationSetting(new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(Duration.Normal.duration)
                .build());
        cardStackView.setLayoutManager(manager);


        // The wait runs on a separate thread so the UI thread keeps drawing the shimmer; the view
        // changes are posted back with runOnUiThread because views may only be changed from the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // show the shimmer placeholder for a moment before the cards
                    Thread.sleep(2000L);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cardStackView.setAdapter(girlsAdapter);
                            shimmercard.setVisibility(View.GONE);
                        }
                    });
                } catch (InterruptedException exception) {
                    // If the sleep is interrupted, the UI block is skipped, so the adapter is
                    // never attached and the shimmer stays visible.
                    exception.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * CardStackListener requires these six callbacks; all are left empty, so no card event
     * triggers anything here.
     */
    @Override
    public void onCardDragging(Direction direction, float ratio) {

    }

    @Override
    public void onCardSwiped(Direction direction) {

    }

    @Override
    public void onCardRewound() {

    }

    @Override
    public void onCardCanceled() {

    }

    @Override
    public void onCardAppeared(View view, int position) {

    }

    @Override
    public void onCardDisappeared(View view, int position) {
    }

    /**
     * Acts like the system back button; the View parameter is unused.
     */
    public void ivBack(View view) {
        onBackPressed();
    }
}
