/*
 * Gathers app-wide helpers on one class that also acts as an ObjectConstructor, MembersInjector
 * and ResultHandler. The companion builds a Picasso image loader over an OkHttp disk cache, sized
 * as a fiftieth of the cache volume and clamped to fixed bounds. It also joins address parts into
 * lines, picks a display name for either end of a trip item, checks connectivity and shifts small
 * indices. Instance methods log under one fixed tag, gated by level, and collapse repeated
 * stack-frame blocks. The interface overrides hand out fresh sets, inject nothing and return a
 * remote flag value.
 */
package app.icons

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.StatFs
import android.util.Log
import app.trip.model.*
import com.google.gson.internal.ObjectConstructor
import dagger.MembersInjector
import flags.FeatureFlags as RemoteFlags
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.Cache
import okhttp3.OkHttpClient
import sdk.ResultHandler
import sdk.SdkInfo
import sdk.SdkInfoProvider
import java.io.File
import java.util.LinkedHashSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.max
import kotlin.math.min

/**
 * Shared helpers for image loading, addresses, trip items, networking and logging.
 */
open class AppHelper() : ObjectConstructor<Any>, MembersInjector<Any>, ResultHandler {

    constructor(tag: String) : this()

    constructor(value: Int) : this()

    companion object {

        // Marked volatile, so a loader stored by one thread is visible to others without locking.
        @Volatile
        @JvmField
        var imageLoader: Picasso? = null

        @JvmField
        var text: String? = null

        @JvmField
        val plainInstance = AppHelper()

        @JvmField
        val crashlyticsInstance =
            AppHelper("FirebaseCrashlytics")

        /**
         * Creates an image loader backed by a disk cache in the app's cache directory.
         *
         * @param context Context
         * @return Picasso
         */
        @JvmStatic
        fun createImageLoader(context: Context): Picasso {
            val cacheDir = context.applicationContext.cacheDir
            val downloadCacheDirectory = File(cacheDir, "top-destinations-cache")

            // The directory must exist before StatFs is built on its path, because StatFs throws
            // IllegalArgumentException for a path it cannot stat.
            if (!downloadCacheDirectory.exists()) {
                downloadCacheDirectory.mkdirs()
            }

            // The bounds are 5 MiB and 250 MiB in bytes.
            val minCacheSize: Long = 5242880
            val maxCacheSize: Long = 262144000
            val diskSize: Long

            try {
                // The size is the volume's block count times its block size, in bytes.
                val availableSpaceInBytes =
                    StatFs(downloadCacheDirectory.absolutePath).let { stat ->
                        val availableBlocks = stat.blockCountLong
                        val blockSize = stat.blockSizeLong
                        availableBlocks * blockSize
                    }
                // With 64,000,000,000 bytes this gives 1,280,000,000, which is then capped to
                // 262144000; with 100,000,000 bytes it gives 2,000,000, which is raised to
                // 5242880.
                diskSize = (availableSpaceInBytes / 50)
            } catch (e: IllegalArgumentException) {
                // If the volume cannot be read, the cache falls back to the 5 MiB floor instead of
                // failing.
                return createCacheWith(context, downloadCacheDirectory, minCacheSize)
            }

            val limitedDiskSize = min(diskSize, maxCacheSize)
            val diskCacheSize = max(limitedDiskSize, minCacheSize)

            return createCacheWith(context, downloadCacheDirectory, diskCacheSize)
        }

        private fun createCacheWith(context: Context, directory: File, cacheSize: Long): Picasso {
            // OkHttp runs network interceptors only on responses that come from the network,
            // before the Cache stores them. So whatever the interceptor changes in those headers
            // decides what gets cached.
            val httpClient = OkHttpClient.Builder()
                .addNetworkInterceptor(CacheControlInterceptor.instance)
                .cache(Cache(directory, cacheSize))
                .build()
            val downloader = OkHttp3Downloader(httpClient)
            // The application context is used so that a loader kept for the app's lifetime holds
            // no Activity.
            val applicationContext = context.applicationContext
            // Picasso.Builder.build() makes the same LruCache, executor, IDENTITY transformer,
            // Stats and Dispatcher that were built here by hand.
            return Picasso.Builder(applicationContext).downloader(downloader).build()
        }


        /**
         * join Non Empty Lines
         *
         * @param name String?
         * @param houseNumber String?
         * @param public String?
         * @param city String?
         * @return String
         */
        @JvmStatic
        fun joinNonEmptyLines(
            name: String?,
            houseNumber: String?,
            public: String?,
            city: String?
        ): String {
            // The literal text "null" counts as missing, the same as null or empty.
            val hasName = !name.isNullOrEmpty() && name != "null"
            val hasHouseNumber = !houseNumber.isNullOrEmpty() && houseNumber != "null"
            val hasPublic = !public.isNullOrEmpty() && public != "null"
            val hasCity = !city.isNullOrEmpty() && city != "null"

            return buildString {
                if (hasName) {
                    append(name)
                }
                // A newline follows the name only when some later part exists, so a lone name has
                // no trailing break. With "Cafe", "12", "Main St" and "Paris" the result is
                // "Cafe\n12 Main St\nParis".
                if (hasName && (hasHouseNumber || hasPublic || hasCity)) {
                    append("\n")
                }
                if (hasHouseNumber) {
                    append(houseNumber)
                    append(" ")
                }
                if (hasPublic) {
                    append(public)
                }
                // This break is written only between a street part and a city. With just "12" and
                // "Paris" the result is "12 \nParis", keeping the space appended after the house
                // number.
                if ((hasHouseNumber || hasPublic) && hasCity) {
                    append("\n")
                }
                if (hasCity) {
                    append(city)
                }
            }
        }

        /**
         * get Stop Name
         *
         * @param item TripItemModel
         * @param isEndItem Boolean
         * @return String
         */
        @SuppressLint("NewApi")
        @JvmStatic
        fun getStopName(item: TripItemModel, isEndItem: Boolean): String {
            // Each branch casts to the model that matches the type, so an item whose type
            // disagrees with its class throws ClassCastException. isEndItem chooses the arrival or
            // drop-off side instead of departure or pickup.
            return when (item.type) {
                TripItemType.FlightType -> {
                    (item as TripItemFlightModel).let {
                        if (isEndItem) {
                            it.arrivalAirport.iataCode
                        } else {
                            it.departureAirport.iataCode
                        }
                    }
                }
                TripItemType.HotelType -> {
                    (item as TripItemHotelModel).name
                }
                TripItemType.MeetingType -> {
                    (item as TripItemMeetingModel).title
                }
                TripItemType.OfficeType -> {
                    (item as TripItemOfficeModel).name
                }
                TripItemType.TrainType -> {
                    (item as TripItemTrainModel).let {
                        if (isEndItem) {
                            it.arrivalStationName
                        } else {
                            it.departureStationName
                        }
                    }
                }
                // Falls back from airport name to address name, then to a fixed English word.
                TripItemType.CarServiceType -> {
                    val carServiceItem = item as TripItemCarServiceModel
                    if (isEndItem) {
                        carServiceItem.dropOffAirportName
                            ?: carServiceItem.dropOffAddress?.name ?: "Dropoff"
                    } else {
                        carServiceItem.pickUpAirportName
                            ?: carServiceItem.pickUpAddress?.name ?: "Pickup"
                    }
                }
                // Falls back from airport IATA code to address name, then to the vendor name.
                TripItemType.CarRentalType -> {
                    val carRentalItem = item as TripItemCarRentalModel
                    if (isEndItem) {
                        carRentalItem.dropoffAirport?.iataCode
                            ?: carRentalItem.dropoffAddress?.name ?: carRentalItem.vendorName
                    } else {
                        carRentalItem.pickupAirport?.iataCode
                            ?: carRentalItem.pickupAddress?.name ?: carRentalItem.vendorName
                    }
                }
                TripItemType.PublicTransportType -> {
                    ""
                }
                is TripItemType.PlaceType -> {
                    (item as TripItemPlaceModel).place.point.name
                }
            }
        }

        /**
         * Returns `true` if the device has a connected active network.
         *
         * @param context Context
         * @return Boolean
         */
        @SuppressWarnings("NewApi")
        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network gives null here, so the result is false.
            val activeNetwork = cm.activeNetworkInfo
            return (activeNetwork != null &&
                    activeNetwork.isConnected)
        }

