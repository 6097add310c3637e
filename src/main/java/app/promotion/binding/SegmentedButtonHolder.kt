/*
 * Shows a row of selectable segments whose look follows each segment's selected flag. bind gives
 * the list a flex layout and a fresh SegmentAdapter over the item's own segments list. Selection
 * changes made by taps are therefore written into those same model objects.
 */
package app.promotion.binding

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameRecyclerPageBinding
import app.ui.binding.ImageTextCardBinding
import com.ixsatix.mcdonalds.travel.R
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import pagetransform.ImageLoader
import ui.component.SegmentedButtonViewModel

/**
 * Binds a segmented control: a wrapping row of segments inside the page's list, one segment per
 * Segment of the item.
 */
class SegmentedButtonHolder(val binding: FrameRecyclerPageBinding, context: Context) : BaseItemHolder<SegmentedButtonViewModel>(
        binding
) {

    override fun bind(item: SegmentedButtonViewModel) {
        // Inside with(binding.list), context means the list view's context, because the
        // constructor's context is a plain parameter, not a property.
        with(binding.list) {
            // Segments wrap onto new rows, are spread with equal space around them and stretch to
            // the row's height.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.SPACE_AROUND
                alignItems = AlignItems.STRETCH
            }

            adapter = SegmentAdapter(item.segments, context)
        }
    }

    class SegmentAdapter(var segments: List<SegmentedButtonViewModel.Segment>, val context: Context) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Each card is inflated without attaching it to the parent. If its params are flexbox
         * params, the card grows to share spare row width and stretches across the row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                SegmentViewHolder(ImageTextCardBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)).apply {
                            (binding.root.layoutParams as? FlexboxLayoutManager.LayoutParams)?.apply {
                                flexGrow = 1f
                                alignSelf = AlignSelf.STRETCH
                                flexGrow = 1f
                            }
                }

        /**
         * The holder is cast to SegmentViewHolder, the only type onCreateViewHolder makes. Both
         * branches below set background, elevation, text color and text style, so a reused card
         * never keeps the other state.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            with(holder as SegmentViewHolder) {
                val segment = segments[position]
                binding.text.text = segment.title

                // A missing icon clears the image, so a reused card drops the previous icon.
                if (segment.icon != null)
                    binding.icon.setImageResource(segment.icon)
                else
                    binding.icon.setImageDrawable(null)

                // A selected segment gets the segmented_button_background drawable tinted white,
                // elevation 1, and MainText in DSFontL3. An unselected one gets no background, no
                // elevation, and SupportText in DSFontL4.
                if (segment.selected) {
                    binding.linearLayout.apply {
                        setBackgroundResource(R.drawable.segmented_button_background)
                        backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.white))
                        elevation = 1f
                    }

                    binding.text.apply {
                        setTextColor(this@SegmentAdapter.context.getColor(R.color.MainText))
                        ImageLoader.setTextStyle(this, this@SegmentAdapter.context, R.style.DSFontL3)
                    }
                } else {
                    binding.linearLayout.apply {
                        background = null
                        elevation = 0f
                    }

                    binding.text.apply {
                        setTextColor(this@SegmentAdapter.context.getColor(R.color.SupportText))
                        ImageLoader.setTextStyle(this, this@SegmentAdapter.context, R.style.DSFontL4)
                    }
                }

                // A tap selects every segment equal to the tapped one and deselects the rest, runs
                // the tapped segment's handler, then redraws all rows so the new selection shows.
                binding.linearLayout.setOnClickListener {
                    segments.forEach {
                        it.selected = it == segment
                    }
                    segment.selectionHandler?.invoke()

                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Counts the list held by the adapter, which is the segments list handed over at bind.
         */
        override fun getItemCount(): Int = segments.size

        /**
         * Holds the card binding that onBindViewHolder reads.
         */
        inner class SegmentViewHolder(val binding: ImageTextCardBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
