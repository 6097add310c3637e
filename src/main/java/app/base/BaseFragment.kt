/*
 * Base fragment that nests each subclass layout inside a shared app-bar shell: onCreateView
 * inflates the shell, then the subclass binding, and adds the subclass root to the shell's content
 * container. The toolbar helpers work on the shell binding, so they can be used only after
 * onCreateView. applyBackgroundColorRes stores a darkened color that setAppBarVisible applies to
 * the status bar, so it has to be called first; otherwise the stored 0 is a transparent color.
 * Once the view exists, injection runs and the screen name is reported.
 */
package app.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.icons.DrawableUtils
import app.tracking2.ResultListener
import app.ui.binding.AppBarListBinding
import bn.ViewUtils
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

abstract class BaseFragment<T: ViewBinding> : Fragment() {
  companion object {
    const val NO_FLAGS = 0
  }

  abstract fun getScreenName(): String

  @Inject
  lateinit var analyticsRepo: ResultListener

  protected lateinit var binding: T

  private lateinit var baseBinding: AppBarListBinding

  private var statusBarColor: Int = 0

  protected fun setAppBarVisible(visible: Boolean) {
    // The app bar is hidden with GONE so the content takes its space; the window changes below
    // need an attached activity.
    baseBinding.appBar.visibility = if (visible) View.VISIBLE else View.GONE

    val activity = activity ?: return
    val window = activity.window ?: return
    if (visible) {
      window.statusBarColor = statusBarColor
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    } else {
      window.statusBarColor = Color.TRANSPARENT
      window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
  }

  protected fun setLeftButton(
      @DrawableRes drawableResource: Int,
      @StringRes contentDescription: Int,
      onClick: () -> Unit) = setupToolbarButtons(R.id.leftView, R.id.leftViewContainer, drawableResource, contentDescription, onClick)

  protected fun setupToolbarButtons(
      @IdRes icon: Int,
      @IdRes wrapper: Int,
      @DrawableRes drawableResource: Int,
      @StringRes contentDescription: Int,
      onClick: () -> Unit
  ) {
    val context = context
    if (context != null) {
      // With no context the icon is left unset, but the click handler and content description are
      // still wired on the wrapper.
      val drawable = DrawableUtils.getTintedDrawable(context, drawableResource, R.color.white)
      (baseBinding.toolbar.findViewById(icon) as ImageView).setImageDrawable(drawable)
    }

    val frameLayout = baseBinding.toolbar.findViewById(wrapper) as View
    frameLayout.setOnClickListener { onClick.invoke() }
    frameLayout.contentDescription = getString(contentDescription)
  }

  protected abstract fun inflateBinding(
      inflater: LayoutInflater,
      container: ViewGroup?,
      attachToRoot: Boolean
  ): T

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment system attaches the returned view; the subclass
    // root goes into contentContainer rather than container.
    val view = inflater.inflate(R.layout.fragment_base, container, false)
    baseBinding = AppBarListBinding.bind(view)

    binding = inflateBinding(inflater, container, false)

    baseBinding.contentContainer.addView(binding.root)

    return baseBinding.root
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // analyticsRepo is lateinit, so the injection here must come before the openScreen call that
    // reads it.
    ViewUtils.inject(this)
    val currentActivity = activity
    if (currentActivity != null) {
      analyticsRepo.openScreen(currentActivity, getScreenName())
    }
  }

  protected fun applyBackgroundColorRes(
      @ColorRes backgroundColor: Int
  ) {
    val currentActivity = activity
    if (currentActivity != null) {
      val toolbarColor = currentActivity.getColor(backgroundColor)
      baseBinding.toolbar.setBackgroundColor(toolbarColor)
      // set blackened status bar color
      val hsv = FloatArray(3)
      Color.colorToHSV(toolbarColor, hsv)
      // Scales the HSV value by 0.8; for example, toolbar #FF0000 (value 1.0) gives status bar
      // #CC0000 (value 0.8).
      hsv[2] *= 0.8f
      statusBarColor = Color.HSVToColor(hsv)
    }
  }


  protected fun setTitleText(text: String) {
    baseBinding.toolbarView.textView.visibility = View.VISIBLE
    baseBinding.toolbarView.textView.text = text
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
