package app.mapping2

import android.text.TextUtils
import android.util.Log
import assistance.AssistanceRemoteImpl
import assistancedata.AssistanceResponse
import io.reactivex.Flowable
import io.reactivex.Single
import cache.CachedDataUseCase
import app.di.CalendarEvent
import calendar.CalendarFunctions
import app.injection.factory.DispatchingCallback
import carbon.CarbonEmissionPresenter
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
import contactdata.ContactResponse
import contacts.ContactRemoteImpl
import dates.DateTimeExtensions
import details.DetailsRemoteImpl
import detailsdata.DetailsResponse
import kotlin.Pair
import footprint.CarbonFootprint
import geocoding.GeocodingRemoteImpl
import geocodingdata.GeocodingResult
import rx.m_2
import latest.GetLatestUseCase
import lookup.LookupRemoteImpl
import lookupdata.LookupResponse
import menu.MenuLinkComparator
import menu.MenuLinksUseCase
import messages.MessageComparator
import messages.MessageOrderComparator
import messages.MessagesUseCase
import org.joda.time.DateTime
import places.PlacesRemoteImpl
import places.PlaceDetails
import preferences.SaveUserPreferencesUseCase
import presentation.CarbonEmissionSummary
import app.model4.GeocodeAddress
import promotion.PromotionUseCase
import rome2rio.Rome2RioRemoteImpl
import suggestions.HotelSuggestionNotifier
import sync.ReportSyncUseCase
import sync.SurveySyncUseCase
import timeline.TimelineFunctions
import timeline.TimelineItemsUseCase
import trips.GetTripItemUseCase
import app.trips.GetTripUseCase
import app.trips.LatestTripsUseCase
import app.user.migration.GetTravellerIdUseCase
import user.SaveUserUseCase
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
class LambdaResultMapper(@JvmField val target: Any, @JvmField val functionId: Int) : Function<Any?, Any?>, BiFunction<Any?, Any?, Any?> {
	/**
	 * Each branch casts target and input to the types it expects, so pairing an id with the wrong
	 * objects throws ClassCastException; any id above 28 falls into the geocoding branch.
	 */
	override fun apply(input: Any?): Any? {
		return when (functionId) {
			0 -> {
				val useCase = target as GetGeocodeLocationUseCase
				val model = input as GeocodeAddressEnterpriseModel
				val coordinate = useCase.coordinateMapper.map(model.coordinate)
				val address = useCase.addressMapper.map(model.address)
				GeocodeAddress(coordinate, address)
			}
			1 -> (target as AppConfigLocalDataStore).save(input as AppConfigEnterpriseModel)
			2 -> {
				val pair = input as Pair<*, *>
				(pair.first as Iterable<CalendarEventEnterpriseModel>).map { model ->
					val addedEvents = pair.second as Iterable<Pair<*, *>>
					// An event counts as added only if an entry in pair.e matches both its id and
					// its start time; the same id at another time leaves it unmarked.
					val isAdded = addedEvents.any { it.first == model.id && DateTimeExtensions.isSameTime(it.second as DateTime, model.startDate) }
					CalendarEvent(model.id, model.title, model.organizer, model.isAllDay, model.summary, model.location, model.startDate, model.endDate, model.url, isAdded)
				}
			}
			3 -> {
				val emissions = input as CarbonEmissionPresenter.Emissions
				// Each summary adds up the four measures of its group (for example tonnes 1.5 and
				// 2.0 give 3.5) and takes the url of the first entry; an empty group gives zero
				// totals and an empty url.
				val firstSummary = CarbonEmissionSummary(
					emissions.firstGroup.map { it.tonnes }.sum(),
					emissions.firstGroup.map { it.homesPowered }.sum(),
					emissions.firstGroup.map { it.treesPlanted }.sum(),
					emissions.firstGroup.map { it.plasticBags }.sum(),
					emissions.firstGroup.firstOrNull()?.url ?: ""
				)
				val secondSummary = CarbonEmissionSummary(
					emissions.secondGroup.map { it.tonnes }.sum(),
					emissions.secondGroup.map { it.homesPowered }.sum(),
					emissions.secondGroup.map { it.treesPlanted }.sum(),
					emissions.secondGroup.map { it.plasticBags }.sum(),
					emissions.secondGroup.firstOrNull()?.url ?: ""
				)
				val thirdSummary = CarbonEmissionSummary(
					emissions.thirdGroup.map { it.tonnes }.sum(),
					emissions.thirdGroup.map { it.homesPowered }.sum(),
					emissions.thirdGroup.map { it.treesPlanted }.sum(),
					emissions.thirdGroup.map { it.plasticBags }.sum(),
					emissions.thirdGroup.firstOrNull()?.url ?: ""
				)
				CarbonFootprint(firstSummary, secondSummary, thirdSummary)
			}
			// Items the mapper turns into null are dropped, so the result can be shorter than the
			// input.
			4 -> {
				val useCase = target as TimelineItemsUseCase
				(input as List<TripItemEnterpriseModel>).mapNotNull { useCase.tripItemMapper.map(it) }
			}
			5 -> SingleJust(target as AuthenticationEnterpriseModel)
			6 -> (target as CachedDataUseCase).localSource.getCached()
			7 -> {
				// Sorting runs before sub menu links are filtered out, so the remaining links keep
				// the comparator order.
				val useCase = target as MenuLinksUseCase
				(input as List<MenuLinkEnterpriseModel>).sortedWith(MenuLinkComparator())
					.filter { !it.isSubMenu }
					.map { useCase.menuLinkMapper.map(it) }
			}
			8 -> {
				// Messages are mapped first, so the comparators order the mapped objects, not the
				// enterprise models.
				val useCase = target as MessagesUseCase
				(input as List<MessageEnterpriseModel>).map { useCase.messageMapper.map(it) }
					.sortedWith(MessageOrderComparator(MessageComparator()))
			}
			9 -> {
				val useCase = target as PromotionUseCase
				val promotion = input as PromotionEnterpriseModel
				val saveCompletable = useCase.promotionStore.save(promotion)
				SingleDelayWithCompletable(SingleJust(promotion), saveCompletable)
			}
			10 -> {
				val notifier = target as HotelSuggestionNotifier
				val suggestions = input as List<PriteTroEnterpriseModel>
				val scheduled = ArrayList<io.reactivex.Completable>()
				// The cast to PriteTroAddHotelEnterpriseModel relies on every AddHotel
				// suggestion being that subclass.
				suggestions.filter { it.type == PriteTroEnterpriseType.AddHotel }.forEach { suggestion ->
					val hotelSuggestion = suggestion as PriteTroAddHotelEnterpriseModel
					val date = notifier.suggestionDates.getDate(suggestion.id)
					// Suggestions with no stored date, or with a date already past, get no
					// notification.
					if (date != null && date.isAfterNow) {
						val kind = NotificationEnterpriseModel.Kind.AddHotel(hotelSuggestion.placeName)
						scheduled.add(notifier.notificationScheduler.schedule(NotificationEnterpriseModel(kind, date)))
					}
				}
				// With nothing to schedule the list is empty.
				m_2(scheduled)
			}
			11 -> {
				val useCase = target as GetLatestUseCase
				val latest = useCase.repository.getLatest()
				SingleDoOnSuccess(latest, DispatchingCallback(useCase, 1))
			}
			12 -> (target as GetTripItemUseCase).tripItemMapper.map(input as TripItemEnterpriseModel)
			13 -> {
				val useCase = target as LatestTripsUseCase
				useCase.tripPairModelMapper.mapTrips(input as Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>, useCase.tripItemsAscendingSorter, useCase.tripAscendingSorter)
			}
			14 -> {
				val useCase = target as GetTripUseCase
				val pair = input as Pair<*, *>
				val tripItems = (pair.second as Iterable<TripItemEnterpriseModel>).mapNotNull { useCase.tripItemMapper.map(it) }
				useCase.tripMapper.map(pair.first as TripEnterpriseModel, tripItems)
			}
			// The input list is copied into a new ArrayList before pairing.
			15 -> Pair(target as PriteTroEnterpriseModel, ArrayList(input as List<*>))
			16 -> (target as SaveUserUseCase).userRepository.saveUserModel(input as UserModel)
			17 -> {
				val useCase = target as GetTravellerIdUseCase
				val pair = input as Pair<*, *>
				val remoteId = pair.first as String
				val userModel = pair.second as UserModel
				val localId = userModel.id
				// Both ids empty is an error; an empty remote id falls back to the local id;
				// otherwise the remote id wins and the local user is stored with it.
				if (remoteId.isEmpty() && localId.isEmpty()) {
					SingleError(Functions.justCallable(Throwable("Error fetching user id")))
				} else if (remoteId.isEmpty()) {
					Single.just(localId)
				} else {
					// Only the id is replaced; the other user fields are kept as stored locally.
					val saveCompletable = useCase.localRepository.saveUserModel(userModel.copy(id = remoteId))
					SingleDelayWithCompletable(SingleJust(remoteId), saveCompletable)
				}
			}
			18 -> (target as SaveUserPreferencesUseCase).userPreferencesRepository.saveUserPreferences(input as UserPreferencesEnterpriseModel)
			19 -> {
				val activity = target as IsosAssistanceCenterListActivity
				val suggestions = ArrayList<ListSuggestion>()
				val currentLocation = activity.getString(R.string.current_location)
				// Current location is always the first entry, with id 0.
				suggestions.add(ListSuggestion(0, currentLocation, icon = R.drawable.rm_icon_current_location))
				if (suggestions.size < 2) {
					val insidePhone = activity.getString(R.string.assistanceCenterFallbackPhonenumberInUsCanada)
					// A fallback number that is empty is not listed and gets no center.
					if (!TextUtils.isEmpty(insidePhone)) {
						suggestions.add(ListSuggestion(1, insidePhone, activity.getString(R.string.InsideUsCanada)))
						// Ids 1 and 2 here must match the suggestion ids so a picked suggestion
						// resolves to its phone number.
						activity.centersById[1] = AssistanceCenter(phoneNumber = insidePhone)
					}
					val outsidePhone = activity.getString(R.string.assistanceCenterFallbackPhonenumberOutsideUsCanada)
					if (!TextUtils.isEmpty(outsidePhone)) {
						suggestions.add(ListSuggestion(2, outsidePhone, activity.getString(R.string.OutsideUsCanada)))
						activity.centersById[2] = AssistanceCenter(phoneNumber = outsidePhone)
					}
				}
				suggestions
			}
			20 -> TripsRepositoryImpl.mapTripResult(target as String, input as Pair<*, *>)
			21 -> (target as ContactRemoteImpl).contactMapper.map(input as ContactResponse)
			22 -> (target as AssistanceRemoteImpl).mapper.map(input as AssistanceResponse)
			23 -> {
				val sync = target as ReportSyncUseCase
				val errors = input as Flowable<*>
				// LambdaResultMapper(sync, 0) routes to branch 0 of c, the report retry check.
				errors.zipWith(Flowable.range(1, 2), LambdaResultMapper(sync, 0)).flatMap(TimelineFunctions.RETRY_RESULT)
			}
			24 -> {
				val sync = target as SurveySyncUseCase
				val errors = input as Flowable<*>
				errors.zipWith(Flowable.range(1, 2), androidx.fragment.app.c(sync, 0)).flatMap(CalendarFunctions.RETRY_RESULT)
			}
			25 -> (target as DetailsRemoteImpl).responseMapper.map(input as DetailsResponse)
			26 -> {
				val remote = target as Rome2RioRemoteImpl
				val response = input as SearchResponse
				Log.d("DEBUG", "Rome2RioRemoteImpl: $response")
				remote.searchResponseMapper.map(response)
			}
			27 -> {
				val remote = target as PlacesRemoteImpl
				val placeDetails = input as PlaceDetails
				// Null results give an empty list rather than null.
				placeDetails.results?.map { remote.placeMapper.map(it) } ?: emptyList()
			}
			28 -> (target as LookupRemoteImpl).responseMapper.map(input as LookupResponse)
			else -> {
				val remote = target as GeocodingRemoteImpl
				// Only the first geocoding result is mapped; an empty list gives null.
				val result = (input as List<*>).firstOrNull() as GeocodingResult?
				if (result != null) remote.resultMapper.map(result) else null
			}
		}
	}

	// Passes the retry count on while the retry policy allows another attempt, otherwise rethrows the error.
	override fun apply(error: Any?, retryCount: Any?): Any? {
		// Id 0 is the report sync; any other id is the survey sync.
		return when (functionId) {
			0 -> {
				val sync = target as ReportSyncUseCase
				error as Throwable
				retryCount as Int
				if (!sync.retryPolicy.shouldRetry(error, retryCount)) {
					throw error
				}
				// Retry status is set to true only when another attempt is allowed.
				sync.retryStatus.update(true)
				retryCount
			}
			else -> {
				val sync = target as SurveySyncUseCase
				error as Throwable
				retryCount as Int
				if (!sync.retryPolicy.shouldRetry(error, retryCount)) {
					throw error
				}
				sync.retryStatus.update(true)
				retryCount
			}
		}
	}
}
