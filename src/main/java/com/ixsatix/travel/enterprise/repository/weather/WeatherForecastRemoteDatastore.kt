/*
 * Contract for fetching a weather forecast for a number of days at a latitude and longitude.
 */
package com.ixsatix.travel.enterprise.repository.weather

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.WeatherForecastEnterpriseModel

interface WeatherForecastRemoteDatastore {

    fun getWeatherForecast(days: Int, latitude: Double, longitude: Double): Single<WeatherForecastEnterpriseModel>
}
