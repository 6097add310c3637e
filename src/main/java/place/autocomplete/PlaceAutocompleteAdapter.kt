/*
 * Feeds an autocomplete text field with place predictions fetched from the repository for each
 * typed query. The filter runs the lookup on the filter's worker thread, blocking it until the
 * single result arrives. It then hands the predictions to publishResults, which swaps the places
 * list on the UI thread and notifies observers. getCount, getItem and getView read only places,
 * not the ArrayAdapter's own list, so rows follow the latest published lookup. placeType is passed
 * along with every request.
 */
package place.autocomplete

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.place.usecase.GetPlaceAutocompleteUseCase
import app.places.search.PlaceAutocomplete
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.place.PlaceRequestEnterpriseType
import javax.inject.Inject

class PlaceAutocompleteAdapter @Inject constructor(
    context: Context,
    private val getPlaceAutocompleteUseCase: GetPlaceAutocompleteUseCase
) : ArrayAdapter<PlaceAutocomplete.Prediction>(context, R.layout.view_place_autocomplete_row) {

    var places: List<PlaceAutocomplete.Prediction> = listOf()

    var placeType: PlaceRequestEnterpriseType? = null

    /**
     * A new Filter object is returned on each call. placeType is read when filtering runs, so
     * changing it affects the next query.
     */
    override fun getFilter() = object : Filter() {
        override fun performFiltering(chars: CharSequence?): FilterResults {
            val query = chars.toString()
            // places is replaced in publishResults, on the UI thread, so getCount and getView read
            // the new list only after it is published.
            val predictions = getPlaceAutocompleteUseCase.repository
                .getPlaceAutocomplete(query, placeType)
                .map(getPlaceAutocompleteUseCase.mapper::toApplicationModel)
                .blockingGet()
                .predictions

            val filterResults = FilterResults()
            filterResults.values = predictions
            filterResults.count = predictions.size
            return filterResults
        }

        override fun publishResults(chars: CharSequence?, results: FilterResults?) {
            // A results value that is not a list leaves places unchanged. The cast is unchecked,
            // so element types are not verified.
            @Suppress("UNCHECKED_CAST")
            (results?.values as? List<PlaceAutocomplete.Prediction>)?.let { places = it }
            // Null results or a zero count invalidate the data set instead of signalling a change.
            if (results != null && results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    override fun getCount() = places.size

    override fun getItem(position: Int) = places[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled rows are reused as they are and only the two text views are rewritten, so any
        // field a row shows must be set here.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.view_place_autocomplete_row, parent, false)
        val place = places[position]

        view.findViewById<TextView>(R.id.titleTextView).text = place.structuredFormatting.mainText
        view.findViewById<TextView>(R.id.subTitleTextView).text = place.structuredFormatting.secondaryText

        return view
    }
}
