/*
 * Repository-level weather forecast contract with the same signature as the remote datastore.
 */
package com.ixsatix.travel.enterprise.repository.weather

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.WeatherForecastEnterpriseModel

interface WeatherForecastRepository {

    fun getWeatherForecast(days: Int, latitude: Double, longitude: Double): Single<WeatherForecastEnterpriseModel>
}
