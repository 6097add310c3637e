package com.ixsatix.travel.transportation;

import android.Manifest;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.card.BaseErrorActivity;
import app.transport5.FullscreenMapRunnable;

import com.ixsatix.mcdonalds.travel.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

import com.google.android.gms.common.GoogleApiAvailability;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;

import androidx.core.content.ContextCompat;

/**
 * Activity to display a transport map on its own in fullscreen.
 */
public class FullscreenMapActivity extends BaseErrorActivity implements OnMapReadyCallback {

    public MapOverlayInformation overlayInformation;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fullscreen_map);
        findViewById(R.id.closeButton).setOnClickListener(v -> finish());

        Intent intent = getIntent();
        if(intent != null) {
            // The overlay is read only from the launching intent. If it is absent,
            // overlayInformation stays null and onMapReady draws nothing.
            overlayInformation = (MapOverlayInformation) intent.getParcelableExtra("mapOverlayInformation");
        }

        // Test if the play services are enabled
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        boolean playServicesAvailable = true;
        int status = availability.isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // Any status other than 0 is treated as unavailable. A dialog is shown only when
        // availability.isUserResolvableError(status) allows it.
        if (status != 0) {
            if(availability.isUserResolvableError(status)) {
                availability.getErrorDialog(this, status, 2404, null).show();
            }

            playServicesAvailable = false;
        }

        // Without play services the map container is hidden and no map fragment is added, so onMapReady is
        // never called.
        if(!playServicesAvailable) {
            findViewById(R.id.mapViewContainer).setVisibility(View.GONE);
        } else {
            GoogleMapOptions options = new GoogleMapOptions();
            options.mapToolbarEnabled(true);
            options.liteMode(false);
            options.mapType(1);
            options.compassEnabled(true);
            options.rotateGesturesEnabled(true);
            options.scrollGesturesEnabled(true);
            options.tiltGesturesEnabled(true);
            options.zoomControlsEnabled(false);
            options.zoomGesturesEnabled(true);

            // Here is where you should create a SupportMapFragment instead of a regular MapFragment, if you were to use a SupportActionBar
            MapFragment mapFragment = MapFragment.newInstance(options);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.add(R.id.mapViewContainer, mapFragment);
            fragmentTransaction.commit();
            // Registers this activity as the callback, so the ready map arrives in onMapReady.
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        if(overlayInformation != null) {
            // The my-location layer needs the location permission; without it the route shows alone.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
            }

            List<PolylineOptions> polylines = overlayInformation.polylines;
            for (PolylineOptions polyline : polylines) {
                map.addPolyline(polyline);
            }

            for (MarkerOptions marker : overlayInformation.markers) {
                map.addMarker(marker);
            }

            // Centres on the first point of the first polyline. An empty polyline list, or a first
            // polyline with no points, throws here.
            map.moveCamera(CameraUpdateFactory.newLatLng(polylines.get(0).getPoints().get(0)));
            CameraUpdate zoomLevel = CameraUpdateFactory.newLatLngBounds(overlayInformation.bounds, 100);
            Handler handler = new Handler();
            // The bounds update, with 100 padding, is applied 50 ms later by FullscreenMapRunnable
            // rather than directly here.
            handler.postDelayed(new FullscreenMapRunnable(this, map, zoomLevel), 50);
        }
    }
}
