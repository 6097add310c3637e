/*
 * Wraps one value whose type varies and offers operations that each assume one particular type. A
 * country list backs point-in-country lookups, and a reference DateTime backs sorting a time range
 * into TimeBuckets. A map of transport preferences keyed by kind backs getPreference, and a
 * projection delegate passed to the primary constructor backs reading the visible map region. The
 * constructor used decides which operations work; any other one fails with a ClassCastException at
 * its cast. findCountry tests each country's geometry through isInsideMultiPolygon and
 * isInsidePolygon, which both rest on the edge-crossing count in isInsideLine.
 */
package app.timeline2

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import androidx.collection.SimpleArrayMap
import com.google.android.gms.maps.model.VisibleRegion
import com.dalretec.roadmap.data.geocode.Country
import com.dalretec.roadmap.data.geocode.CountryList
import com.dalretec.roadmap.data.geocode.GeoJsonParser
import com.dalretec.roadmap.data.geocode.Line
import com.dalretec.roadmap.data.geocode.MultiPolygon
import com.dalretec.roadmap.data.geocode.Polygon
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.preferences.TransportPreference
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlin.math.abs
import com.google.android.gms.maps.model.RuntimeRemoteException as s8_2
import org.joda.time.DateTime
import org.joda.time.Duration
import com.google.android.gms.maps.internal.IProjectionDelegate as e_2

/**
 * wrapped is public and mutable; anything assigned later must still match the type the called
 * method casts it to.
 */
class RegionTimeHelper(@JvmField var wrapped: Any?) {

    // from geojson
    constructor(context: Context) : this(GeoJsonParser().loadCountries(context))

    /**
     * Defaults to the moment of construction, so timeBucket compares against that moment, not
     * against the time of the call.
     */
    constructor(dateTime: DateTime = DateTime()) : this(dateTime as Any?)

    constructor(preferences: List<TransportPreference>) : this(HashMap<TransportKind, TransportPreference>()) {

        val hashMapOf = hashMapOf<TransportKind, TransportPreference>()
        // Later preferences with the same transportKind overwrite earlier ones, so the last one in
        // the list wins.
        preferences.forEach { preference ->
            hashMapOf[preference.transportKind] = preference
        }
        wrapped = hashMapOf
    }


    @Suppress("UNCHECKED_CAST")
    fun getPreference(transportKind: TransportKind): TransportPreference? {
        // Gives null for a kind with no stored preference.
        return (wrapped as HashMap<TransportKind, TransportPreference>)[transportKind]
    }

    fun getVisibleRegion(): VisibleRegion {
        try {
            // wrapped must be the e_2 projection delegate; a RemoteException from it is rethrown
            // inside s8_2, an unchecked exception.
            return (wrapped as e_2).getVisibleRegion()
        } catch (e: RemoteException) {
            throw s8_2(e)
        }
    }


    /**
     * Returns the first country, in list order, whose geometry contains the point; geometry types
     * other than Polygon and MultiPolygon never match, and a null coordinate or a point inside no
     * country gives null.
     */
    fun findCountry(lat: Double?, long: Double?): Country? {
        if (lat == null || long == null) {
            return null
        }
        // GeoJSON positions put longitude first, so the pair is (long, lat) to line up with
        // coordinates[0] and [1] in isInsideLine.
        val coords: Pair<Double, Double> = long to lat
        (wrapped as CountryList).countries.forEach { country ->
            val contains = when (val geometry = country.geometry) {
                is MultiPolygon -> isInsideMultiPolygon(geometry, coords)
                is Polygon -> isInsidePolygon(geometry, coords)
                else -> false
            }
            if (contains) {
                return country
            }
        }
        return null
    }


