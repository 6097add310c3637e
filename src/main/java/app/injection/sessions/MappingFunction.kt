/*
 * Holds several unrelated result transformations for Rx chains in one Function, and caseIndex
 * picks which one runs. They sort transit routes, map nearby places, save users and trips, look up
 * trip items, update merchant ids and turn a Lyft cost estimate into a route. The two constructor
 * params are untyped, and each case casts them to the types it needs, so a mismatched index or
 * argument fails with a ClassCastException only when apply runs. Some cases return plain lists or
 * models and others return Rx sources, so the caller must know what its index yields.
 */
package app.injection.sessions

import app.model4.CoordinateBoundingBox
import app.place.usecase.GetDistanceToNearestOfficeUseCase
import app.places.GooglePlacesRemoteDataStore
import app.trips.GetLatestTripsUseCase
import app.trips.GetTripItemUseCase
import app.trips.TripItemUseCase
import app.user.migration.FindUserByQueryUseCase
import app.user.migration.LoadUserByIdUseCase
import app.user.migration.MigrateUserDataUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportOptionFiltersEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import com.ixsatix.travel.enterprise.model.UserModel
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.model.place.PlacePointEnterpriseModel
import com.lyft.networking.apiObjects.CostEstimateResponse
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportPosition
import com.dalretec.roadmap.data.transport.models.TransportRoute
import com.dalretec.roadmap.data.transport.models.TransportSegment
import com.dalretec.roadmap.data.transport.models.TransportVehicle
import directions.NearbyResponse
import org.joda.time.DateTime
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleDelayWithCompletable
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.internal.operators.single.SingleMap

class MappingFunction(param1: Any?, param2: Any?, private val caseIndex: Int) : Function<Any, Any> {
            /**
             * Both params are stored untyped, and their order differs by case: cases 3 and 8 read
             * the use case from param2, while the other use-case cases read it from param1.
             */
            private val param1: Any? = param1
            private val param2: Any? = param2

