package app.map.pins

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.presentation.SearchFilter
import gn.c0_2
import gn.t_2

internal class CachedIconTarget(
    private val owner: PlaceMarkerBitmaps,
    private val key: SearchFilter,
    private val tint: Int,
    private val placeholder: Drawable
) : c0_2 {
    /**
     * Caches the createSelectedPinBitmap result in labelIcons under key, then leaves
     * pendingTargets.
     */
    override fun a(bitmap: Bitmap?, from: t_2.d_2?) {
        owner.labelIcons[key] = am.a_2.a(
            owner.createSelectedPinBitmap(
                BitmapDrawable(owner.context.resources, bitmap),
                tint,
                placeholder
            )
        )
        owner.pendingTargets.remove(this)
    }

    /**
     * Leaves pendingTargets without caching, so labelIcons gets no entry for key.
     */
    override fun b(errorDrawable: Drawable?) {
        owner.pendingTargets.remove(this)
    }

    override fun c(placeHolderDrawable: Drawable?) {}
}
