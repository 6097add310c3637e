/*
 * Weather conditions; the forecast mapper looks each one up by its exact name.
 */
package app.weather

enum class WeatherCondition {
    Unknown,
    Clear,
    Sun,
    PartlyClouded,
    Cloudy,
    Rain,
    Hail,
    Ice,
    Fog,
    Drizzle,
    Thunderstorm,
    Snow,
    Dust,
    VolcanicAsh,
    Sand,
    Sandstorm
}
