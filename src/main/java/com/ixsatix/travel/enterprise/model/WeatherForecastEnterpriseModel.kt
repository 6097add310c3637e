/*
 * Pairs a location coordinate with its list of daily forecasts.
 */
package com.ixsatix.travel.enterprise.model

data class WeatherForecastEnterpriseModel(
        val coordinate: CoordinateEnterpriseModel,
        val days: List<WeatherForecastDayModel>
)
