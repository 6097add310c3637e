/*
 * Weather repository that passes every request straight to the injected remote datastore, with no
 * caching or local fallback.
 */
package com.ixsatix.travel.enterprise.repository.weather

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.WeatherForecastEnterpriseModel

import javax.inject.Inject

class WeatherForecastRepositoryImpl @Inject constructor(
        val weatherForecastRemote: WeatherForecastRemoteDatastore
) : WeatherForecastRepository {

    override fun getWeatherForecast(days: Int, latitude: Double, longitude: Double): Single<WeatherForecastEnterpriseModel> {
        // Arguments go through unchanged and in order, and remote errors reach the caller as they
        // are.
        return weatherForecastRemote.getWeatherForecast(days, latitude, longitude)
    }
}
