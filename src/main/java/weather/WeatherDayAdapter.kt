/*
 * Adapter that shows one cell per forecast day: an icon, a short weekday name and the maximum
 * temperature. The item count comes from dayCount, and the cell contents come from forecast. A
 * cell stays unfilled while forecast or its days are null. showCelsius chooses which of the two
 * temperature texts is visible.
 */
package weather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import app.injection2.UiUtils
import ui.weather.WeatherForecast
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat

internal class WeatherDayAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var forecast: WeatherForecast? = null

    /**
     * The item count is taken from here and not from forecast.days, so both are set by the caller.
     */
    var dayCount = 0

    var showCelsius = true

    private inner class WeatherDayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon = view.findViewById<ImageView>(R.id.forecastIcon)
        val dayText = view.findViewById<TextView>(R.id.forecastDay)
        val celsiusText = view.findViewById<TextView>(R.id.forecastTemperatureCelsius)
        val fahrenheitText = view.findViewById<TextView>(R.id.forecastTemperatureFahrenheit)
    }

    override fun getItemCount() = dayCount

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        with(holder as WeatherDayViewHolder) {
            forecast
                ?.days
                ?.get(position)
                ?.let { forecastDay ->
                    icon.setImageResource(forecastDay.condition.getDrawable())

                    // The pattern "EEE" prints the abbreviated weekday in the default locale, for
                    // example "Mon".
                    dayText.text = DateTimeFormat
                        .forPattern("EEE")
                        .print(forecastDay.date)
                    // Both temperature texts are always filled, so switching units only changes
                    // visibility.
                    celsiusText.text = "${forecastDay.maxTemperatureCelsius} °C"
                    fahrenheitText.text = "${forecastDay.maxTemperatureFahrenheit} °F"

                    // INVISIBLE rather than GONE keeps the hidden text's space, so the cell keeps
                    // the same size in either unit.
                    if (showCelsius) {
                        celsiusText.visibility = View.VISIBLE
                        fahrenheitText.visibility = View.INVISIBLE
                    } else {
                        celsiusText.visibility = View.INVISIBLE
                        fahrenheitText.visibility = View.VISIBLE
                    }
                }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_weather_day, parent, false)
        val layoutParams = itemView.layoutParams
        // Under FlexboxLayoutManager, each day cell takes an equal share of the line's free space
        // and stretches to the line height.
        if (layoutParams is FlexboxLayoutManager.LayoutParams) {
            layoutParams.flexGrow = 1.0f
            layoutParams.alignSelf = AlignItems.STRETCH
        }
        return WeatherDayViewHolder(itemView)
    }
}
