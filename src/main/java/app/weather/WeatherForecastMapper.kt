package app.weather

import app.mapper4.ModelMapper
import com.ixsatix.travel.enterprise.model.WeatherForecastEnterpriseModel
import javax.inject.Inject

/**
 * Open, like the use case, so that it can be subclassed.
 */
open class WeatherForecastMapper @Inject constructor() :
    ModelMapper<WeatherForecastEnterpriseModel, WeatherForecastApplicationModel>
