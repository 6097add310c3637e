/*
 * Binds either a wrapping group of chips or a single tinted square image, choosing by the binding
 * the holder was built with. The three public constructors accept only ListOnlyBinding,
 * FrameImageBinding or SingleViewBinding. SingleViewBinding has no branch of its own, so bind
 * leaves that row untouched.
 */
package app.promotion.binding

import android.content.Context
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.adapter.TypedListAdapter
import app.ui.binding.FrameImageBinding
import app.ui.binding.ListOnlyBinding
import app.ui.binding.SingleViewBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import pagetransform.dipToPx
import pagetransform.getTintedDrawableFromColorRes
import ui.component.ChipGroupViewModel
import ui.component.ComponentViewModel
import ui.component.ImageViewModel

class MultiTypeHolder private constructor(val binding: ViewBinding, val context: Context) :
    BaseItemHolder<ComponentViewModel>(binding) {

    constructor(binding: ListOnlyBinding, context: Context) : this(binding as ViewBinding, context)

    constructor(binding: FrameImageBinding, context: Context) : this(binding as ViewBinding, context)

    constructor(binding: SingleViewBinding, context: Context) : this(binding as ViewBinding, context)

    override fun bind(item: ComponentViewModel) {
        when (binding) {
            is ListOnlyBinding -> {
                item as ChipGroupViewModel

                // Each bind replaces the list's layout manager and adapter. Chips flow left to
                // right, wrap onto new lines and align to the start of each line.
                binding.list.apply {
                    layoutManager = FlexboxLayoutManager(context).apply {
                        flexWrap = FlexWrap.WRAP
                        flexDirection = FlexDirection.ROW
                        alignItems = AlignItems.FLEX_START
                    }

                    adapter = TypedListAdapter(context).apply {
                        submitList(item.components)
                    }
                }
            }

            is FrameImageBinding -> {
                item as ImageViewModel
                val image = context.getTintedDrawableFromColorRes(item.image, item.imageColor)
                binding.image.setImageDrawable(image)

                // Width and height both come from imageSizeDip, so the image is square. Writing
                // the params back through layoutParams makes the view lay out again.
                with(binding.image.layoutParams as FrameLayout.LayoutParams) {
                    width = item.imageSizeDip.dipToPx(binding.image.context)
                    height = item.imageSizeDip.dipToPx(binding.image.context)
                    gravity = item.alignment

                    binding.image.layoutParams = this
                }
            }

            else -> {
                // no-ops
            }
        }
    }
}
