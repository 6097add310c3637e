/*
 * Activity base whose single helper colors a toolbar from a color resource and sets the status bar
 * to that color with its HSV value cut to 80%. It enables system bar backgrounds and clears
 * translucent status so the color shows.
 */
package app.base

import android.graphics.Color
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import pagetransform.IntentLauncher

abstract class ToolbarActivity : AppCompatActivity() {

  protected fun applyToolbarColorRes(
      toolbar: Toolbar,
      @ColorRes toolbarColor: Int
  ) {
    val toolbarColorInt = IntentLauncher.getColor(this, toolbarColor)
    toolbar.setBackgroundColor(toolbarColorInt)

    // set blackened status bar color
    val hsv = FloatArray(3)
    Color.colorToHSV(toolbarColorInt, hsv)
    hsv[2] *= 0.8f
    val statusBarColor = Color.HSVToColor(hsv)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.statusBarColor = statusBarColor
  }
}
