/*
 * Implements an RxJava Function whose behaviour is picked by an integer id, with each branch
 * treating target and input as its own fixed types. Branch 10 schedules notifications for AddHotel
 * suggestions, and branch 13 passes trip data to the use case's mapper and sorters. Branch 17
 * works out a traveller id from a remote id and a stored user, and branch 19 builds
 * assistance-center suggestions while filling the activity's centersById map. The caller has to
 * pair each id with matching target and input objects.
 */
package app.mapping2

import android.text.TextUtils
import android.util.Log
import io.reactivex.Completable
import io.reactivex.Flowable
import app.di.singleton.ClearAddHotelNotification
import io.reactivex.Single
import app.di.CalendarEvent
import app.injection.factory.DispatchingCallback
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.r2rlib.request.SearchResponse
import com.ixsatix.travel.contact.isos.IsosAssistanceCenterListActivity
import com.ixsatix.travel.enterprise.model.AppConfigEnterpriseModel
import com.ixsatix.travel.enterprise.model.CalendarEventEnterpriseModel
import com.ixsatix.travel.enterprise.model.GeocodeAddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.MessageEnterpriseModel
import com.ixsatix.travel.enterprise.model.NotificationEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import com.ixsatix.travel.enterprise.model.UserModel
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroAddHotelEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseType
import com.ixsatix.travel.enterprise.model.userPreferences.UserPreferencesEnterpriseModel
import com.ixsatix.travel.enterprise.repository.appconfig.AppConfigLocalDataStore
import com.ixsatix.travel.enterprise.repository.trips.TripsRepositoryImpl
import com.dalretec.roadmap.data.isos.AssistanceCenter
import com.dalretec.roadmap.data.isos.ListSuggestion
import kotlin.Pair
import org.joda.time.DateTime
import places.PlaceDetails
import app.model4.GeocodeAddress
import app.trips.GetTripUseCase
import app.trips.LatestTripsUseCase
import app.user.migration.GetTravellerIdUseCase
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleDelayWithCompletable
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleError
import io.reactivex.internal.operators.single.SingleJust

/**
 * Functions selected by [functionId]; [target] is the object each of them works on.
 */
class LambdaResultMapper(@JvmField val target: Any, @JvmField val functionId: Int) : Function<Any?, Any?> {
	/**
	 * Each branch casts target and input to the types it expects, so pairing an id with the wrong
	 * objects throws ClassCastException; an id without a branch throws IllegalArgumentException.
	 */
	override fun apply(input: Any): Any? {
		return when (functionId) {
			10 -> {
				val notifier = target as ClearAddHotelNotification
				val suggestions = input as List<PriteTroEnterpriseModel>
				val scheduled = ArrayList<Completable>()
				// The cast to PriteTroAddHotelEnterpriseModel relies on every AddHotel
				// suggestion being that subclass.
				suggestions.filter { it.type == PriteTroEnterpriseType.AddHotel }.forEach { suggestion ->
					val hotelSuggestion = suggestion as PriteTroAddHotelEnterpriseModel
					// The date is looked up by suggestion id, so a suggestion with no stored date
					// gets no notification.
					val date = notifier.idRepository.getDate(suggestion.id)
					// Past dates and the current instant both fail isAfterNow, so only future
					// reminders are scheduled.
					if (date != null && date.isAfterNow) {
						val kind = NotificationEnterpriseModel.Kind.AddHotel(hotelSuggestion.placeName)
						scheduled.add(notifier.notificationRepository.schedule(NotificationEnterpriseModel(kind, date)))
					}
				}
				// With no qualifying suggestions the list is empty and the merged Completable
				// completes at once. If any single schedule fails, the merged result fails.
				Completable.merge(scheduled)
			}
			13 -> {
				val useCase = target as LatestTripsUseCase
				useCase.tripPairModelMapper.mapTrips(input as Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>, useCase.tripItemsAscendingSorter, useCase.tripAscendingSorter)
			}
			17 -> {
				val useCase = target as GetTravellerIdUseCase
				val pair = input as Pair<*, *>
				val remoteId = pair.first as String
				val userModel = pair.second as UserModel
				val localId = userModel.id
				// Worked cases: remote "" and local "" give an error. Remote "" and local "u1"
				// emit "u1" without saving. Remote "r9" saves a copy of the user with id "r9" and
				// then emits "r9".
				if (remoteId.isEmpty() && localId.isEmpty()) {
					SingleError(Functions.justCallable(Throwable("Error fetching user id")))
				} else if (remoteId.isEmpty()) {
					Single.just(localId)
				} else {
					// The stored user is rewritten only when the remote id is non-empty, and the
					// remote id replaces whatever local id was there.
					val saveCompletable = useCase.localRepository.saveUserModel(userModel.copy(id = remoteId))
					// "r9" is emitted only after the save completes, so a failed save surfaces as
					// an error instead of the id.
					SingleDelayWithCompletable(SingleJust(remoteId), saveCompletable)
				}
			}
			19 -> {
				val activity = target as IsosAssistanceCenterListActivity
				val suggestions = ArrayList<ListSuggestion>()
				val currentLocation = activity.getString(R.string.current_location)
				// The current-location entry always comes first and takes id 0. It has no matching
				// centersById entry.
				suggestions.add(ListSuggestion(0, currentLocation, iconId = R.drawable.rm_icon_current_location))
				if (suggestions.size < 2) {
					val insidePhone = activity.getString(R.string.assistanceCenterFallbackPhonenumberInUsCanada)
					// An empty resource string leaves this entry out, so the list can end up
					// holding only the current-location item.
					if (!TextUtils.isEmpty(insidePhone)) {
						suggestions.add(ListSuggestion(1, insidePhone, activity.getString(R.string.InsideUsCanada)))
						// The suggestion ids 1 and 2 also serve as keys in centersById, which
						// links each fallback suggestion to a center holding its phone number.
						activity.centersById[1] = AssistanceCenter(phoneNumber = insidePhone)
					}
					val outsidePhone = activity.getString(R.string.assistanceCenterFallbackPhonenumberOutsideUsCanada)
					if (!TextUtils.isEmpty(outsidePhone)) {
						suggestions.add(ListSuggestion(2, outsidePhone, activity.getString(R.string.OutsideUsCanada)))
						activity.centersById[2] = AssistanceCenter(phoneNumber = outsidePhone)
					}
				}
				// The list is returned in insertion order: current location first, then the inside
				// and outside entries when their numbers are present.
				suggestions
			}
			else -> throw IllegalArgumentException("No function for id $functionId")
		}
	}
}
