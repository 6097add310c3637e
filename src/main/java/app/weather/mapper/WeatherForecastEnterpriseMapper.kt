/*
 * Converts a remote weather forecast into the enterprise forecast model: map checks the
 * coordinates, then turns each remote day into a day model through toDayModel. toDayModel splits a
 * yyyy-MM-dd date into day, month and year, sorts the condition text into a coarse
 * WeatherForecastType through an exact-match string table, and truncates the temperature to a
 * whole number. All conversion runs inside map's try block, so one bad day (missing temperature,
 * unparsable date) makes map log the error through Logger2 and return null for the whole forecast.
 * The shared formatter is an immutable Joda formatter, so one mapper instance can be used from
 * several threads.
 */
package app.weather.mapper

import app.logging.Logger2
import app.weather.remote.WeatherForecastDayRemoteModel
import app.weather.remote.WeatherForecastRemoteModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.WeatherForecastDayModel
import com.ixsatix.travel.enterprise.model.WeatherForecastDayModel.WeatherForecastType
import com.ixsatix.travel.enterprise.model.WeatherForecastEnterpriseModel
import javax.inject.Inject
import mapping.Mapper
import org.joda.time.format.DateTimeFormat

/**
 * Mapper for Weather forecast remote model to weather forecast enterprise model.
 */
internal class WeatherForecastEnterpriseMapper @Inject constructor() : Mapper<WeatherForecastRemoteModel, WeatherForecastEnterpriseModel?> {

    /**
     * Joda DateTimeFormatter instances are immutable and thread-safe, so one field serves every
     * call; the pattern expects a four-digit year, then a two-digit month and day, joined by
     * hyphens.
     */
    private val dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")

    /**
     * Returns null rather than throwing, so callers get either a complete forecast with valid
     * coordinates or nothing; a missing day list still gives a non-null forecast.
     */
    override fun map(remoteModel: WeatherForecastRemoteModel): WeatherForecastEnterpriseModel? {
        // The try covers both coordinate checks and the whole day mapping, so a failure in any
        // single day discards the forecast instead of skipping just that day.
        try {
            // requireNotNull throws IllegalArgumentException when the value is missing, and the
            // catch below turns that into a null result.
            val latitude = requireNotNull(remoteModel.latitude).toDouble()
            val longitude = requireNotNull(remoteModel.longitude).toDouble()
            // A missing day list maps to an empty forecast
            val days = remoteModel.days?.map(::toDayModel) ?: emptyList()
            // Coordinates are checked before the days are mapped, so a forecast with no latitude
            // fails without parsing any day.
            return WeatherForecastEnterpriseModel(CoordinateEnterpriseModel(latitude, longitude), days)
        } catch (e: Exception) {
            // Catching Exception covers the IllegalArgumentException thrown by requireNotNull and
            // by Joda date parsing, but not Errors.
            Logger2.error(e)
            // Null signals to the caller that the remote model could not be converted; the reason
            // is only in the log.
            return null
        }
    }

