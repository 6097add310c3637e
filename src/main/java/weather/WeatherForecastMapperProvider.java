/*
 * Creates a new WeatherForecastMapper each time get() is called, and the nested holder keeps a
 * single shared instance of this provider.
 */
package weather;

import app.weather.WeatherForecastMapper;

import javax.inject.Provider;

public final class WeatherForecastMapperProvider implements Provider {

    @Override
    public Object get() {
        return new WeatherForecastMapper();
    }

    public static final class InstanceHolder {

        public static final WeatherForecastMapperProvider INSTANCE = new WeatherForecastMapperProvider();
    }

}
