/*
 * Base activity holding toolbar helpers: the button helpers tint an icon white, place it in a left
 * or right slot, and put the click handler and content description on the slot's wrapper view, so
 * the whole wrapper is the touch target. Coloring the toolbar also paints the status bar in a
 * darker shade of the same color. On create, injection runs and then the screen name is reported.
 */
package app.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.icons.DrawableUtils
import app.tracking2.ResultListener
import bn.ViewUtils
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import pagetransform.IntentLauncher

abstract class BaseToolbarActivity : AppCompatActivity() {

    companion object {
        const val NO_FLAGS = 0
    }

    abstract fun getScreenName(): String

    @Inject
    lateinit var analyticsRepo: ResultListener

    /**
     * A disabled view turns INVISIBLE, so it keeps its space in the toolbar layout and stops
     * taking clicks.
     */
    protected fun setViewEnabledState(enabled: Boolean, view: View) {
        view.isClickable = enabled
        view.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
    }

    protected fun setLeftViewVisible(visible: Boolean) = setViewEnabledState(visible, findViewById<FrameLayout>(R.id.leftViewContainer))

    protected fun setupToolbarButton(
        toolbar: Toolbar,
        @IdRes icon: Int,
        @IdRes wrapper: Int,
        @DrawableRes drawableResource: Int,
        @StringRes contentDescription: Int,
        onClick: () -> Unit
    ) {
        val drawable = DrawableUtils.getTintedDrawable(this, drawableResource, R.color.white)

        val imageView = toolbar.findViewById(icon) as ImageView
        imageView.setImageDrawable(drawable)

        val frameLayout = toolbar.findViewById(wrapper) as View
        frameLayout.setOnClickListener { onClick.invoke() }

        frameLayout.contentDescription = getString(contentDescription)
    }

    protected fun applyToolbarColor(toolbar: Toolbar, @ColorInt toolbarColor: Int) {
        toolbar.setBackgroundColor(toolbarColor)

        // set blackened status bar color
        val hsv = FloatArray(3)
        Color.colorToHSV(toolbarColor, hsv)
        // The value is scaled to 80% while hue and saturation stay: toolbar #FF0000 (value 1.0)
        // gives status bar #CC0000 (value 0.8).
        hsv[2] *= 0.8f
        val statusBarColor = Color.HSVToColor(hsv)

        // The status bar color is drawn only when system bar backgrounds are enabled and
        // translucent status is off.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = statusBarColor
    }

    protected fun applyToolbarColorRes(toolbar: Toolbar, @ColorRes toolbarColor: Int) = applyToolbarColor(toolbar, IntentLauncher.getColor(this, toolbarColor))

    /**
     * Sets the left view
     */
    protected fun setupLeftButton(
        toolbar: Toolbar,
        @DrawableRes drawableResource: Int,
        @StringRes stringResource: Int,
        onClick: () -> Unit
    ) = setupToolbarButton(toolbar, R.id.leftView, R.id.leftViewContainer, drawableResource, stringResource, onClick)

    /**
     * Sets the right view
     */
    protected fun setupRightButton(
        toolbar: Toolbar,
        @DrawableRes drawableResource: Int,
        @StringRes stringResource: Int,
        onClick: () -> Unit
    ) = setupToolbarButton(toolbar, R.id.rightView, R.id.rightViewContainer, drawableResource, stringResource, onClick)

    protected fun setTitleText(text: String) {
        // The lookup runs over the whole activity layout, so the first view with this id is the
        // one changed.
        findViewById<TextView>(R.id.textView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.textView).text = text
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        ViewUtils.inject(this)
        // analyticsRepo is lateinit and must be injected before openScreen reads it, so this order
        // matters.
        analyticsRepo.openScreen(this, getScreenName())
    }
}
