package app.isos.assistance;

import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.arch.core.util.Function;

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

import metrics.encoders.q_2;

import java.util.List;
import java.util.Objects;

import lh.o;

import kotlin.jvm.internal.Intrinsics;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import io.reactivex.functions.Consumer;

// Shared callback; kind selects which apply branch runs.
public final class MultiCallback implements Consumer, OnSuccessListener, o.b_2, Function {
	/**
	 * The fields are shared by every interface method. accept and onSuccess ignore kind, and apply
	 * branches on it.
	 */
	public final Object target;
	public final Object payload;
	public final int kind;

	public MultiCallback(Object target, Object payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public void accept(Object value) {
		// accept always treats target as the assistance-center list screen, whatever kind was
		// given.
		final IsosAssistanceCenterListActivity isosAssistanceCenterListActivity = (IsosAssistanceCenterListActivity) target;
		final AssistanceCenters assistanceCenters = (AssistanceCenters) payload;
		final List list = (List) value;
		int defaultIndex = IsosAssistanceCenterListActivity.DEFAULT_INDEX;
		Intrinsics.checkNotNullParameter(isosAssistanceCenterListActivity, "this$0");
		Intrinsics.checkNotNullExpressionValue(list, "it");
		LayoutInflater from = LayoutInflater.from(isosAssistanceCenterListActivity);
		Intrinsics.checkNotNullExpressionValue(from, "from(this)");
		List<AssistanceCenter> centers = assistanceCenters.getAssistanceCenters();
		AssistanceCenterAdapter assistanceCenterAdapter = new AssistanceCenterAdapter(from, centers, list);
		// Both listeners are set before the adapter is attached, so no row can be clicked without
		// them.
		assistanceCenterAdapter.centerListener = new DialCenterHandler(isosAssistanceCenterListActivity);
		assistanceCenterAdapter.actionListener = new IsosListActionHandler(isosAssistanceCenterListActivity);
		((StickyListHeadersListView) isosAssistanceCenterListActivity.getCachedView(R.id.listView)).setAdapter(assistanceCenterAdapter);
		((EditText) isosAssistanceCenterListActivity.getCachedView(R.id.searchBar)).addTextChangedListener(new SearchTextWatcher(assistanceCenterAdapter));
		// The screen is marked loaded only after the list and the search watcher are wired up.
		isosAssistanceCenterListActivity.onContentLoaded();
	}

	@Override
	public Object apply(Object value) {
		// Only kind 2 has its own branch. Any other kind runs the permission branch.
		switch (kind) {
			case 2: {
				final o eventStore = (o) target;
				final q_2 context = (q_2) payload;
				bh.b_2 databaseColumns = o.q;
				Long contextId = eventStore.z((SQLiteDatabase) value, context);
				Boolean bool = Boolean.FALSE;
				// With no context id, no query is run and the answer is FALSE.
				if (contextId == null) {
					return bool;
				}
				// LIMIT 1 stops the query at the first match, because only the existence of a row
				// matters.
				return (Boolean) o.W(
						eventStore.y().rawQuery(
								"SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
								new String[]{contextId.toString()}), sg.f_2.p_4);
			}
			default: {
				final jo.k_2 permissionRequester = (jo.k_2) target;
				final jo.b_2 permissionRequest = (jo.b_2) payload;
				jo.c requesterDelegate = (jo.c) value;
				Objects.requireNonNull(permissionRequester);
				qn.o<jo.d_2> rxFuture = new qn.o<>();
				// Without a delegate, the future completes at once with NOT_DETERMINED and false,
				// and nothing is posted.
				if (requesterDelegate == null) {
					qn.k_2.a("No delegate for permission %s", permissionRequest);
					rxFuture.b(new jo.d_2(jo.e_2.NOT_DETERMINED, false));
				} else {
					// The future is stored under the lock before the task is posted. This order
					// guarantees the entry exists before the posted task can run.
					synchronized (permissionRequester.g) {
						permissionRequester.g.put(requesterDelegate, rxFuture);
					}
					permissionRequester.e.post(new jo.i_2(permissionRequester, requesterDelegate, permissionRequest, rxFuture));
				}
				return rxFuture;
			}
		}
	}

	@Override
	public void onSuccess(Object result) {
		final LocationRemoteDataStoreImpl locationRemoteDataStoreImpl = (LocationRemoteDataStoreImpl) target;
		final SingleEmitter emitter = (SingleEmitter) payload;
		final Location location = (Location) result;
		Intrinsics.checkNotNullParameter(locationRemoteDataStoreImpl, "this$0");
		Intrinsics.checkNotNullParameter(emitter, "$emitter");
		if (location == null) {
			// No last known location: request a fresh update on the main looper.
			LocationRequest locationRequest = LocationRequest.create();
			locationRequest.setNumUpdates(10);
			// The request fields are set before the request is handed to the client.
			locationRequest.setInterval(2000L);
			LocationSingleCallback locationSingleCallback = new LocationSingleCallback(emitter);
			FusedLocationProviderClient locationClient = locationRemoteDataStoreImpl.locationClient;
			Objects.requireNonNull(locationClient);
			locationClient.flushLocations();
			// Updates arrive on the main looper. The early return leaves emitting to
			// LocationSingleCallback.
			locationRemoteDataStoreImpl.locationClient.requestLocationUpdates(locationRequest, locationSingleCallback, Looper.getMainLooper());
			return;
		}
		SingleEmitter locationEmitterHandle = (SingleEmitter) emitter;
		// A coordinate is emitted only when the handle's a() check returns false.
		if (!locationEmitterHandle.isDisposed()) {
			locationEmitterHandle.onSuccess(new CoordinateEnterpriseModel(location.getLatitude(), location.getLongitude()));
		}
	}
}
