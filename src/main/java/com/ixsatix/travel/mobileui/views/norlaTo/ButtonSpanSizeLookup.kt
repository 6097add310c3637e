package com.ixsatix.travel.mobileui.views.norlaTo

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Every button takes 2 of the grid's 6 spans, so three buttons share a row.
 */
internal class ButtonSpanSizeLookup(
    private val items: List<NorlaTo.ButtonModel>
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val viewModel = items[position]

        // The when is exhaustive over the sealed ButtonModel, so a new subtype will not compile
        // until it is given a span size.
        return when (viewModel) {
            is NorlaTo.ButtonModel.ButtonViewModel -> 2
        }
    }
}