    /**
     * Ended ranges get one past bucket and running ranges get InProgress. Upcoming ranges get
     * every window their start falls within; e.g. a start 5h30m ahead gives Within8Hours,
     * Within24Hours and Within48Hours.
     */
    fun timeBucket(
        start: DateTime,
        end: DateTime
    ): Set<TimeBucket> {
        val now = wrapped as DateTime
        return if (end.isBefore(now)) {
            // An end more than 30 minutes before now gives Past30Minutes; an end within the last
            // 30 minutes gives Past.
            if (end.isBefore(now.minusMinutes(30))) {
                setOf(TimeBucket.Past30Minutes)
            } else {
                setOf(TimeBucket.Past)
            }
        } else if (start.isBefore(now) && end.isAfter(now)) {
            setOf(TimeBucket.InProgress)
        } else {
            // Also reached when start or end equals now, since isBefore and isAfter are strict;
            // start is then at or before now, the duration is zero or negative, and the result is
            // the Within4Hours set.
            val duration = Duration(now, start)
            when {
                // standardHours truncates to whole hours, so 3h59m counts as 3 and stays under 4.
                duration.standardHours < 4 -> {
                    setOf(TimeBucket.Within4Hours, TimeBucket.Within8Hours, TimeBucket.Within24Hours, TimeBucket.Within48Hours)
                }
                duration.standardHours < 8 -> {
                    setOf(TimeBucket.Within8Hours, TimeBucket.Within24Hours, TimeBucket.Within48Hours)
                }
                duration.standardHours < 24 -> {
                    setOf(TimeBucket.Within24Hours, TimeBucket.Within48Hours)
                }
                duration.standardHours < 48 -> {
                    setOf(TimeBucket.Within48Hours)
                }
                else -> {
                    setOf(TimeBucket.Future)
                }
            }
        }
    }

    /**
     * True when any member polygon contains the point; an empty multipolygon gives false.
     */
    fun isInsideMultiPolygon(polygon: MultiPolygon, coords: Pair<*, *>): Boolean {
        polygon.coordinates.forEach {
            if (isInsidePolygon(it, coords))
                return true
        }
        return false
    }

    /**
     * The first ring is the outer boundary and the rest are holes, so the point must be inside the
     * first ring and outside every other.
     */
    fun isInsidePolygon(polygon: Polygon, coords: Pair<*, *>): Boolean {
        // For ring 0 a false result ends the check, and for later rings a true one does; e.g. a
        // point inside the outer ring but also inside a hole returns false at the hole.
        polygon.coordinates.forEachIndexed { i, ring -> if (isInsideLine(ring, coords) != (i == 0)) return false }
        // Reached only when every ring passed; a polygon with no rings returns false.
        return polygon.coordinates.any()
    }

    /**
     * Counts the edges that span the point's longitude and cross above it; each one toggles
     * isInside, so an odd count means inside. The line needs at least one coordinate, since last()
     * throws on an empty list.
     */
    fun isInsideLine(line: Line, coords: Pair<*, *>): Boolean {
        // Starting from the last point makes the first edge the closing one, from the last
        // coordinate back to the first.
        var next = line.coordinates.last()
        var isInside = false
        val lng = (coords.first as Number).toDouble()

        for (i in 0 until line.coordinates.size) {
            val current = line.coordinates[i]
            // if the polygon straddles W -180/W 180, unstraddle the points
            // preserving the absolute value of their differences

            var currentLong = (current.coordinates[0] as Number).toDouble()
            var nextLong = (next.coordinates[0] as Number).toDouble()
            var longDelta = currentLong - nextLong


            // A gap over 180 degrees means the edge crosses the antimeridian, so both ends are
            // shifted by 360 into the test point's hemisphere. E.g. an edge from 179 to -179 with
            // a point at 179.5: -179 becomes 181, the gap shrinks from 358 to 2, and the edge now
            // spans 179.5.
            if (abs(longDelta) > 180.0) {
                if (lng > 0) {
                    while (currentLong < 0.0) { currentLong += 360.0 }
                    while (nextLong < 0.0) { nextLong += 360.0 }
                } else {
                    while (currentLong > 0.0) { currentLong -= 360.0 }
                    while (nextLong > 0.0) { nextLong -= 360.0 }
                }
                longDelta = currentLong - nextLong
            }

            // first check if the edge between the previous and the current point spans the point's longitude
            if (
                (nextLong <= lng && currentLong > lng) ||
                (nextLong >= lng && currentLong < lng)
            ) {
                // if so, check whether the edge crosses above the point
                val incline = ((current.coordinates[1] as Number).toDouble() - (next.coordinates[1] as Number).toDouble()) /
                    longDelta
                // An endpoint lying exactly on lng passes the span test only as the previous
                // point, and an edge with both ends on lng never passes, so longDelta is nonzero
                // here. The intercept is the edge's latitude at lng, interpolated from the
                // previous point.
                val intercept = (lng - nextLong) * incline + (next.coordinates[1] as Number).toDouble()
                // Only crossings at a greater latitude than the point toggle, which makes this a
                // ray cast northward.
                if (intercept > (coords.second as Number).toDouble()) {
                    // if so, toggle whether this might be inside
                    isInside = !isInside
                }
            }
            // if not, keep looking


            next = current
        }

        return isInside
    }


}
