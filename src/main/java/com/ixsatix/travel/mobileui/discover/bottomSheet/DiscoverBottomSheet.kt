/*
 * FrameLayout for the discover place sheet that switches between a half-open and a fully open
 * configuration, updating state before reporting it to bottomViewListener. The half-open setup
 * fills in the place name, type icon and marker, starts a loading spinner and shows photo views
 * when the place has photos. The fully open setup is reached through handleFullOpenClick; it picks
 * a top spacer by photoCount, hides the photo views, unlocks scrolling and hands photoCount back
 * to the caller. Child views come from an id cache, and the quote and fade helpers chain this
 * package's listener classes.
 */
package com.ixsatix.travel.mobileui.discover.bottomSheet

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.bottomsheet.actions.SwipeTouchListener
import app.discover.DiscoverPlacePresentationModel
import app.icons.IconFactory
import com.squareup.picasso.Picasso
import app.icons.createMarkerDrawable
import app.icons.getPoiColor
import app.icons.getPoiIcon
import app.map.pins.CircleImageTarget
import app.map.pins.CircleMarkerLoader
import app.map.pins.SheetStateCallback
import app.map.pins.SheetStateCallback.SheetState
import pagetransform.dpToPixels
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.views.LockableScrollView

@SuppressLint("ClickableViewAccessibility")
class DiscoverBottomSheet @JvmOverloads constructor(context: Context, attributes: AttributeSet) : FrameLayout(context, attributes, 0) {
    var state: SheetState = SheetState.Closed(0L)
    @JvmField var sheetOffset = 0f
    var photoCount: Int = DEFAULT_PHOTO_COUNT
    /**
     * Keeps strong references to pending Picasso targets and supplies the context Picasso loads
     * with.
     */
    private val imageLoader = CircleMarkerLoader(context)

    /**
     * Id-to-view cache filled lazily by findChildViewById.
     */
    private val childViews = mutableMapOf<Int, View>()
    @JvmField var onExpanded: () -> Unit = {}
    @JvmField var onCollapsed: () -> Unit = {}

