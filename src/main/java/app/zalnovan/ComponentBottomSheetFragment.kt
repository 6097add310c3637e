/*
 * Bottom-sheet screen that lists components described by a ComponentConfiguration, which must be
 * assigned to configurationModel before the view is created or the screen name is read.
 * inflateBinding builds the TopBarListBinding by hand, and onViewCreated sets up the optional
 * toolbar, submits the items and fires the view analytics event. The dismiss paths here end in
 * close, which pops the activity's back stack at once or after a short delay. notifyDismissed runs
 * the configuration's onDismissed callback first and is used by the toolbar back button and by an
 * empty item list; tapping the top bar calls close directly, so onDismissed is not run there.
 */
package app.zalnovan

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding.TopBarListBinding
import app.utils.ViewUtils
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.components.BaseComponentListFragment

class ComponentBottomSheetFragment : BaseComponentListFragment<ViewBinding>() {
    override fun getScreenName(): String = configurationModel.title.orEmpty()

    lateinit var configurationModel: ComponentConfiguration

    /**
     * Inflates without attaching and adds the view to the container only when asked, so the
     * container must be non-null in that case. The required children are looked up in order, and
     * missingId is advanced before each lookup so the thrown exception names the first one that is
     * absent.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_components_bottomsheet, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        // ID reported when the next required child view is missing
        var missingId = R.id.bottomSheetBackground
        val bottomSheetBackground = ViewBindings.findChildViewById<LinearLayout>(view, R.id.bottomSheetBackground)
        if (bottomSheetBackground != null) {
            val root = view as ConstraintLayout
            missingId = R.id.bottomSheetLayout
            val bottomSheetLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.bottomSheetLayout)
            if (bottomSheetLayout != null) {
                missingId = R.id.componentsRecyclerView
                val componentsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.componentsRecyclerView)
                if (componentsRecyclerView != null) {
                    return TopBarListBinding(root, bottomSheetBackground, root, bottomSheetLayout, componentsRecyclerView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * inflateBinding either returns a TopBarListBinding or throws, which is what this cast relies
     * on.
     */
    override fun getRecyclerView(): RecyclerView = (binding as TopBarListBinding).itemList

    fun close() {
        // With dismissDelayed set, the pop is posted to the main looper to run 20 ms later;
        // otherwise it is requested now.
        if (configurationModel.dismissDelayed) {
            Handler(Looper.getMainLooper()).postDelayed({
                requireActivity().supportFragmentManager.popBackStack()
            }, 20L)
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }

    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.inject(this)
        (binding as TopBarListBinding).topBar.setOnClickListener {
            close()
        }
        if (configurationModel.hasToolbar) {
            // titleResId is a colour resource, used here as the background colour.
            applyBackgroundColorRes(configurationModel.titleResId)
            // The back button goes through DismissAction, so it runs onDismissed before closing,
            // unlike the top bar tap above.
            setLeftButton(R.drawable.rm_icon_arrowback, R.string.Back, DismissAction(this))
            setTitleText(configurationModel.title.orEmpty())
            setAppBarVisible(true)
        }

        // A null or empty list closes the sheet at once after running onDismissed; otherwise the
        // adapter, if present, receives the items.
        if (configurationModel.items.isNullOrEmpty()) {
            notifyDismissed()
        } else {
            adapter?.submitList(configurationModel.items)
        }
        Handler(Looper.getMainLooper()).postDelayed({
        }, 20L)

        // Fires each time the view is created, including when the list was empty and dismissal has
        // already begun.
        configurationModel.analyticViewEvent()
    }

    /**
     * The callback runs before the back stack pop is requested, immediate or delayed.
     */
    fun notifyDismissed() {
        configurationModel.onDismissed()
        close()
    }
}