        @JvmStatic
        fun mapIndex(i: Int): Int {
            // Maps 0 to 4 onto 1 to 5. Every other value, including negatives such as -1 and 5 or
            // more, gives 0.
            return when (i) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }
    }

    fun isLoggable(level: Int): Boolean {
        // INFO, WARN and ERROR are always allowed, since their constants are at least Log.INFO.
        // VERBOSE and DEBUG pass only when the platform enables that level for the tag.
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun logVerbose(msg: String) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null)
        }
    }

    fun logDebug(msg: String) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", msg, null)
        }
    }

    fun logWarning(msg: String) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", msg, null)
        }
    }

    fun logWarningWithException(msg: String, exception: Throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", msg, exception)
        }
    }

    fun logError(msg: String) {
        if (isLoggable(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", msg, null)
        }
    }

    /**
     * Collapses repeated blocks of frames, keeping at most ten repetitions of a block.
     */
    fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the index where it was last seen as the start of a block. The next
        // sighting of that frame proposes a repeat block of length idx minus that index.
        val mapOfLastOccurrenceByElement = mutableMapOf<StackTraceElement, Int>()
        var lastRepeatSize = 1
        val result = mutableListOf<StackTraceElement>()

        var idx = 0
        while (idx < stackTrace.size) {
            val element = stackTrace[idx]

            val lastOccurrenceIdx = mapOfLastOccurrenceByElement[element]
            // A repeat is confirmed only if the frames from the last occurrence match the same
            // number of frames starting at idx; -1 means no repeat.
            val repeatSize: Int = if (lastOccurrenceIdx == null) {
                -1
            } else {
                val repeatSize = idx - lastOccurrenceIdx
                // The proposed block must fit inside the array, or it cannot repeat.
                if (idx + repeatSize > stackTrace.size) {
                    -1
                } else {
                    var repeats = true
                    var j = 0
                    while (true) {
                        if (j >= repeatSize) {
                            break
                        }
                        if (stackTrace[lastOccurrenceIdx + j] == stackTrace[idx + j]) {
                            ++j
                        } else {
                            repeats = false
                            break
                        }
                    }
                    if (repeats) repeatSize else -1
                }
            }
            if (repeatSize != -1) {
                // lastRepeatSize starts at 1 for the first copy, so up to nine further copies are
                // kept, ten blocks in all. Later copies are skipped, but idx still jumps past
                // them.
                if (lastRepeatSize < 10) {
                    var j = 0
                    while (j < repeatSize) {
                        result.add(stackTrace[idx + j])
                        j++
                    }
                    ++lastRepeatSize
                }
                // Only the block's first frame gets a new index here; the other frames in the
                // block keep their older entries.
                mapOfLastOccurrenceByElement[element] = idx
                idx += repeatSize
                continue
            }
            // A frame that starts no repeat resets the count, so the next run of repeats again
            // keeps up to ten blocks.
            lastRepeatSize = 1
            result.add(element)
            mapOfLastOccurrenceByElement[element] = idx

            idx++
        }
        // With A B A B A B C nothing exceeds ten blocks, so the result has the same length and the
        // input array itself is returned.
        return if (result.size < stackTrace.size) result.toTypedArray() else stackTrace
    }

    override fun construct(): Any {
        // Each call returns a new, empty, insertion-ordered set.
        return LinkedHashSet<Any>()
    }

    override fun injectMembers(instance: Any) {
        // Nothing to inject.
    }

    /**
     * Returns the current value from [RemoteFlags.DEFAULT].
     */
    override fun get(): Any? {
        @Suppress("UNUSED_VARIABLE")
        val sdkInfo: SdkInfo = SdkInfoProvider.info
        // Reads the value from the current DEFAULT flag each call rather than keeping a copy.
        return RemoteFlags.DEFAULT.get().value()
    }
}
