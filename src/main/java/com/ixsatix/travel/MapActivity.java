/*
 * Shows a full-screen map by copying the launching Intent's extras into a LocationMapFragment. The
 * fragment is added on first creation and looked up again after recreation. A tinted close icon
 * finishes the activity, and finishing plays a custom exit animation. A location permission result
 * with request code 4 enables the fragment's my-location layer when granted and posts an analytics
 * event either way.
 */
package com.ixsatix.travel;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.injection2.UiUtils;
import app.callbacks.FinishOnClickListener;
import app.callbacks.LocationMapFragment;
import app.tracking.TrackingEventFactory;
import app.card.ToolbarErrorActivity;
import app.icons2.DrawableUtils;

import core.ViewUtils;

import com.ixsatix.mcdonalds.travel.R;
import com.google.android.gms.maps.model.LatLng;

public class MapActivity
    extends ToolbarErrorActivity
{
  /**
   * Set in onCreate, either newly built or recovered from the fragment manager, and used later by
   * the permission callback.
   */
  public LocationMapFragment mapFragment;

  @Override
  public void finish()
  {
    super.finish();
    // Applies the stay and slide_to_bottom animations as the exit transition of this finish.
    overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_map);

    Intent intent = getIntent();
    // These defaults apply only when there is no Intent at all; with an Intent, every value is
    // read from its extras instead.
    int type = 0;
    LatLng location = new LatLng(43.1, -87.9);
    String name = "-";
    String address = "-";
    boolean setMarker = true;
    int actionBarColor = getResources().getColor(R.color.MapColor, null);

    if (intent != null)
    {
      type = intent.getIntExtra("type", 0);
      location = intent.getParcelableExtra("location");
      name = intent.getStringExtra("name");
      address = intent.getStringExtra("address");
      setMarker = intent.getBooleanExtra("setMarker", true);
      intent.getIntExtra("actionBarIcon", 0);
      actionBarColor = intent.getIntExtra("actionBarColor", getResources().getColor(R.color.MapColor, null));
    }

    // the fragment is only added on first creation, it is restored otherwise
    if (savedInstanceState == null)
    {
      Bundle args = new Bundle();
      args.putInt("type", type);
      args.putParcelable("location", location);
      args.putString("name", name);
      args.putString("address", address);
      args.putBoolean("setMarker", setMarker);

      LocationMapFragment fragment = new LocationMapFragment();
      fragment.setArguments(args);
      mapFragment = fragment;

      mapFragment.setArguments(getIntent().getExtras());
      // commit() is asynchronous, so the fragment attaches later, but mapFragment already refers
      // to it.
      getFragmentManager().beginTransaction().add(R.id.fragment_map, mapFragment).commit();
    }
    else
      mapFragment = (LocationMapFragment) getFragmentManager().findFragmentById(R.id.fragment_map);

    Drawable closeIcon = DrawableUtils.createTintedDrawableRes(this, R.drawable.rm_icon_close, R.color.white);
    // actionBarColor holds a resolved color value, not a resource id, and falls back to MapColor.
    setActionBarColor(actionBarColor);
    setRightView(closeIcon, new FinishOnClickListener(this));
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults)
  {
    // Only this request code is handled here; every other code goes to the superclass.
    final int expectedRequestCode = 4;
    switch (requestCode)
    {
      case expectedRequestCode:
        final String label1 = "Request to use location";
        String category;
        if (TrackingEventFactory.areAllResultsGranted(grantResults))
        {
          // The fragment's my-location layer is switched on only in the granted case.
          mapFragment.presenter.setMyLocationEnabled(true);
          category = "Allow";
        }
        else
          category = "Don't allow";

        final String label2 = "Tapped from Show on map";
        // The event is posted for both outcomes, with category Allow or Don't allow.
        UiUtils.postEvent(label1, category, label2, ViewUtils.analytics);

        break;

      default:
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }
}
