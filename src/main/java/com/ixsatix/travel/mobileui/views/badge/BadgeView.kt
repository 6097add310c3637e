/*
 * Custom frame layout that inflates the badge layout into itself and offers cached view lookups.
 */
package com.ixsatix.travel.mobileui.views.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.ixsatix.mcdonalds.travel.R

class BadgeView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {

    private val cachedViews = mutableMapOf<Int, View>()

    val inflater: LayoutInflater = LayoutInflater.from(context)

    data class Icon(@DrawableRes val icon: Int, @ColorInt val backgroundColor: Int)

    init {
        inflater.inflate(R.layout.view_badge, this, true)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(@IdRes id: Int): T? {
        // A hit returns the stored view; a miss falls back to findViewById and stores only a
        // non-null result, so an absent id is searched again on every call.
        val view = cachedViews[id] ?: findViewById<View>(id)?.also { cachedViews[id] = it }
        return view as T?
    }
}
