package com.ixsatix.travel.more

import android.os.Bundle
import app.about.AboutCloseClickListener
import app.about.AboutFragment
import app.card.ToolbarErrorActivity
import app.icons2.DrawableUtils
import com.ixsatix.mcdonalds.travel.R

/**
 * Hosts AboutFragment under a toolbar titled "About"; the back arrow finishes the screen through
 * AboutCloseClickListener.
 */
class AboutActivity : ToolbarErrorActivity() {

    /**
     * Runs after super.finish() so the closing animation mirrors the slide-in set in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
        setContentView(R.layout.activity_about)

        // Added only on a fresh start; after a recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, AboutFragment()).commit()
        }

        setCenterText(getString(R.string.About))
        setCenterTextColor(R.color.white)
        setLeftView(DrawableUtils.createTintedDrawableRes(this, R.drawable.rm_icon_arrowback, R.color.white),
            AboutCloseClickListener(this))
    }
}
