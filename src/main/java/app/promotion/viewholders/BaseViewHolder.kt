/*
 * Base for the promotion row holders: ties a RecyclerView row view to binding one PromotionSlice
 * subtype T.
 */
package app.promotion.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.ComponentBindable
import promotion.slice.PromotionSlice

abstract class BaseViewHolder<T : PromotionSlice>(
        val containerView: View
) : RecyclerView.ViewHolder(containerView), ComponentBindable<T>