    var bottomViewListener: SheetStateCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_discover_bottom_sheet, this, true)
        bottomViewListener?.onSheetStateChanged(state)
        val innerTopSpaceWithPhotos = findChildViewById(R.id.innerTopSpaceWithPhotos)
        // Swipes on the spacer shown when photos exist are handed to SwipeTouchListener; the
        // lookup throws if the layout lacks that id.
        innerTopSpaceWithPhotos!!.setOnTouchListener(SwipeTouchListener(this))
    }

    private fun setFullOpenConfiguration(onFullOpenBottomSheet: (Int) -> Unit) {
        state = SheetState.Idle
        bottomViewListener?.onSheetStateChanged(state)
        // With the default photoCount of 0 the no-photos spacer is shown; with 3 photos the
        // with-photos spacer, which carries the swipe listener, is shown instead.
        if (photoCount > 0) {
            findChildViewById(R.id.innerTopSpaceNoPhotos)!!.setVisibility(View.GONE)
            findChildViewById(R.id.innerTopSpaceWithPhotos)!!.setVisibility(View.VISIBLE)
        } else {
            findChildViewById(R.id.innerTopSpaceNoPhotos)!!.setVisibility(View.VISIBLE)
            findChildViewById(R.id.innerTopSpaceWithPhotos)!!.setVisibility(View.GONE)
        }
        findChildViewById(R.id.headerImageView)!!.visibility = GONE
        findChildViewById(R.id.smallPhotosRecyclerView)!!.visibility = GONE
        findChildViewById(R.id.innerImagesContainerLayout)!!.visibility = GONE

        (findChildViewById(R.id.discoverBottomsheetContainerView) as LockableScrollView).scrollable = true
        // The callback runs last, after every view change, and receives photoCount.
        onFullOpenBottomSheet(photoCount)
    }

    /**
     * Starts the quote cycle: QuoteCyclingListener shows a quote at each 250 ms fade-in and chains
     * the fade-out and restart, so quotes must not be empty.
     */
    fun startQuoteAnimation(view: TextView, quotes: List<String>) {
        val fadeInAnimation = AlphaAnimation(0F, 1F)
        fadeInAnimation.duration = 250
        fadeInAnimation.setAnimationListener(QuoteCyclingListener(view, quotes, fadeInAnimation))
        view.startAnimation(fadeInAnimation)
    }

    /**
     * Alpha is reset to 0 before the animation is built, and the listener shows the view when the
     * animation starts, so the fade always runs from fully transparent.
     */
    fun fadeIn(view: View) {
        view.alpha = 0F
        view.animate()
            .alpha(1F).setDuration(250)
            .setListener(ShowOnStartListener(view))
            .start()
    }

    fun setHalfOpenConfiguration(place: DiscoverPlacePresentationModel) {
        state = SheetState.HalfOpen(250L)
        findChildViewById(R.id.innerTopSpaceNoPhotos)!!.setVisibility(View.GONE)
        findChildViewById(R.id.innerTopSpaceWithPhotos)!!.setVisibility(View.GONE)
        findChildViewById(R.id.innerImagesContainerLayout)!!.setVisibility(View.VISIBLE)

        bottomViewListener?.onSheetStateChanged(state)

        // Infinite linear rotation about the spinner's centre, one full turn every 5000 ms.
        val spinner = findChildViewById(R.id.loadingSpinner) as ImageView
        val rotationAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

        rotationAnimation.interpolator = LinearInterpolator()
        rotationAnimation.repeatCount = Animation.INFINITE
        rotationAnimation.duration = 5000

        spinner.animation = rotationAnimation
        findChildViewById(R.id.loadingSpinner)!!.setVisibility(View.VISIBLE)

        (findChildViewById(R.id.nameTextView) as TextView).text = place.name
        val poiColor = getPoiColor(context, place.placeType)
        val detailedPoiMarker = getPoiIcon(context, place.placeType)
        // setImageDrawable returns Unit, so the URL branch runs only when the marker has no
        // drawable resource id; an empty URL leaves the icon untouched.
        detailedPoiMarker.icon?.let { drawableId ->
            val icon = IconFactory.createWhiteRingIcon(context, drawableId, poiColor, IconFactory.IconSize.MEDIUM)
            (findChildViewById(R.id.iconImageView) as ImageView).setImageDrawable(icon)
        } ?: detailedPoiMarker.iconUrl?.let { iconUrl ->
            if (iconUrl.isNotEmpty()) {
                val iconImageView = findChildViewById(R.id.iconImageView) as ImageView
                val target = CircleImageTarget(imageLoader, poiColor, iconImageView)
                // keep a strong reference so the target is not collected before the image arrives
                imageLoader.targets.add(target)
                // The shared Picasso instance is created once, on first use.
                Picasso.with(imageLoader.context).load(iconUrl).into(target)
            }
        }

        // The marker drawable for the place type is built passing minus 8 dp converted to pixels.
        val drawable: Drawable? = createMarkerDrawable(context, place.placeType, -dpToPixels(8f, context).toInt())
        (findChildViewById(R.id.subIconImageView) as ImageView).setImageDrawable(drawable)
        // Header image and small photo list follow hasPhotos, while the image container was made
        // visible above regardless.
        findChildViewById(R.id.headerImageView)!!.visibility = if (place.hasPhotos) VISIBLE else GONE
        findChildViewById(R.id.smallPhotosRecyclerView)!!.visibility = if (place.hasPhotos) VISIBLE else GONE
    }

    /**
     * Only found views are cached, so a missing id is looked up again on each call.
     */
    fun findChildViewById(id: Int): View? {
        return childViews[id] ?: findViewById<View?>(id)?.also { childViews[id] = it }
    }

    companion object {
        const val DEFAULT_PHOTO_COUNT = 0
        /**
         * Exposed to Java as a field so click handlers can reach the private full-open setup; the
         * View argument is ignored.
         */
        @JvmField val handleFullOpenClick: (DiscoverBottomSheet, (Int) -> Unit, View) -> Unit = { sheet, onFullOpenBottomSheet, _ ->
            sheet.setFullOpenConfiguration { count -> onFullOpenBottomSheet(count) }
        }
    }
}
