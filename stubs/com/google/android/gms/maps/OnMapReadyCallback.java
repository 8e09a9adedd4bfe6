// Stand-in for Google Maps (a map renderer, not rebuilt here): the map keeps the markers and camera it is given and draws nothing.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
