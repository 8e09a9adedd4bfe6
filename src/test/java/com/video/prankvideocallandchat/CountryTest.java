/*
 * Drives the country screens under Robolectric. A flag starts the selected-country screen with a
 * lowercase key, a profile row starts the details screen with that profile's extras, and the
 * details screen geocodes its city into a map marker and offers the number in a popup for sharing
 * or copying. The geocoder is replaced by a shadow whose static fields are set before a screen
 * opens and read after it, so each lookup must reset them. Private map state is read by
 * reflection.
 */
package com.video.prankvideocallandchat;

import static com.video.prankvideocallandchat.Screens.idle;
import static com.video.prankvideocallandchat.Screens.laidOut;
import static com.video.prankvideocallandchat.Screens.sleep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Job 9: the flag list, the profiles of a country, and a profile's details with its number popup. */
@RunWith(RobolectricTestRunner.class)
public class CountryTest {

    /**
     * Starts the selected-country screen through create, start and resume with the key in the
     * "country" extra, the same extra a flag click is asserted to send.
     */
    private static Vid_IRLA_SelectedCountryList country(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Vid_IRLA_SelectedCountryList.class).putExtra("country", key);
        return Robolectric.buildActivity(Vid_IRLA_SelectedCountryList.class, intent).setup().get();
    }

    @Test
    public void flagOpensTheProfilesOfItsCountry() {
        Vid_IRLA_CountryList countries = Robolectric.buildActivity(Vid_IRLA_CountryList.class).setup().get();
        RecyclerView flags = laidOut(countries.findViewById(R.id.country_recycle), 1920);
        assertEquals(9, flags.getAdapter().getItemCount());
        flags.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent india = shadowOf(countries).getNextStartedActivity();
        assertEquals(Vid_IRLA_SelectedCountryList.class.getName(), india.getComponent().getClassName());
        assertEquals("india", india.getStringExtra("country"));

        Vid_IRLA_SelectedCountryList list = country("india");
        RecyclerView profiles = laidOut(list.findViewById(R.id.selected_country_recycle), 1920);
        // The img extra defaults to 0 here, so a missing image fails the comparison instead of
        // throwing.
        assertEquals(10, profiles.getAdapter().getItemCount());
        View first = profiles.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Chaitali", ((TextView) first.findViewById(R.id.girl_name)).getText().toString());
        assertEquals("21 year", ((TextView) first.findViewById(R.id.girl_age)).getText().toString());
        first.performClick();
        idle();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(Vid_IRLA_DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Pune", details.getStringExtra("city"));
        assertEquals("+91 67-234-67", details.getStringExtra("num"));
        assertEquals(R.drawable.ind1, details.getIntExtra("img", 0));

        // every Japanese profile has its own photo: the seventh shows jap7
        Vid_IRLA_SelectedCountryList japan = country("japan");
        // Ten screen heights, so every row, including position 6 (the seventh), is laid out;
        // findViewHolderForAdapterPosition can return null for rows that are not laid out.
        RecyclerView japanese = laidOut(japan.findViewById(R.id.selected_country_recycle), 10 * 1920);
        assertEquals(10, japanese.getAdapter().getItemCount());
        japanese.findViewHolderForAdapterPosition(6).itemView.performClick();
        idle();
        Intent seventh = shadowOf(japan).getNextStartedActivity();
        assertEquals("Etsudo", seventh.getStringExtra("name"));
        assertEquals(R.drawable.jap7, seventh.getIntExtra("img", 0));
        // Keys match case by case: "India" is not a known key, and the screen is left with no
        // adapter.
        assertEquals(null, country("India").<RecyclerView>findViewById(R.id.selected_country_recycle).getAdapter());
    }

    /** The host's geocoder, which finds what a test gives it, and on which thread it was asked. */
    @Implements(Geocoder.class)
    public static class FindingGeocoder {
        /**
         * found is what every lookup returns, one address or none; askedOn is volatile because the
         * lookup thread writes it while the test thread polls it.
         */
        static List<Address> found;
        static volatile Thread askedOn;

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            // Records the calling thread and ignores the name and limit, so the test can both wait
            // for the call and check which thread made it.
            askedOn = Thread.currentThread();
            return found;
        }
    }

    /** Opens the details and lets the geocoder's lookup finish and hand its result back. */
    private static Vid_IRLA_DetailsActivity detailsLookedUp() throws InterruptedException {
        FindingGeocoder.askedOn = null;
        Vid_IRLA_DetailsActivity details = details();
        idle();
        // Polls at most 200 times with 10 ms sleeps, about two seconds, for the background lookup
        // to reach the geocoder.
        for (int i = 0; i < 200 && FindingGeocoder.askedOn == null; i++) {
            sleep(10);
        }
        // the network lookup keeps off the main thread
        assertNotEquals(Looper.getMainLooper().getThread(), FindingGeocoder.askedOn);
        // Waits up to two seconds for the lookup thread to end, then idles the main looper so the
        // result it posted back is applied.
        FindingGeocoder.askedOn.join(2000);
        idle();
        return details;
    }

    private static Vid_IRLA_DetailsActivity details() {
        // The screen labels, popup number and share text below are all checked against these
        // extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Vid_IRLA_DetailsActivity.class)
                .putExtra("name", "Mao").putExtra("age", "22 year").putExtra("city", "Nagoya")
                .putExtra("num", "+81 88-62-575").putExtra("img", R.drawable.jap1);
        return Robolectric.buildActivity(Vid_IRLA_DetailsActivity.class, intent).setup().get();
    }

    private static List<MarkerOptions> markers(Vid_IRLA_DetailsActivity details) {
        // mMap is the activity's private map field; markers and camera are private fields of that
        // map object.
        GoogleMap map = ReflectionHelpers.getField(details, "mMap");
        return ReflectionHelpers.getField(map, "markers");
    }

    @Test
    @Config(shadows = FindingGeocoder.class)
    public void mapMarksTheCityWhereTheGeocoderFindsIt() throws InterruptedException {
        Address nagoya = new Address(Locale.JAPAN);
        nagoya.setLatitude(35.18);
        nagoya.setLongitude(136.90);
        // One address at 35.18, 136.90; the shadow returns it for any query.
        FindingGeocoder.found = Collections.singletonList(nagoya);
        Vid_IRLA_DetailsActivity details = detailsLookedUp();
        List<MarkerOptions> markers = markers(details);
        assertEquals(1, markers.size());
        assertEquals("Nagoya", ReflectionHelpers.getField(markers.get(0), "title"));
        GoogleMap map = ReflectionHelpers.getField(details, "mMap");
        // Right after the marker appears there is no camera move yet; it happens only once the
        // main looper's clock advances, and by 1.5 s the zoom is 14.
        assertEquals(null, ReflectionHelpers.getField(map, "camera"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(14f, (float) ReflectionHelpers.getField(ReflectionHelpers.getField(map, "camera"), "zoom"), 0f);

        FindingGeocoder.found = Collections.emptyList();
        details = detailsLookedUp();
        assertEquals(0, markers(details).size());
    }

    @Test
    public void detailsShowTheProfileAndShareOrCopyTheNumber() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With both mobile and Wi-Fi info null, the screen's connectivity check finds no network
        // and shows "no internet" while it is created.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        Vid_IRLA_DetailsActivity details = details();
        assertEquals("no internet", ShadowToast.getTextOfLatestToast());
        assertEquals("Mao", ((TextView) details.findViewById(R.id.person_name)).getText().toString());
        assertEquals("Age : 22 year", ((TextView) details.findViewById(R.id.person_age)).getText().toString());
        assertEquals("City : Nagoya", ((TextView) details.findViewById(R.id.person_city)).getText().toString());
        // the number button keeps its 652 x 222 shape at the screen's width
        int width = details.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = details.findViewById(R.id.getnumberchat).getLayoutParams();
        // Integer arithmetic scales the 652 by 222 size from a 1080-pixel width: at 320 wide, 652
        // * 320 / 1080 = 193 and 222 * 320 / 1080 = 65, both rounded down.
        assertEquals(652 * width / 1080, params.width);
        assertEquals(222 * width / 1080, params.height);

        details.findViewById(R.id.getnumberchat).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("+81 88-62-575", ((TextView) popup.findViewById(R.id.number)).getText().toString());
        popup.findViewById(R.id.sharechat).performClick();
        // The started activity wraps the real share intent in EXTRA_INTENT; the text puts two
        // spaces before "Num.:".
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Name: Mao  Num.: +81 88-62-575", share.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing also dismisses the popup, so copying needs a second click to reopen it.
        assertTrue(!popup.isShowing());

        details.findViewById(R.id.getnumberchat).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.copychat).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("+81 88-62-575", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }
}
