/*
 * Binds a CardViewModel to a card that holds its own RecyclerView. Left and right margins come
 * from the model in dp, while the top and bottom margins keep their layout values, and alpha
 * defaults to 1. The divider view is the click target and is shown only when an onClickListener
 * exists. Each bind creates a fresh LinearLayoutManager and TypedListAdapter, submits the model's
 * components and attaches the adapter, so the nested rows are rebuilt on every bind.
 */
package app.promotion.binding

import ui.component.ComponentViewModel
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TypedListAdapter
import app.ui.binding.CardListBinding
import pagetransform.ViewUtils
import ui.component.CardViewModel

class NestedListViewHolder(
    val binding: CardListBinding,
    val context: Context
) : BaseItemHolder<ComponentViewModel>(binding) {

    override fun bind(any: ComponentViewModel) {
        val viewModel = any as CardViewModel

        // Margins
        binding.card.layoutParams.let { layoutParams ->
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(
                    ViewUtils.dpToPx(viewModel.marginLeft, context),
                    layoutParams.topMargin,
                    ViewUtils.dpToPx(viewModel.marginRight, context),
                    layoutParams.bottomMargin
                )
            }
        }


        // Alpha
        binding.card.alpha = viewModel.alpha ?: 1F
        // Click
        binding.divider.visibility = if (viewModel.onClickListener != null) View.VISIBLE else View.GONE
        ViewUtils.setOnClickListener(binding.divider) {
            viewModel.onClickListener?.invoke(it)
        }

        // ComponentsList
        binding.list.layoutManager = LinearLayoutManager(binding.list.context)
        binding.list.isNestedScrollingEnabled = viewModel.scrollableComponentList
        val adapter = TypedListAdapter(binding.list.context)
        adapter.submitList(viewModel.components)
        binding.list.adapter = adapter
    }
}
