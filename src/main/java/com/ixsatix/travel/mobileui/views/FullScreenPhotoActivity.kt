/*
 * Shows a list of photo URLs in a full-screen swipeable pager with a page indicator and a close
 * button. Callers start it through startWithUrls, which packs the URLs and start position into an
 * Intent under the "urls" and "position" keys that onCreate reads back. onCreate builds the close
 * icon, creates the pager adapter, links the indicator to the pager and to the adapter's data
 * changes, and then jumps to the start position.
 */
package com.ixsatix.travel.mobileui.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.ToolbarActivity
import app.icons.IconFactory
import com.ixsatix.mcdonalds.travel.R
import kotlinx.android.synthetic.main.activity_fullscreen_photos.*
import pagetransform.IntentLauncher
import travel.ui.PhotoPagerAdapter
import kotlin.collections.toList

class FullScreenPhotoActivity : ToolbarActivity() {

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun startWithUrls(context: Context, urls: List<String>, position: Int?) {
            val callingIntent = Intent()
                .apply {
                    this.setClass(context, FullScreenPhotoActivity::class.java)
                    this.putStringArrayListExtra("urls", ArrayList(urls))
                    // A null position is stored as null, so getIntExtra in onCreate falls back to
                    // DEFAULT_POSITION.
                    this.putExtra("position", position)
                }
            IntentLauncher.launch(context, callingIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_photos)
        // An Intent without "urls" gives null here; it is replaced by an empty list, so the
        // adapter and the size check below get a non-null list.
        var urls = intent.getStringArrayListExtra("urls")?.toList()

        if (urls.isNullOrEmpty()) {
            urls = emptyList()
        }

        val position = intent.getIntExtra("position", DEFAULT_POSITION)

        val iconSecondaryColor = IntentLauncher.getColor(resources, this, R.color.secondary)

        val iconCircleSize = IconFactory.IconSize.SMALL
        val iconPrimaryColorRes = R.color.primary
        val iconDrawableRes = R.drawable.rm_icon_close

        val icon = IconFactory.createCircleIcon(
            this,
            iconDrawableRes,
            iconSecondaryColor,
            iconPrimaryColorRes,
            iconCircleSize
        )

        this.closeButton.setImageDrawable(icon)
        this.closeButton.setOnClickListener { finish() }

        val adapter =
            PhotoPagerAdapter(
                this,
                urls,
                R.drawable.carrousel_default,
                null
            )

        photoViewPager.adapter = adapter
        indicator.setViewPager(photoViewPager)

        // Registering the indicator's observer lets it update its page marks when the adapter's
        // data changes.
        adapter.registerDataSetObserver(indicator.dataSetObserver)

        // Set after the adapter is attached, so the pager has pages to move to.
        photoViewPager.currentItem = position

        // With zero or one photo there is nothing to page through, so the indicator is removed
        // from the layout.
        indicator.visibility = if (urls.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