    /**
     * Has no try of its own: when called outside map, its exceptions reach the caller directly.
     */
    fun toDayModel(remoteModel: WeatherForecastDayRemoteModel): WeatherForecastDayModel {
        // A missing temperature throws here and fails the whole forecast in map, even if every
        // other day is complete.
        val temperature = requireNotNull(remoteModel.temperature).toDouble()
        val date = remoteModel.date
        // parseDateTime throws IllegalArgumentException when the text does not match the pattern
        // or has trailing characters; the zone is the default one, and only the calendar fields
        // are read below.
        val dateTime = dateFormatter.parseDateTime(date)
        // Joda fields are one-based: dayOfMonth runs 1 to 31 and monthOfYear 1 to 12, unlike
        // java.util.Calendar months, which start at 0.
        val day = dateTime.dayOfMonth
        val month = dateTime.monthOfYear
        val year = dateTime.year
        // Matching is exact and case-sensitive, so a lower-case or padded string such as a
        // trailing space falls to Unknown. Intensity words collapse into one category: "Light
        // Rain", "Rain" and "Heavy Rain" all give Rain, and so does "Chance of Rain". Categories
        // do not always follow the main noun: "Heavy Sand" gives Sand while "Heavy Blowing Sand"
        // and "Low Drifting Sand" give Dust, and every thunderstorm variant gives Thunderstorm
        // whatever precipitation it names. A new remote condition needs its own branch here.
        val type = when (remoteModel.condition) {
            "Light Rain Showers" -> WeatherForecastType.Rain
            "Light Dust Whirls" -> WeatherForecastType.Dust
            "Heavy Rain Mist" -> WeatherForecastType.Rain
            "Heavy Blowing Widespread Dust" -> WeatherForecastType.Dust
            "Light Blowing Sand" -> WeatherForecastType.Dust
            "Light Blowing Snow" -> WeatherForecastType.Snow
            "Thunderstorms and Rain" -> WeatherForecastType.Thunderstorm
            "Thunderstorms and Snow" -> WeatherForecastType.Thunderstorm
            "Heavy Fog" -> WeatherForecastType.Fog
            "Heavy Smoke" -> WeatherForecastType.Fog
            "Heavy Spray" -> WeatherForecastType.Drizzle
            "Thunderstorm" -> WeatherForecastType.Thunderstorm
            "Shallow Fog" -> WeatherForecastType.Fog
            "Light Blowing Widespread Dust" -> WeatherForecastType.Dust
            "Heavy Dust Whirls" -> WeatherForecastType.Dust
            "Light Fog" -> WeatherForecastType.Fog
            "Thunderstorms and Ice Pellets" -> WeatherForecastType.Thunderstorm
            "Ice Pellet Showers" -> WeatherForecastType.Ice
            "Ice Pellets" -> WeatherForecastType.Ice
            "Rain Showers" -> WeatherForecastType.Rain
            "Heavy Widespread Dust" -> WeatherForecastType.Dust
            "Blowing Sand" -> WeatherForecastType.Dust
            "Blowing Snow" -> WeatherForecastType.Snow
            "Light Rain Mist" -> WeatherForecastType.Rain
            "Scattered Clouds" -> WeatherForecastType.PartlyClouded
            "Light Low Drifting Widespread Dust" -> WeatherForecastType.Dust
            "Thunderstorms with Small Hail" -> WeatherForecastType.Thunderstorm
            "Small Hail Showers" -> WeatherForecastType.Hail
            "Heavy Snow Showers" -> WeatherForecastType.Snow
            "Heavy Hail Showers" -> WeatherForecastType.Hail
            "Light Thunderstorms and Ice Pellets" -> WeatherForecastType.Thunderstorm
            "Heavy Ice Pellet Showers" -> WeatherForecastType.Ice
            "Heavy Hail" -> WeatherForecastType.Hail
            "Heavy Haze" -> WeatherForecastType.Fog
            "Heavy Mist" -> WeatherForecastType.Fog
            "Heavy Rain" -> WeatherForecastType.Rain
            "Heavy Sand" -> WeatherForecastType.Sand
            "Heavy Snow" -> WeatherForecastType.Snow
            "Heavy Low Drifting Widespread Dust" -> WeatherForecastType.Dust
            "Light Ice Pellet Showers" -> WeatherForecastType.Ice
            "Patches of Fog" -> WeatherForecastType.Fog
            "Heavy Freezing Fog" -> WeatherForecastType.Fog
            "Heavy Ice Crystals" -> WeatherForecastType.Ice
            "Drizzle" -> WeatherForecastType.Drizzle
            "Light Thunderstorms with Small Hail" -> WeatherForecastType.Thunderstorm
            "Chance of a Thunderstorm" -> WeatherForecastType.Thunderstorm
            "Heavy Small Hail Showers" -> WeatherForecastType.Hail
            "Sandstorm" -> WeatherForecastType.Sandstorm
            "Widespread Dust" -> WeatherForecastType.Dust
            "Light Small Hail Showers" -> WeatherForecastType.Hail
            "Heavy Thunderstorms and Rain" -> WeatherForecastType.Thunderstorm
            "Heavy Thunderstorms and Snow" -> WeatherForecastType.Thunderstorm
            "Heavy Volcanic Ash" -> WeatherForecastType.VolcanicAsh
            "Snow Grains" -> WeatherForecastType.Snow
            "Light Widespread Dust" -> WeatherForecastType.Dust
            "Fog" -> WeatherForecastType.Fog
            "Hail" -> WeatherForecastType.Hail
            "Haze" -> WeatherForecastType.Fog
            "Mist" -> WeatherForecastType.Fog
            "Rain" -> WeatherForecastType.Rain
            "Sand" -> WeatherForecastType.Sand
            "Snow" -> WeatherForecastType.Snow
            "Clear" -> WeatherForecastType.Clear
            "Smoke" -> WeatherForecastType.Fog
            "Spray" -> WeatherForecastType.Drizzle
            "Light Snow Showers" -> WeatherForecastType.Snow
            "Heavy Drizzle" -> WeatherForecastType.Drizzle
            "Light Hail Showers" -> WeatherForecastType.Hail
            "Light Ice Pellets" -> WeatherForecastType.Ice
            "Heavy Sandstorm" -> WeatherForecastType.Sandstorm
            "Freezing Drizzle" -> WeatherForecastType.Drizzle
            "Dust Whirls" -> WeatherForecastType.Dust
            "Light Freezing Drizzle" -> WeatherForecastType.Drizzle
            "Heavy Freezing Rain" -> WeatherForecastType.Rain
            "Heavy Thunderstorms and Ice Pellets" -> WeatherForecastType.Thunderstorm
            "Light Freezing Fog" -> WeatherForecastType.Fog
            "Light Drizzle" -> WeatherForecastType.Drizzle
            "Light Ice Crystals" -> WeatherForecastType.Ice
            "Overcast" -> WeatherForecastType.Cloudy
            "Low Drifting Sand" -> WeatherForecastType.Dust
            "Low Drifting Snow" -> WeatherForecastType.Snow
            "Snow Showers" -> WeatherForecastType.Snow
            "Heavy Thunderstorm" -> WeatherForecastType.Thunderstorm
            "Heavy Ice Pellets" -> WeatherForecastType.Ice
            "Light Freezing Rain" -> WeatherForecastType.Rain
            "Partly Cloudy" -> WeatherForecastType.PartlyClouded
            "Hail Showers" -> WeatherForecastType.Hail
            "Thunderstorms with Hail" -> WeatherForecastType.Thunderstorm
            "Heavy Thunderstorms with Small Hail" -> WeatherForecastType.Thunderstorm
            "Low Drifting Widespread Dust" -> WeatherForecastType.Dust
            "Heavy Rain Showers" -> WeatherForecastType.Rain
            "Light Volcanic Ash" -> WeatherForecastType.VolcanicAsh
            "Heavy Blowing Sand" -> WeatherForecastType.Dust
            "Heavy Blowing Snow" -> WeatherForecastType.Snow
            "Freezing Fog" -> WeatherForecastType.Fog
            "Ice Crystals" -> WeatherForecastType.Ice
            "Light Sandstorm" -> WeatherForecastType.Sandstorm
            "Light Low Drifting Sand" -> WeatherForecastType.Dust
            "Light Low Drifting Snow" -> WeatherForecastType.Snow
            "Rain Mist" -> WeatherForecastType.Rain
            "Light Snow Grains" -> WeatherForecastType.Snow
            "Volcanic Ash" -> WeatherForecastType.VolcanicAsh
            "Blowing Widespread Dust" -> WeatherForecastType.Dust
            "Heavy Thunderstorms with Hail" -> WeatherForecastType.Thunderstorm
            "Mostly Cloudy" -> WeatherForecastType.Cloudy
            "Light Hail" -> WeatherForecastType.Hail
            "Light Haze" -> WeatherForecastType.Fog
            "Light Mist" -> WeatherForecastType.Fog
            "Light Rain" -> WeatherForecastType.Rain
            "Light Sand" -> WeatherForecastType.Sand
            "Light Snow" -> WeatherForecastType.Snow
            "Heavy Low Drifting Sand" -> WeatherForecastType.Dust
            "Heavy Low Drifting Snow" -> WeatherForecastType.Snow
            "Light Thunderstorms with Hail" -> WeatherForecastType.Thunderstorm
            "Heavy Freezing Drizzle" -> WeatherForecastType.Drizzle
            "Light Thunderstorms and Rain" -> WeatherForecastType.Thunderstorm
            "Light Thunderstorms and Snow" -> WeatherForecastType.Thunderstorm
            "Freezing Rain" -> WeatherForecastType.Rain
            "Light Smoke" -> WeatherForecastType.Fog
            "Light Spray" -> WeatherForecastType.Drizzle
            "Heavy Snow Grains" -> WeatherForecastType.Snow
            "Light Thunderstorm" -> WeatherForecastType.Thunderstorm
            "Chance of Rain" -> WeatherForecastType.Rain
            "Chance of Snow" -> WeatherForecastType.Snow
            else -> WeatherForecastType.Unknown
        }
        // toInt truncates toward zero, for example 21.7 becomes 21 and -3.9 becomes -3. This
        // single temperature is what the day model receives as its maximum; the forecast has no minimum.
        val min = temperature.toInt()
        val rain = remoteModel.rain?.toInt()
        // The day model is built from the three calendar fields, the mapped type, the truncated
        // temperature in fifth position and null in sixth position.
        return WeatherForecastDayModel(day, month, year, type, min, null)
    }

}
