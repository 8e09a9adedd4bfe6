/*
 * Shows a person's profile from intent extras, a popup that exposes the "num" extra for sharing or
 * copying, and a map centred on the person's city. The map is requested only when checkNetwork
 * reports mobile or Wi-Fi as connected. When onMapReady fires, a background thread geocodes the
 * city through getCustomAddress. The UI thread then adds a marker and animates the camera 1.5
 * seconds later. The city string read in onCreate serves as both the geocoder query and the marker
 * title.
 */
package com.video.prankvideocallandchat;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class Vid_IRLA_DetailsActivity extends AppCompatActivity implements OnMapReadyCallback {

    ImageView img_back;

    private GoogleMap mMap;

    /**
     * Read once from the "city" extra in onCreate and reused in onMapReady. It must be non-null by
     * the time the map is ready, because toLowerCase is called on it there.
     */
    String city;

    /**
     * Created in onCreate before getMapAsync is called, so it already exists when the geocoding
     * thread uses it.
     */
    private Geocoder geocoder;
    AdAllClass adAllClass;

    LinearLayout back_lay;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen size is stored in these static fields before the setSize calls later in
        // onCreate.
        Vid_IRLA_ChatHelp.width = getResources().getDisplayMetrics().widthPixels;
        Vid_IRLA_ChatHelp.height = getResources().getDisplayMetrics().heightPixels;
        setContentView(R.layout.vid_activity_details);

        context = this;
        adAllClass = new AdAllClass(this);
        AdAllClass.showBanner(this, findViewById(R.id.googlenativeads));

        // finding id's used in java
        img_back = findViewById(R.id.img_back);
        ImageView btn_message = findViewById(R.id.getnumberchat);
        // getStringExtra returns null when the "city" extra is absent.
        city = getIntent().getStringExtra("city");
        String person_name = getIntent().getStringExtra("name");
        ((ImageView) findViewById(R.id.person_img)).setImageResource(getIntent().getIntExtra("img", 0));
        ((TextView) findViewById(R.id.person_name)).setText(person_name);
        ((TextView) findViewById(R.id.person_age)).append(getIntent().getStringExtra("age"));
        ((TextView) findViewById(R.id.person_city)).append(city);
        btn_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // person_name is captured when the listener is created, so the popup shows the
                // name passed at launch.
                showPopup(person_name);
            }
        });

        /************** map code ***************/
        // Obtain the GoogleMap object and register a callback when it is ready for use.
        geocoder = new Geocoder(this, Locale.getDefault());

        // The map fragment loads only when a network is up. Otherwise a toast appears and
        // onMapReady is never called for this launch.
        if(checkNetwork()) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            // getMapAsync later calls onMapReady on this activity with the ready map.
            mapFragment.getMapAsync(this);
        }
        else{
            Toast.makeText(this,"no internet",Toast.LENGTH_SHORT).show();
        }

        back_lay = findViewById(R.id.back_lay);

        back_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Vid_IRLA_ChatHelp.setSize(img_back,90,90,false);

        Vid_IRLA_ChatHelp.setSize(findViewById(R.id.topp),1080,150,false);

        Vid_IRLA_ChatHelp.setSize(btn_message,652,222,true);

    }

    /**
     * Builds a new dialog on each call. The number comes from the "num" extra, and each of the two
     * buttons dismisses the dialog after it acts.
     */
    private void showPopup(final String name) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.irla_dialog_lay);
        // Touching outside does not close the dialog, so the share and copy buttons are the ways
        // out from inside it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //---> this code is used to setting corner radius transparent

        dialog.show();

        final String num = getIntent().getStringExtra("num");

        TextView number = dialog.findViewById(R.id.number);
        number.setText(num);
        ImageView sharechat = dialog.findViewById(R.id.sharechat);
        sharechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // With name "Lee" and num "555" the shared text is "Name: Lee  Num.: 555", with
                // two spaces before "Num.".
                intent.putExtra(Intent.EXTRA_TEXT, "Name: "+name + "  Num.: "+num);
                // The chooser lets the user pick the receiving app every time.
                startActivity(Intent.createChooser(intent, "Share"));

                dialog.dismiss();
            }
        });

        ImageView copy_chat = dialog.findViewById(R.id.copychat);
        copy_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClipboard(Vid_IRLA_DetailsActivity.this,num);
                dialog.dismiss();
            }
        });



    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Puts the text on the system clipboard under the label "Copied Text" and confirms it with a
     * short toast.
     */
    public void setClipboard(Context context, String text) {

        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }



    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Kept in a field so the UI-thread runnable below can add the marker and move the camera.
        mMap = googleMap;

        // The geocoder looks the city up over the network, so it runs off the main thread; the
        // map is changed back on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // The city is lower-cased and trimmed before the lookup.
                    List<Address> address = getCustomAddress(city.toLowerCase().trim());

                    // Only the first result is used. A null or empty list leaves the map with no
                    // marker and no camera move.
                    if (address != null && address.size() > 0) {

                        final LatLng latLng = new LatLng(address.get(0).getLatitude(), address.get(0).getLongitude());
                        // Zoom level 14, centred on the first address's coordinates.
                        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14);

                        // The marker is added through runOnUiThread, so the map is changed on the
                        // main thread rather than on the geocoding thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mMap.addMarker(new MarkerOptions().position(latLng).title(city));

                                // This Handler is created inside the UI-thread runnable, so it
                                // posts to the main looper. The camera animates 1500 ms after the
                                // marker appears.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mMap.animateCamera(cameraUpdate);
                                    }
                                }, 1500);
                            }
                        });

                    }

                } catch (IOException e) {
                    // An IOException from the geocoder is only logged, and the map keeps its
                    // default view.
                    e.printStackTrace();
                    Log.e("TAG", "onMapReady: error ");

                }
            }
        }).start();
    }

        /**
         * Asks Geocoder.getFromLocationName for at most one match. A null result is passed through
         * as null.
         */
        public List<Address> getCustomAddress(String address) throws IOException {

            List<Address> addressList = geocoder.getFromLocationName(address, 1);
            if (addressList == null) {
                return null;
            }

            // get(0) throws on an empty list. The catch keeps the logging from aborting, so the
            // empty list still reaches onMapReady, which checks its size.
            try {
                Log.i("MapsAct lat ", String.valueOf(addressList.get(0).getLatitude()));
                Log.i("MapsAct lng ", String.valueOf(addressList.get(0).getLongitude()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return addressList;
        }

    /**
     * Checks only ConnectivityManager.TYPE_MOBILE and TYPE_WIFI. It counts as connected if either
     * reports CONNECTED. Other transports are not considered.
     */
    public boolean checkNetwork(){

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // a network type the device lacks (e.g. mobile on a Wi-Fi-only tablet) yields null
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Either transport being connected is enough. For example, connected Wi-Fi with a null
        // mobile entry gives true.
        boolean connected = (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);

        return connected;
    }

}
