/*
 * Shows a license screen: onCreate plays a slide-in animation, inflates the layout and swaps a
 * LicenseFragment into R.id.container. It then sets the toolbar title, colors and a back arrow
 * that calls finish, and the finish override plays the matching exit animation.
 */
package com.ixsatix.travel.more

import android.app.Fragment
import android.os.Bundle
import android.view.View
import app.about.LicenseFragment
import app.card.ToolbarErrorActivity
import app.icons2.DrawableUtils
import com.ixsatix.mcdonalds.travel.R

class LicenseActivity : ToolbarErrorActivity() {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    /**
     * super.finish runs first, and overridePendingTransition must follow it to replace the default
     * closing animation, so any path that closes the screen, including the toolbar arrow, uses
     * this exit pair.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
        setContentView(R.layout.activity_license)


        val fragment: Fragment = LicenseFragment()
        val arguments = Bundle()
        arguments.putString("param1", "")
        fragment.arguments = arguments
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment).commit()

        setCenterText(getString(R.string.LicenseInformation))
        setCenterTextColor(R.color.white)
        setLeftView(DrawableUtils.createTintedDrawableRes(this, R.drawable.rm_icon_arrowback, R.color.white),
            View.OnClickListener {
                finish()
            })
        setActionBarColorRes(this, R.color.LicenseColor)

    }

}
