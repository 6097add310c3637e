/*
 * Picasso target that wraps a loaded image in a BitmapDrawable, turns it into a map pin bitmap via
 * owner.createPinBitmap with the given tint and placeholder, and caches the descriptor in
 * owner.pinIcons under the filter key. On success or failure it removes itself from
 * owner.pendingTargets, dropping the strong reference held there, since Picasso keeps targets only
 * weakly.
 */
package app.map.pins

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.presentation.SearchFilter
import com.squareup.picasso.Target
import com.squareup.picasso.Picasso

internal class CachedFallbackIconTarget(
    private val owner: PlaceMarkerBitmaps,
    private val key: SearchFilter,
    private val tint: Int,
    private val placeholder: Drawable?
) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        owner.pinIcons[key] = BitmapDescriptorFactory.fromBitmap(
            owner.createPinBitmap(
                BitmapDrawable(owner.context.resources, bitmap),
                tint,
                placeholder
            )
        )
        owner.pendingTargets.remove(this)
    }

    override fun onBitmapFailed(errorDrawable: Drawable?) {
        owner.pendingTargets.remove(this)
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
}
