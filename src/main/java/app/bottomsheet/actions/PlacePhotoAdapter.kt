/*
 * Shows a list of photo URLs as large image rows in a RecyclerView. Each bind loads the URL at its
 * position into the row's photoView through the image loader held on AppHelper. The first bind
 * creates that loader from the row's context, and every later bind reuses it.
 */
package app.bottomsheet.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.icons.AppHelper
import com.ixsatix.mcdonalds.travel.R

internal class PlacePhotoAdapter(
    val photos: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val url = photos[position]
        with (holder.itemView) {
            // Lazily create the shared image loader.
            if (AppHelper.imageLoader == null) {
                // This is double-checked locking on the AppHelper class. The second null check
                // inside the lock keeps two threads that both saw null from each creating a
                // loader.
                synchronized(AppHelper::class.java) {
                    if (AppHelper.imageLoader == null) {
                        AppHelper.imageLoader = AppHelper.createImageLoader(context)
                    }
                }
            }
            val store = AppHelper.imageLoader
            // If creation left the field null, the row is bound with no image request, and the
            // view keeps whatever image it already shows.
            if (store != null) {
                val request = store.load(url)
                // The placeholder is set on the request before into() targets the row's photoView.
                request.placeholder(R.drawable.image_placeholder)
                request.into(findViewById<ImageView>(R.id.photoView), null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlacePhotoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_place_large_photo, parent, false))
    }

    class PlacePhotoViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
