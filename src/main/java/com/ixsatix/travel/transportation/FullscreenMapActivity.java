package com.ixsatix.travel.transportation;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.card.BaseErrorActivity;
import app.transport5.FullscreenMapRunnable;
import app.util.MiscUtils;

import com.ixsatix.mcdonalds.travel.R;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

import qi.a_2;
import qi.c;

import uh.d_2;

import zh.b_2;

/**
 * Activity to display a transport map on its own in fullscreen.
 */
public class FullscreenMapActivity extends BaseErrorActivity implements c {

    public MapOverlayInformation overlayInformation;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fullscreen_map);

        Intent intent = getIntent();
        if(intent != null) {
            // The overlay is read only from the launching intent. If it is absent,
            // overlayInformation stays null and u0 draws nothing.
            overlayInformation = (MapOverlayInformation) intent.getParcelableExtra("mapOverlayInformation");
        }

        // Test if the play services are enabled
        Object lock = uh.c.c;
        uh.c availability = uh.c.d;
        boolean playServicesAvailable = true;
        int status = availability.b(this, d_2.a);
        // Any status other than 0 is treated as unavailable. A dialog is shown only when
        // availability.e(status) allows it.
        if (status != 0) {
            if(availability.e(status)) {
                availability.c(this, status, 2404, null).show();
            }

            playServicesAvailable = false;
        }

        // Without play services the map container is hidden and no map fragment is added, so u0 is
        // never called.
        if(!playServicesAvailable) {
            findViewById(R.id.mapViewContainer).setVisibility(View.GONE);
        } else {
            GoogleMapOptions options = new GoogleMapOptions();
            options.z(true);
            options.y(false);
            options.k = 1;
            options.c(true);
            options.A(true);
            options.B(true);
            options.C(true);
            options.D(false);
            options.E(true);

            // Here is where you should create a SupportMapFragment instead of a regular MapFragment, if you were to use a SupportActionBar
            MapFragment mapFragment = MapFragment.b(options);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.add(R.id.mapViewContainer, mapFragment);
            fragmentTransaction.commit();
            // Registers this activity as the callback, so the ready map arrives in u0.
            mapFragment.a(this);
        }
    }

    @Override
    public void u0(a_2 map) {
        if(overlayInformation != null) {
            map.j(true);

            List<PolylineOptions> polylines = overlayInformation.polylines;
            for (PolylineOptions polyline : polylines) {
                map.b(polyline);
            }

            for (MarkerOptions marker : overlayInformation.markers) {
                map.a(marker);
            }

            // Centres on the first point of the first polyline. An empty polyline list, or a first
            // polyline with no points, throws here.
            map.h(MiscUtils.newLatLngUpdate(polylines.get(0).d.get(0)));
            b_2 zoomLevel = MiscUtils.newLatLngBoundsUpdate(overlayInformation.bounds, 100);
            Handler handler = new Handler();
            // The bounds update, with 100 padding, is applied 50 ms later by FullscreenMapRunnable
            // rather than directly here.
            handler.postDelayed(new FullscreenMapRunnable(this, map, zoomLevel), 50);
        }
    }
}