            /**
             * Any index not listed, including negative ones, falls through to the Lyft estimate
             * branch.
             */
            override fun apply(value: Any): Any? {
                when (caseIndex) {
                    5 -> {
                        // A null filters model makes every sort value null, so all averages are
                        // NaN and the sort keeps the input order.
                        val filters = param2 as TransportOptionFiltersEnterpriseModel?

                        return (value as List<PublicTransportEnterpriseModel>)
                            .map { route ->
                                // take the filters - average yields the sort rate
                                val average = route.segments
                                    .mapNotNull { segment ->
                                        filters?.getTransportOptionFilter(segment.vehicle)?.sort
                                    }
                                    .average()
                                // Segments without a filter are skipped, not counted as zero, so
                                // sorts 4 and missing average to 4.0. A route with no matching
                                // segment averages to NaN, which sorts after every number.
                                // sortedBy is stable, so averages 3.0, 1.0, 3.0 come out as the
                                // second route, then the first, then the third.
                                Pair(average, route)
                            }
                            // sort according to the above computed average
                            .sortedBy { it.first }
                            // return list of PublicTransportEnterpriseModel removing average
                            .map { it.second }
                    }
                    9 -> {
                        val dataStore = param1 as GooglePlacesRemoteDataStore
                        val type = param2 as PlaceEnterpriseType
                        val response = value as NearbyResponse
                        val mapper = dataStore.detailsMapper
                        // results that are missing or fail to map are skipped
                        return response.results
                            ?.mapNotNull { result ->
                                result?.let {
                                    // Only Exception is caught, so a failing result is dropped on
                                    // its own and the rest of the list is kept.
                                    try {
                                        mapper.toPlacePoint(it, type)
                                    } catch (e: Exception) {
                                        null
                                    }
                                }
                            } ?: emptyList<PlacePointEnterpriseModel>()
                    }
                    0 -> {
                        val useCase = param1 as GetSamlAuthenticationUseCase
                        val authentication = param2 as AuthenticationEnterpriseModel
                        // The stored user takes its identity fields from the loaded UserModel and
                        // the merchant id and token from the authentication model. Whatever
                        // saveUser returns becomes the result.
                        return (value as UserModel).let {
                            useCase.userLocalRepository.saveUser(
                                it.id,
                                it.displayName,
                                it.homeLocation,
                                authentication.merchantId,
                                authentication.token,
                                it.adalAccessToken,
                                it.email
                            )
                        }
                    }
                    1 -> {
                        val useCase = param1 as GetDistanceToNearestOfficeUseCase
                        val boundingBox = param2 as CoordinateBoundingBox
                        // The office filter is matched by name ignoring case, so Office or OFFICE
                        // both count, and only the first match is queried. Without a match the
                        // result is still a Single, so the chain has the same shape either way.
                        return (value as List<PlaceEnterpriseType.CustomFilter>)
                                .firstOrNull { it.name.equals("office", ignoreCase = true) }
                                ?.let {
                                    // The bounding box corners are converted to enterprise
                                    // coordinates and passed north-east first, then south-west.
                                    useCase.placeRepository.getLatestCustomBy(
                                            it,
                                            useCase.coordinateMapper.toEnterpriseModel(boundingBox.northEast),
                                            useCase.coordinateMapper.toEnterpriseModel(boundingBox.southWest)
                                    )
                                } ?: Single.just(emptyList<PlacePointEnterpriseModel>())
                    }
                    2 -> {
                        val useCase = param1 as GetLatestTripsUseCase
                        val params = param2 as GetLatestTripsUseCase.Params
                        // The fetched trips and their items are saved together under the date
                        // range from the params, and the repository's return value becomes the
                        // result.
                        return useCase.tripsRepository.saveTripsWithItems(
                            value as Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>,
                            params.fromDate,
                            params.toDate
                        )
                    }
                    3 -> {
                        val params = param1 as TripItemUseCase.Params
                        val useCase = param2 as TripItemUseCase
                        // Only the item list of the pair is read, and the first component is
                        // ignored.
                        val pair = value as Pair<*, List<TripItemEnterpriseModel>>
                        // Fails with NoSuchElementException when no item has the requested tripItemId.
                        return pair.second
                            .firstOrNull { it.tripItemId == params.tripItemId }
                            ?.let {
                                // With duplicate ids the first matching item wins, and the use
                                // case's mapper converts it.
                                useCase.tripsUseCaseModelMapper.map(it)
                            } ?: throw NoSuchElementException("Trip item ${params.tripItemId} not found")
                    }
                    4 -> {
                        val useCase = param1 as GetTripItemUseCase
                        val params = param2 as GetTripItemUseCase.Params
                        // without trip items the latest trips of the next 30 days are loaded
                        return (value as List<TripItemEnterpriseModel>)
                            .takeIf { it.isEmpty() }
                            ?.let {
                                // The fallback list is filtered to the requested tripItemId, so it
                                // may still be empty. Its window runs from now to thirty days
                                // ahead, with now read separately for each end. A non-empty input
                                // list passes through unchanged, wrapped in a Single so both
                                // branches have the same type.
                                SingleMap(
                                    useCase.tripsRepository
                                        .getLatest(DateTime.now(), DateTime.now().plusDays(30))
                                ) { pair ->
                                    pair.second.filter { item -> item.tripItemId == params.tripItemId }
                                }
                            } ?: SingleJust(value)
                    }
                    6 -> {
                        val useCase = param1 as FindUserByQueryUseCase
                        val email = param2 as String
                        return value.let {
                            val user = it as UserModel
                            // Only the email is replaced with the query email, and every other
                            // field of the loaded user stays in the saved copy.
                            useCase.localRepository.saveUserModel(user.copy(email = email))
                        }
                    }
                    7 -> {
                        val useCase = param1 as LoadUserByIdUseCase
                        val token = param2 as String
                        return value.let {
                            val user = it as UserModel
                            // The user is first saved locally with the new roadmap access token.
                            // andThen subscribes to the remote update only after that save
                            // completes, so a failed local save means the remote call is never
                            // made.
                            useCase.localRepository.saveUserModel(
                                user.copy(
                                    roadmapAccessToken = token
                                )
                            )
                        }.andThen(
                            useCase.remoteRepository.setRoadmapAccessToken(token)
                        )
                    }
                    8 -> {
                        val merchantId = param1 as String
                        val useCase = param2 as MigrateUserDataUseCase
                        return value.let {
                            val userModel = it as UserModel
                            // The merchant id is set only when the stored one is null or empty and
                            // the new one is not. A stored null with a non-empty new id leads to
                            // an update, while a stored non-empty id is kept even if the new one
                            // differs.
                            if ((userModel.merchantId?.isEmpty() != false) && merchantId.isNotEmpty()) {
                                // update the remote but return the updated model
                                val remoteUpdate = useCase.userRemoteRepository.setMerchantId(merchantId)
                                // The remote update is subscribed first, and the updated model is
                                // emitted only after it completes. If the remote call fails, the
                                // Single fails and no model is emitted.
                                SingleDelayWithCompletable(
                                    Single.just(
                                        userModel.copy(
                                                merchantId = merchantId
                                        )
                                    ),
                                    remoteUpdate
                                )
                            } else {
                                // Nothing changes remotely here, and the loaded model is emitted
                                // as it is.
                                SingleJust(userModel)
                            }
                        }
                    }
                    else -> {
                        val startPosition = param1 as TransportPosition
                        val endPosition = param2 as TransportPosition

                        // Only the first cost estimate is used for the route, and any further
                        // estimates are ignored.
                        return (value as CostEstimateResponse).let {
                            when {
                                it.cost_estimates.isEmpty() -> {
                                    emptyList<TransportRoute>()
                                }
                                // A first estimate of exactly zero miles counts as no route, the
                                // same as an empty estimate list.
                                it.cost_estimates.first().estimated_distance_miles == 0.0 -> {
                                    emptyList<TransportRoute>()
                                }
                                else -> {
                                    // Distance is converted from miles to kilometres and duration
                                    // from seconds to minutes, so 2.5 miles become 4.02336 and 600
                                    // seconds become 10.0.
                                    val lyftRoute = TransportRoute(
                                            name = "Lyft",
                                            startPosition = startPosition,
                                            endPosition = endPosition,
                                            distance = it.cost_estimates.first().estimated_distance_miles * 1.609344,
                                            duration = it.cost_estimates.first().estimated_duration_seconds / 60.0,
                                            segments = listOf(
                                                    // the whole route is represented by one segment
                                                    TransportSegment(
                                                            name = it.cost_estimates.first().display_name,
                                                            vehicle = TransportVehicle(
                                                                    name = "Lyft",
                                                                    kind = TransportKind.LYFT
                                                            ),
                                                            startPosition = startPosition,
                                                            endPosition = endPosition,
                                                            distance = it.cost_estimates.first().estimated_distance_miles * 1.609344,
                                                            duration = it.cost_estimates.first().estimated_duration_seconds / 60.0
                                                    )
                                            )
                                    )
                                    listOf(lyftRoute)
                                }
                            }
                        }
                    }
                }
            }
}
