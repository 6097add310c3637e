/*
 * Base for dialog fragments whose content is a view binding holding a single list. onCreateView
 * asks the subclass for the binding and returns its root. onViewCreated then clears the window
 * background, creates a TypedListAdapter and attaches it with a vertical layout manager.
 * getRecyclerView is called only after the binding exists, so a subclass may read binding inside
 * it.
 */
package com.ixsatix.travel.mobileui.components

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.TypedListAdapter
import app.base.BaseDialogFragment

@Suppress("LeakingThis")
abstract class BaseComponentListDialogFragment<out T: ViewBinding>(fullWidth: Boolean): BaseDialogFragment(fullWidth) {

    protected var adapter: TypedListAdapter? = null
    protected var scrollEnabled: Boolean = true
    protected lateinit var binding: @UnsafeVariance T

    protected abstract fun getRecyclerView(): RecyclerView

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container, false)
        return binding.root
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // If the fragment has no context, the adapter stays null and the list is attached without
        // one.
        adapter = context?.let { TypedListAdapter(it) }
        getRecyclerView().apply {
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    // This is read on every scroll check, so setting scrollEnabled false stops
                    // vertical scrolling at once without replacing the layout manager.
                    return scrollEnabled
                }
            }
            adapter = this@BaseComponentListDialogFragment.adapter
        }
    }
}
