package app.weather.mapper

import app.weather.remote.WeatherForecastDayRemoteModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WeatherForecastEnterpriseMapperTest {

    @Test
    fun aRainyDaysRainIsNotItsMinimumTemperature() {
        val day = WeatherForecastEnterpriseMapper().toDayModel(WeatherForecastDayRemoteModel("2026-12-17", 7.6, "Light Rain", 4.0))
        assertEquals(7, day.maxTemperatureInCelsius) // the forecast's one temperature
        assertNull(day.minTemperatureInCelsius) // it has no minimum; 4 is the rain
    }
}
