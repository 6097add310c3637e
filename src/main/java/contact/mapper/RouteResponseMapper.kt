/*
 * Bundles several Rx mapping functions into one class, where the constructor id picks which branch
 * of apply runs. The companion holds one shared instance per id for use as an Rx Function. Input
 * arrives as Any and is cast to the type the branch expects, so the wrong type throws
 * ClassCastException. The branches collect supplier country codes, extract a token, replace errors
 * with empty values, reduce a grouped stream, test a success string, and build worker success.
 * They also convert a search response into TransportRoute objects with segments, vehicles, places
 * and prices.
 */
package contact.mapper

import android.util.Log
import androidx.work.ListenableWorker
import app.injection2.PriteTroMerger
import com.ixsatix.r2rlib.enums.VehicleKind
import com.ixsatix.r2rlib.models.SurfaceAgency
import com.ixsatix.r2rlib.models.SurfaceSegment
import com.ixsatix.r2rlib.request.SearchResponse
import com.ixsatix.travel.enterprise.model.ContactSupplierEnterpriseModel
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.dalretec.roadmap.data.transport.models.Link
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportPosition
import com.dalretec.roadmap.data.transport.models.TransportPrice
import com.dalretec.roadmap.data.transport.models.TransportRoute
import com.dalretec.roadmap.data.transport.models.TransportSegment
import com.dalretec.roadmap.data.transport.models.TransportVehicle
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.observables.GroupedObservable
import retrofit2.Response
import java.util.Optional

/**
 * Shared Rx mapping functions; [id] selects which mapping an instance performs.
 */
class RouteResponseMapper(val id: Int) : Function<Any, Any> {

