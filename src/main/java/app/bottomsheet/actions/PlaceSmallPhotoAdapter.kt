/*
 * Shows a list of photo URLs as small image rows and loads each one into its photoView through
 * AppHelper's shared image loader, which the first bind creates. It also toggles two spacer views
 * per row, hiding the start spacer on the first row and the end spacer on the last.
 */
package app.bottomsheet.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import app.icons.AppHelper
import com.ixsatix.mcdonalds.travel.R

internal class PlaceSmallPhotoAdapter(
    val photos: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val url = photos[position]
        with (holder.itemView) {
            // With 3 photos, position 0 hides startSpace, position 2 hides endSpace and position 1
            // shows both, while a single photo hides both on its only row. Both spacers are set on
            // every bind because a recycled row keeps the visibility from its previous position.
            findViewById<Space>(R.id.startSpace).visibility = if (position == 0) View.GONE else View.VISIBLE
            findViewById<Space>(R.id.endSpace).visibility = if (position == photos.size - 1) View.GONE else View.VISIBLE
            // Lazily create the shared image loader.
            if (AppHelper.imageLoader == null) {
                // This uses the same double-checked lock on the same AppHelper class as
                // PlacePhotoAdapter, so both adapters share one loader instance.
                synchronized(AppHelper::class.java) {
                    if (AppHelper.imageLoader == null) {
                        AppHelper.imageLoader = AppHelper.createImageLoader(context)
                    }
                }
            }
            val store = AppHelper.imageLoader
            if (store != null) {
                val request = store.load(url)
                request.placeholder(R.drawable.image_placeholder)
                request.into(findViewById<ImageView>(R.id.photoView), null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlaceSmallPhotoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_place_small_photo, parent, false))
    }

    class PlaceSmallPhotoViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
