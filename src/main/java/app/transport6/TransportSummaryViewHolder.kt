/*
 * Binds a transport route summary card. It shows up to four circular mode icons, with a "+N"
 * counter when more exist, plus a duration line, a price or distance line, a click handler, an
 * expandable list of nested components and an optional badge with extra coloured icons. Holders
 * are recycled, so each bind clears the icon slots and the badge's icon container before adding
 * views. It also sets every group's visibility in both branches, so nothing from a previous item
 * carries into the next.
 */
package app.transport6

import ui.component.ComponentViewModel
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.adapter.TypedListAdapter
import app.icons.TimeFormatter
import app.promotion.binding.BaseItemHolder
import app.ui.binding.BadgeDetailBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.views.badge.BadgeView
import com.ixsatix.travel.mobileui.views.circularIcon.CircularIconView
import components.PrireTroRouteViewModel
import pagetransform.dpToPixels as dpToPx
import pagetransform.ViewUtils.formatPriceRange
import pagetransform.setSafeClickListener as setOnClick
import views.ViewUtils

class TransportSummaryViewHolder(
    private val binding: BadgeDetailBinding,
    private val context: Context
) : BaseItemHolder<ComponentViewModel>(binding) {
    /**
     * Slots fill in this order, and the last one doubles as the overflow counter.
     */
    private val circlePlaces: List<FrameLayout> = listOf(
        binding.leftFrame,
        binding.rightFrame,
        binding.bottomFrame,
        binding.centerFrame
    )

    override fun bind(t: ComponentViewModel) {
        val item = t as PrireTroRouteViewModel

        circlePlaces.forEach { it.removeAllViews() }
        val iconSize = item.icons.size

        // With more icons than slots, one slot is kept for the counter. For example, 6 icons give
        // 3 previews plus "+3" in the last slot, while exactly 4 icons fill all four slots with no
        // counter.
        val previewIcons = if (iconSize > circlePlaces.size) {
            circlePlaces.size - 1
        } else {
            iconSize
        }

        item.icons.take(previewIcons).forEachIndexed { index, icon ->
            val container = circlePlaces[index]
            val circle = CircularIconView(context).apply {
                // Each icon circle is 40dp square and centred in its slot, with an 11dp icon and
                // R.color.white passed as its colour.
                layoutParams = FrameLayout.LayoutParams(dpToPx(40f, context).toInt(), dpToPx(40f, context).toInt()).apply {
                    gravity = Gravity.CENTER
                }
                setCircleColor(icon.color)
                addIcon(icon.icon, dpToPx(11f, context).toInt(), R.color.white)
            }
            container.addView(circle)
        }

        if (iconSize > circlePlaces.size) {
            val container = circlePlaces.last()
            val extra = "+" + (iconSize - previewIcons)
            // The counter is a white text view placed inside a circle of the same 40dp size as the
            // icons.
            val countText = TextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                setTextColor(context.getColor(R.color.white))
                setTextAppearance(R.style.DSFontH4)
                text = extra
            }
            val circle = CircularIconView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    dpToPx(40f, context).toInt(),
                    dpToPx(40f, context).toInt()
                ).apply {
                    gravity = Gravity.CENTER
                }
                setCircleColor(R.color.MainText)
                addView(countText)
            }
            container.addView(circle)
        }

        // A missing duration makes the group INVISIBLE rather than GONE, so it keeps its space and
        // the layout does not shift.
        if (item.duration != null) {
            binding.secondIcon.setImageResource(R.drawable.rm_icon_time)
            val text = TimeFormatter.formatDuration(
                context = context,
                duration = item.duration,
                showSign = false,
                minutesRes = R.string.MinuteShort
            ).regularNotation
            binding.secondText.text = text
            binding.detailGroup.visibility = View.VISIBLE
        } else {
            binding.detailGroup.visibility = View.INVISIBLE
        }

        // A price range takes precedence, and the distance is shown only when no price exists.
        if (item.priceRange != null) {
            binding.icon.setImageResource(R.drawable.rm_icon_corporatecreditcard)
            binding.titleText.text = formatPriceRange(item.priceRange)
            binding.primaryGroup.visibility = View.VISIBLE
        } else if (item.distance != null) {
            binding.icon.setImageResource(R.drawable.rm_icon_distances)
            // Meters are truncated to an int, and the metric flag is inverted for the second
            // argument.
            binding.titleText.text = ViewUtils.formatDistance(item.distance.meters.toInt(), !item.distanceUnitMetric)
            binding.primaryGroup.visibility = View.VISIBLE
        } else {
            binding.primaryGroup.visibility = View.INVISIBLE
        }

        binding.root.setOnClick { item.onClickListener.invoke(it) }

        // A fresh layout manager and adapter are created on every bind and given the item's
        // components.
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = TypedListAdapter(context).apply {
                submitList(item.components)
            }
        }
        // Nested components are only visible when the item is expanded.
        binding.list.visibility = if (item.expanded) View.VISIBLE else View.GONE
        if (item.badge != null) {
            val badge = binding.badge
            badge.visibility = View.VISIBLE
            val title = item.badge.title
            // A badge without an icon shows no image (resource 0) on a transparent (0) background.
            val icon = item.badge.icon?.iconRes ?: 0
            val iconColor = item.badge.icon?.color ?: 0
            val extraIcons = item.badge.extraIcons.map {
                BadgeView.Icon(
                    icon = it.iconRes,
                    backgroundColor = it.color
                )
            }
            // Extra icons from a previous bind are removed before new ones are inflated.
            badge.findViewById<LinearLayout>(R.id.iconContainer).removeAllViews()
            // Alone, the main badge is rounded on all corners. With extra icons it is rounded only
            // on the right, while the first extra icon takes the left-rounded shape.
            if (extraIcons.isEmpty()) {
                badge.findViewById<LinearLayout>(R.id.mainBadge)
                    .setBackgroundResource(R.drawable.shape_rounded_corners_all_white)
            } else {
                badge.findViewById<LinearLayout>(R.id.mainBadge)
                    .setBackgroundResource(R.drawable.shape_rounded_corners_right_white)
            }
            badge.findViewById<ImageView>(R.id.badgeIcon).setImageResource(icon)
            badge.findViewById<TextView>(R.id.badgeText).text = title
            badge.findViewById<LinearLayout>(R.id.mainBadge).backgroundTintList = ColorStateList.valueOf(iconColor)
            extraIcons.forEachIndexed { index, extraIcon ->
                val iconView = badge.inflater.inflate(R.layout.view_badge_icon, null)
                iconView.findViewById<ImageView>(R.id.badgeIcon).setImageResource(extraIcon.icon)
                // Only the first extra icon gets the rounded left shape tinted with its colour,
                // and later ones get a plain colour fill.
                if (index == 0) {
                    iconView.findViewById<LinearLayout>(com.google.android.material.R.id.container)
                        .setBackgroundResource(R.drawable.shape_rounded_corners_left_white)
                    iconView.findViewById<LinearLayout>(com.google.android.material.R.id.container)
                        .backgroundTintList = ColorStateList.valueOf(extraIcon.backgroundColor)
                } else {
                    iconView.findViewById<LinearLayout>(com.google.android.material.R.id.container)
                        .setBackgroundColor(extraIcon.backgroundColor)
                }
                badge.findViewById<LinearLayout>(R.id.iconContainer).addView(iconView)
            }
        } else {
            binding.badge.visibility = View.GONE
        }
    }
}
