/*
 * Hosts CheckInOnlineFragment below a toolbar. It copies five string extras from the launching
 * intent into the fragment's arguments under the same keys. The screen slides in from the right
 * when it opens and out to the right when it finishes. The toolbar shows a white check-in title
 * and a white back arrow whose clicks go to ViewClickListener.
 */
package com.ixsatix.travel.web;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.card.ToolbarErrorActivity;
import app.icons2.DrawableUtils;
import app.injection2.TravelDateUtils;
import app.zenlerix.ViewClickListener;

import checkin.CheckInOnlineFragment;

import com.ixsatix.mcdonalds.travel.R;

public class CheckInOnlineActivity extends ToolbarErrorActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    public void finish() {
        super.finish();
        // Placed in finish so every way of closing the activity gets the same exit transition.
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        // Called in onCreate so this transition replaces the default one for the opening
        // animation.
        overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String flightNumber = intent.getStringExtra("flightNumber");
        String flightReference = intent.getStringExtra("flightReference");
        String eticketNumber = intent.getStringExtra("eticketNumber");
        String bookingReference = intent.getStringExtra("bookingReference");
        // getStringExtra returns null for a missing extra, and that null is stored in the bundle
        // as is.
        Bundle bundle = TravelDateUtils.twoStringBundle("url", url, "flightNumber", flightNumber);
        bundle.putString("flightReference", flightReference);
        bundle.putString("eticketNumber", eticketNumber);
        bundle.putString("bookingReference", bookingReference);


        Fragment fragment = new CheckInOnlineFragment();
        fragment.setArguments(bundle);

        // replace swaps out any fragment already in the container, such as one restored after
        // recreation, instead of stacking a second one on top.
        getSupportFragmentManager().beginTransaction()
                .replace(com.google.android.material.R.id.container, fragment)
                .commit();

        setActionBarColorRes(this, R.color.FlightColor);

        setCenterText(getString(R.string.CheckInOnline));
        setCenterTextColor(R.color.white);
        setLeftView(DrawableUtils.createTintedDrawableRes(this, R.drawable.rm_icon_arrowback, R.color.white), new ViewClickListener(this, 22));
        // This second color call runs after the FlightColor one, so the action bar ends up with
        // WebsiteColor.
        setActionBarColorRes(this, R.color.WebsiteColor);
    }
}