  /**
   * Ids 0 to 7 each select their own branch, and any other id, including 8, falls to the final
   * error-logging branch.
   */
  override fun apply(input: Any): Any {
    when (id) {
      0 -> {
        // Distinct country codes of all contact suppliers
        val suppliers = input as List<ContactSupplierEnterpriseModel>
        // Collects every contact info's country code across all suppliers, and distinct keeps
        // first occurrences in order: codes [ES, FR] and [FR, IT] give [ES, FR, IT].
        return suppliers.flatMap { supplier -> supplier.contactInfo.map { contactInfo -> contactInfo.countryCode } }
                            .distinct()
      }
      1 -> {
        val model = input as AuthenticationEnterpriseModel
        return model.token
      }
      2 -> {
        // The throwable is only type-checked and then dropped, so an error becomes an empty
        // Optional.
        input as Throwable
        return Optional.empty<Any>()
      }
      3 -> {
        val group = input as GroupedObservable<Any, Any>
        // reduce folds the group's items pairwise with PriteTroMerger.INSTANCE into one value. A
        // one-item group passes through unchanged, and an empty group yields an empty Observable.
        return group.reduce(PriteTroMerger.INSTANCE as BiFunction<Any, Any, Any>).toObservable()
      }
      4 -> {
        val result = input as String
        // Case is ignored but the text must match exactly: "SUCCESS." gives true, while "Success"
        // without the period gives false.
        return result.equals("Success.", ignoreCase = true)
      }
      5 -> {
        input as Response<*>
        // The response is not inspected, so any Response maps to a successful worker result.
        return ListenableWorker.Result.success()
      }
      6 -> {
        val error = input as Throwable
        // Logs a warning and returns an empty list, so the stream continues with no results.
        Log.w("DEBUG", "Lyft: $error")
        return emptyList<Any>()
      }
      7 -> {
        // Converts a Rome2Rio search response into transport routes
        val response = input as SearchResponse
        // routes must be non-null. Each route becomes one TransportRoute, keeping the size and
        // order of response.routes.
        return response.routes!!.map { route ->
          val departurePlace = response.places?.get(route.depPlace!!)
          val departure = if (departurePlace != null) {
            TransportPosition(departurePlace.shortName, departurePlace.lat!!.toDouble(), departurePlace.lng!!.toDouble())
          } else {
            TransportPosition()
          }
          val arrivalPlace = response.places?.get(route.arrPlace!!)
          val arrival = if (arrivalPlace != null) {
            TransportPosition(arrivalPlace.shortName, arrivalPlace.lat!!.toDouble(), arrivalPlace.lng!!.toDouble())
          } else {
            TransportPosition()
          }
          val transportRoute = TransportRoute(startPosition = departure, endPosition = arrival)
          // A null name, distance or totalDuration throws and fails the whole mapping.
          transportRoute.name = route.name!!
          transportRoute.distance = route.distance!!
          transportRoute.duration = route.totalDuration!!
          // A null price list becomes empty. A null entry inside it still yields a TransportPrice
          // with an empty name and null amounts and currency.
          transportRoute.prices = if (route.indicativePrices == null) {
            emptyList()
          } else {
            route.indicativePrices!!.map { price ->
              TransportPrice(
                  price?.name ?: "",
                  price?.price?.toDouble(),
                  price?.currency,
                  price?.priceLow?.toDouble(),
                  price?.priceHigh?.toDouble()
              )
            }
          }

          val transportSegments = ArrayList<TransportSegment>()
          for (segment in route.segments!!) {
            // segment.vehicle must be set, and response.vehicles must hold a named entry at that
            // index, or this line throws.
            val vehicleName = response.vehicles?.get(segment.vehicle!!)?.name!!
            val vehicle = response.vehicles?.getOrNull(segment.vehicle!!)
            val kind = if (vehicle != null) {
              // Maps each VehicleKind to the TransportKind of the same name, and a null from
              // fromString becomes UNKNOWN.
              when (VehicleKind.fromString(vehicle.kind)) {
                null -> TransportKind.UNKNOWN
                VehicleKind.ANIMAL -> TransportKind.ANIMAL
                VehicleKind.BICYCLE -> TransportKind.BICYCLE
                VehicleKind.BUS -> TransportKind.BUS
                VehicleKind.CABLECAR -> TransportKind.CABLECAR
                VehicleKind.CAR -> TransportKind.CAR
                VehicleKind.FERRY -> TransportKind.FERRY
                VehicleKind.FOOT -> TransportKind.FOOT
                VehicleKind.HELICOPTER -> TransportKind.HELICOPTER
                VehicleKind.PLANE -> TransportKind.PLANE
                VehicleKind.RIDESHARE -> TransportKind.RIDESHARE
                VehicleKind.SHUTTLE -> TransportKind.SHUTTLE
                VehicleKind.SUBWAY -> TransportKind.SUBWAY
                VehicleKind.TAXI -> TransportKind.TAXI
                VehicleKind.TOWNCAR -> TransportKind.TOWNCAR
                VehicleKind.TRAIN -> TransportKind.TRAIN
                VehicleKind.TRAM -> TransportKind.TRAM
                VehicleKind.UNKNOWN -> TransportKind.UNKNOWN
              }
            } else {
              TransportKind.UNKNOWN
            }
            val transportVehicle = TransportVehicle(vehicleName, kind)

            // Segment endpoints resolve like the route's, falling back to a default position when
            // the place is missing.
            val segmentDeparturePlace = response.places?.get(segment.depPlace!!)
            val segmentDeparture = if (segmentDeparturePlace != null) {
              TransportPosition(segmentDeparturePlace.shortName, segmentDeparturePlace.lat!!.toDouble(), segmentDeparturePlace.lng!!.toDouble())
            } else {
              TransportPosition()
            }
            val segmentArrivalPlace = response.places?.get(segment.arrPlace!!)
            val segmentArrival = if (segmentArrivalPlace != null) {
              TransportPosition(segmentArrivalPlace.shortName, segmentArrivalPlace.lat!!.toDouble(), segmentArrivalPlace.lng!!.toDouble())
            } else {
              TransportPosition()
            }

            val transportSegment = TransportSegment("", transportVehicle, segmentDeparture, segmentArrival)
            // distance and transitDuration are required, as for the route.
            transportSegment.distance = segment.distance!!
            transportSegment.duration = segment.transitDuration!!
            transportSegment.prices = if (segment.indicativePrices == null) {
              emptyList()
            } else {
              segment.indicativePrices!!.map { price ->
                TransportPrice(
                    price?.name ?: "",
                    price?.price?.toDouble(),
                    price?.currency,
                    price?.priceLow?.toDouble(),
                    price?.priceHigh?.toDouble()
                )
              }
            }

            // Only surface segments set the path and agency details, so other segments keep the
            // TransportSegment defaults.
            if (segment is SurfaceSegment) {
              transportSegment.polyLine = segment.path
              if (segment.agencies != null && !segment.agencies.isEmpty()) {
                // Only the first agency is used, with its name looked up in response.agencies.
                // Line names are joined, so ["10", "N2"] becomes "10, N2".
                val agency = segment.agencies[0] as SurfaceAgency
                transportSegment.frequency = agency.frequency
                transportSegment.agency = response.agencies?.get(agency.agency)?.name
                transportSegment.lineName = agency.lineNames?.map { it.name }?.joinToString(", ")
                // Only the first link is taken, and its url must be non-null. With no link,
                // website stays unset.
                val link = agency.links?.getOrNull(0)
                if (link != null) {
                  transportSegment.website = Link(link.displayUrl, link.url!!)
                }
              }
            }
            transportSegments.add(transportSegment)
          }
          transportRoute.segments = transportSegments
          transportRoute
        }
      }
      else -> {
        val error = input as Throwable
        Log.w("DEBUG", "Uber: " + error)
        return emptyList<Any>()
      }
    }
  }

  companion object {
    /**
     * One shared instance per branch. UBER_ERROR's id 8 reaches the else branch.
     */
    @JvmField val COUNTRY_CODES = RouteResponseMapper(0)
    @JvmField val TOKEN = RouteResponseMapper(1)
    @JvmField val EMPTY_ON_ERROR = RouteResponseMapper(2)
    @JvmField val REDUCE_GROUP = RouteResponseMapper(3)
    @JvmField val IS_SUCCESS = RouteResponseMapper(4)
    @JvmField val WORKER_SUCCESS = RouteResponseMapper(5)
    @JvmField val LYFT_ERROR = RouteResponseMapper(6)
    @JvmField val SEARCH_RESPONSE_TO_ROUTES = RouteResponseMapper(7)
    @JvmField val UBER_ERROR = RouteResponseMapper(8)
  }
}
