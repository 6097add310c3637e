/*
 * Serves two unrelated asynchronous results. accept builds the assistance-center list screen once
 * a list arrives, and onSuccess turns a last-known device location into a coordinate for a pending
 * single. Each method casts target and payload to its own types, so an instance works only with
 * the method that matches how it was built. accept wires the adapter, its handlers and the search
 * bar before dismissing the progress dialog. onSuccess either emits at once or falls back to
 * requesting live location updates.
 */
package app.isos.assistance;

import android.location.Location;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.EditText;


import app.location.LocationRemoteDataStoreImpl;
import app.location.LocationSingleCallback;

import io.reactivex.SingleEmitter;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.contact.isos.IsosAssistanceCenterListActivity;
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dalretec.roadmap.data.isos.AssistanceCenter;
import com.dalretec.roadmap.data.isos.AssistanceCenters;


import java.util.List;
import java.util.Objects;


import kotlin.jvm.internal.Intrinsics;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import io.reactivex.functions.Consumer;

// Shared callback for the assistance-center list (accept) and the last-location task (onSuccess).
public final class MultiCallback implements Consumer, OnSuccessListener {
	/**
	 * The fields are shared by both interface methods, which ignore kind.
	 */
	public final Object target;
	public final Object payload;
	public final int kind;

	/**
	 * No type checks run here; a mismatch surfaces as a ClassCastException inside whichever
	 * interface method is called.
	 */
	public MultiCallback(Object target, Object payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public void accept(Object value) {
		final IsosAssistanceCenterListActivity isosAssistanceCenterListActivity = (IsosAssistanceCenterListActivity) target;
		final AssistanceCenters assistanceCenters = (AssistanceCenters) payload;
		// The emitted list becomes the adapter's third argument, next to the centers taken from
		// the payload.
		final List list = (List) value;
		Intrinsics.checkNotNullParameter(isosAssistanceCenterListActivity, "this$0");
		Intrinsics.checkNotNullExpressionValue(list, "it");
		LayoutInflater from = LayoutInflater.from(isosAssistanceCenterListActivity);
		Intrinsics.checkNotNullExpressionValue(from, "from(this)");
		List<AssistanceCenter> centers = assistanceCenters.getAssistanceCenters();
		AssistanceCenterAdapter assistanceCenterAdapter = new AssistanceCenterAdapter(from, centers, list);
		// Selecting a center goes to DialCenterHandler and other row actions go to
		// IsosListActionHandler, both bound to this activity.
		assistanceCenterAdapter.setCenterListener(new DialCenterHandler(isosAssistanceCenterListActivity));
		assistanceCenterAdapter.setActionListener(new IsosListActionHandler(isosAssistanceCenterListActivity));
		((StickyListHeadersListView) isosAssistanceCenterListActivity.getCachedView(R.id.listView)).setAdapter(assistanceCenterAdapter);
		((EditText) isosAssistanceCenterListActivity.getCachedView(R.id.searchBar)).addTextChangedListener(new SearchTextWatcher(assistanceCenterAdapter));
		// Runs last, so the dialog stays up until the list and the search watcher are fully wired.
		isosAssistanceCenterListActivity.dismissProgressDialog();
	}

	@Override
	public void onSuccess(Object result) {
		final LocationRemoteDataStoreImpl locationRemoteDataStoreImpl = (LocationRemoteDataStoreImpl) target;
		final SingleEmitter emitter = (SingleEmitter) payload;
		final Location location = (Location) result;
		Intrinsics.checkNotNullParameter(locationRemoteDataStoreImpl, "this$0");
		Intrinsics.checkNotNullParameter(emitter, "$emitter");
		// A null result means the fused client has no cached fix, so the emitter is left pending
		// and handed to a live request instead.
		if (location == null) {
			// No last known location: request a fresh update on the main looper.
			LocationRequest locationRequest = LocationRequest.create();
			// Asks for at most 10 updates at a 2000 ms interval; the emitter goes to
			// LocationSingleCallback so a later update can complete the single.
			locationRequest.setNumUpdates(10);
			locationRequest.setInterval(2000L);
			LocationSingleCallback locationSingleCallback = new LocationSingleCallback(emitter);
			FusedLocationProviderClient locationClient = locationRemoteDataStoreImpl.getLocationClient();
			Objects.requireNonNull(locationClient);
			// Pending batched locations are flushed before the new request is registered.
			locationClient.flushLocations();
			// Passing the main looper delivers the location callbacks on the main thread.
			locationRemoteDataStoreImpl.getLocationClient().requestLocationUpdates(locationRequest, locationSingleCallback, Looper.getMainLooper());
			return;
		}
		SingleEmitter locationEmitterHandle = (SingleEmitter) emitter;
		// A disposed emitter means the subscriber is gone, so the coordinate is dropped rather
		// than emitted.
		if (!locationEmitterHandle.isDisposed()) {
			locationEmitterHandle.onSuccess(new CoordinateEnterpriseModel(location.getLatitude(), location.getLongitude()));
		}
	}
}
