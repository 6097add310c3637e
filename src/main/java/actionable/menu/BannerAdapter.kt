/*
 * Renders a horizontal list of banner cards, each with type, title and subtitle text, a remote
 * image and an optional tap target. onCreateViewHolder sizes each card to 90% of the screen width
 * and stores that width, which onBindViewHolder then uses to size the image request, so a bind
 * relies on a holder having been created first. The size placeholder in each image URL is replaced
 * by a density bucket chosen once at construction. Each bind can report a shown event through
 * analyticsRepo, and taps go to listener with the banner's link.
 */
package actionable.menu

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixsatix.mcdonalds.travel.R

import app.timeline6.BannerViewModel
import app.home.viewholders.BannersViewHolder

import app.tracking2.EventTracker

import app.timeline7.UiEvent
import com.makeramen.roundedimageview.RoundedTransformationBuilder

import pagetransform.IntentLauncher

import kotlin.math.roundToInt

class BannerAdapter(
    private val context: Context,
    @JvmField val analyticsRepo: EventTracker
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list directly; assigning a new list does not by
     * itself refresh the RecyclerView.
     */
    var items = listOf<BannerViewModel.BannerItem>()
    var listener: BannersViewHolder.BannerListener? = null
    /**
     * Stays 0 until the first onCreateViewHolder call sets it to the scaled screen width in
     * pixels.
     */
    private var imageWidth = 0
    var priteTro: BannerViewModel? = null
    /**
     * Set once in init from the screen density; for example a density of 2.625 fails the 3.0 test,
     * passes the 2.0 test and gives "xhdpi".
     */
    private var imageDensity: String

    init {
        val density = context.resources.displayMetrics.density
        imageDensity = if (density >= 3.0) {
            "xxhdpi"
        } else if (density >= 2.0) {
            "xhdpi"
        } else if (density >= 1.5) {
            "hdpi"
        } else {
            "mdpi"
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BannerViewHolder
        val item = items[position]

        // The event fires on every bind, including rebinding after scrolling back, and only when
        // priteTro and its analyticsModel are both non-null; a null bannerType is sent as an empty
        // string.
        priteTro?.analyticsModel?.let {
            analyticsRepo.onActionSelected(
                UiEvent.ActionableEvent.HiFidBannerShown(
                    item.bannerType ?: "",
                    it.isUpcoming
                )
            )
        }

        viewHolder.itemView.apply {
            findViewById<TextView>(R.id.typeTextView).text = item.bannerType
            findViewById<TextView>(R.id.titleTextView).text = item.title
            findViewById<TextView>(R.id.subTitleTextView).text = item.subtitle

            // White 1dp outline with a 10dp radius on all four corners
            val cornerBuilder = RoundedTransformationBuilder()
            cornerBuilder.e = ColorStateList.valueOf(IntentLauncher.getColorRes(context, R.color.white))
            cornerBuilder.d = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, cornerBuilder.a)
            val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, cornerBuilder.a)
            val radii = cornerBuilder.b
            radii[0] = radius
            radii[1] = radius
            radii[2] = radius
            radii[3] = radius
            cornerBuilder.c = false
            val transformation = cornerBuilder.build()

            // Every occurrence of the defaultSizeParameter string in the URL becomes the density
            // bucket, so each screen density requests its own image size.
            val imageUrl = item.imageUrl.replace(
                context.getString(R.string.defaultSizeParameter),
                imageDensity
            )

            // Size the request to the banner and add the corner transformation before loading
            val requestCreator = com.squareup.picasso.Picasso.with(context).load(imageUrl)
            // The width equals the card width from onCreateViewHolder and the height is
            // hiFidBannerHeight, so centerCrop fills the card with no letterboxing.
            requestCreator.resize(imageWidth, context.resources.getDimensionPixelSize(R.dimen.hiFidBannerHeight))
            requestCreator.centerCrop()
            requestCreator.transform(transformation)
            requestCreator.into(findViewById<ImageView>(R.id.imageView), null)

            // Both branches set the click state because holders are reused; without the else, a
            // banner with no link would keep the tap action of the banner last bound to this view.
            if (item.link != null) {
                findViewById<View>(R.id.clickView).setOnClickListener {
                    listener?.onBannerTapped(item.link)
                }
            } else {
                findViewById<View>(R.id.clickView).setOnClickListener(null)
                findViewById<View>(R.id.clickView).isClickable = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v: View = inflater.inflate(R.layout.list_item_banner, parent, false)

        // Uses the system display width rather than the parent's width; for example 1080 px times
        // 0.9 gives 972 px for both the card and the image request.
        val widthInPixels = Resources.getSystem().displayMetrics.widthPixels * PERCENTAGE_OF_WIDTH
        imageWidth = widthInPixels.roundToInt()

        val layoutParams = RecyclerView.LayoutParams(
            imageWidth,
            context.resources.getDimensionPixelSize(R.dimen.hiFidBannerHeight)
        ).apply {
            val margin = context.resources.getDimensionPixelSize(R.dimen.hiFidBannerMargin)
            setMargins(
                margin,
                margin,
                margin,
                margin,
            )
        }

        v.layoutParams = layoutParams

        return BannerViewHolder(v)
    }

    inner class BannerViewHolder(v: View) : RecyclerView.ViewHolder(v)

    companion object {
        private const val PERCENTAGE_OF_WIDTH = 0.9f
    }
}
