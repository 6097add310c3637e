/*
 * Shows one place on a map. The view takes its name and address from the arguments, and an
 * embedded map is created once or reused. When the map is ready, it may add a type-coloured marker
 * and then centres on the place. The arguments hold "name", "address" and "location" (a parcelable
 * position), plus optional "setMarker" and "type". The map arrives asynchronously, so presenter
 * stays null until onMapReady runs.
 */
package app.callbacks;

import android.Manifest;
import android.app.FragmentTransaction;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.card.ErrorHandlingFragment;
import app.icons2.ColorUtils;
import app.icons2.DrawableUtils;
import app.icons.IconFactory;
import app.tracking.TrackingEventFactory;
import app.util.MiscUtils;
import com.ixsatix.mcdonalds.travel.R;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class LocationMapFragment extends ErrorHandlingFragment implements com.google.android.gms.maps.OnMapReadyCallback {
    /**
     * Both fine and coarse location must be granted before the my-location layer is switched on.
     */
    public static String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Assigned only in onMapReady, so it is null between view creation and the map callback.
     */
    public com.google.android.gms.maps.GoogleMap presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_map, container, false);

        ((TextView) v.findViewById(R.id.map_name)).setText(getArguments().getString("name"));
        ((TextView) v.findViewById(R.id.map_address)).setText(getArguments().getString("address"));

        GoogleMapOptions mapOptions = new GoogleMapOptions();
        mapOptions.mapToolbarEnabled(false);
        mapOptions.liteMode(false);
        mapOptions.mapType(1);
        mapOptions.compassEnabled(false);
        mapOptions.zoomControlsEnabled(true);

        // Looks for an existing child map first, such as one restored by the fragment manager; the
        // options above apply only when a new map has to be created.
        MapFragment mapFragment = (MapFragment) getChildFragmentManager().findFragmentById(R.id.map_mapview);
        if (mapFragment == null) {
            mapFragment = MapFragment.newInstance(mapOptions);
            FragmentTransaction fragmentTransaction =
                    getChildFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.map_mapview, mapFragment);
            fragmentTransaction.commit();
        }
        // The map is delivered later through onMapReady on this fragment, not returned here.
        mapFragment.getMapAsync(this);

        return v;
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap map) {
        presenter = map;

        // Without both permissions, a request is started instead and the my-location layer stays
        // off for this map.
        if (!TrackingEventFactory.hasAllPermissions(getActivity(), LOCATION_PERMISSIONS)) {
            TrackingEventFactory.requestPermissions(getActivity(), LOCATION_PERMISSIONS, 4);
        } else {
            presenter.setMyLocationEnabled(true);
        }

        // Even when the my-location layer is on, its built-in centring button stays hidden.
        presenter.getUiSettings().setMyLocationButtonEnabled(false);

        com.google.android.gms.maps.MapsInitializer.initialize(getActivity());

        // A marker is skipped only when "setMarker" is explicitly false; a missing key counts as
        // true.
        if (getArguments().getBoolean("setMarker", true)) {
            int type = getArguments().getInt("type");
            Drawable icon;
            // 0 is hotel, 1 flight, 2 car rental and 4 meeting; any other value, including 3, gets
            // the generic map icon. A missing "type" reads as 0 and so shows the hotel icon.
            switch (type) {
                case 0:
                    int color = ColorUtils.getResolvedColor(getActivity(), R.color.HotelColor);
                    icon = IconFactory.createColoredIcon(getActivity(), R.drawable.rm_icon_hotel, color, IconFactory.IconSize.SMALL);
                    break;
                case 1:
                    color = ColorUtils.getResolvedColor(getActivity(), R.color.FlightColor);
                    icon = IconFactory.createColoredIcon(getActivity(), R.drawable.rm_icon_flight, color, IconFactory.IconSize.SMALL);
                    break;
                case 2:
                    color = ColorUtils.getResolvedColor(getActivity(), R.color.CarRentalColor);
                    icon = IconFactory.createColoredIcon(getActivity(), R.drawable.rm_icon_ride, color, IconFactory.IconSize.SMALL);
                    break;
                case 4:
                    color = ColorUtils.getResolvedColor(getActivity(), R.color.MeetingColor);
                    icon = IconFactory.createColoredIcon(getActivity(), R.drawable.rm_icon_meetings, color, IconFactory.IconSize.SMALL);
                    break;
                default:
                    color = ColorUtils.getResolvedColor(getActivity(), R.color.MapColor);
                    icon = IconFactory.createColoredIcon(getActivity(), R.drawable.rm_icon_map, color, IconFactory.IconSize.SMALL);
                    break;
            }

            // Marker icons take bitmaps, so the drawable is rasterised first.
            Bitmap bitmap = DrawableUtils.toBitmap(icon);

            MarkerOptions options = new MarkerOptions();
            options.position(getArguments().getParcelable("location"));
            // Anchoring at (0.5, 0.5) puts the icon's centre, not its bottom edge, on the
            // position.
            options.anchor(0.5f, 0.5f);
            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            presenter.addMarker(options);
        }

        com.google.android.gms.maps.MapsInitializer.initialize(getActivity());
        // Centres on the same "location" at zoom 12, whether or not a marker was drawn.
        presenter.moveCamera(MiscUtils.newLatLngZoomUpdate(getArguments().getParcelable("location"), 12));
    }

    @Override
    public String getScreenName() {
        return "Show on map";
    }
}
