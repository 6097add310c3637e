/*
 * Shows a fixed sample list of components, made of spacers, a title and a card holding four text
 * rows. The list is drawn by the RecyclerView that the base fragment configures. inflateBinding
 * builds the FrameListBinding by hand and checks the required list view. onViewCreated builds the
 * data after the base has created the adapter, then submits it. close pops the activity's fragment
 * back stack.
 */
package com.ixsatix.travel.mobileui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.presenter.impl.AppPresenter
import app.presenter.impl.AppView
import app.ui.binding.FrameListBinding
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import ui.component.CardViewModel
import ui.component.ComponentText
import ui.component.ComponentViewModel
import ui.component.SpaceViewModel

class ComponentListFragment : BaseComponentListFragment<FrameListBinding>(), AppView {

    @Inject
    @set:JvmName("assignPresenter")
    lateinit var presenter: AppPresenter

    override fun getRecyclerView(): RecyclerView = binding.list

    override fun setPresenter(presenter: AppPresenter) {
        this.presenter = presenter
    }

    override fun close() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun getScreenName(): String {
        return "Components"
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FrameListBinding {
        // The layout is inflated unattached and added to parent only when asked. In that case
        // parent must be non-null, or !! throws.
        val root = inflater.inflate(R.layout.fragment_component_list, parent, false).also {
            if (attachToRoot)
                parent!!.addView(it)
        }
        // A missing RecyclerView is reported as an exception naming the resource id, rather than
        // failing later inside the binding.
        val componentsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.componentsRecyclerView)
        if (componentsRecyclerView == null) {
            val missingId = root.resources.getResourceName(R.id.componentsRecyclerView)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The layout's root must be a FrameLayout, otherwise this cast throws ClassCastException.
        return FrameListBinding(root as FrameLayout, componentsRecyclerView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actualData: MutableList<ComponentViewModel> = mutableListOf()
        actualData +=
            listOf(
                SpaceViewModel("foobar1", 30),
                SpaceViewModel("foobar3", 5),
                SpaceViewModel("foobar5", 5)
            )
        val fakeData = listOf(
            SpaceViewModel("fake-1", 30),
            ComponentText("fake-2", "Just a title - fake", R.style.DSFontL1, R.color.MainText),
            SpaceViewModel("fake-3", 5),
            CardViewModel(
                id = "fake-4",
                marginLeft = 0,
                marginRight = 0,
                onClickListener = null,
                components = listOf(
                    ComponentText(
                        "fake-5",
                        "Just some content 1",
                        R.style.DSFontL1,
                        R.color.MainText
                    ),
                    ComponentText(
                        "fake-6",
                        "Just some content 2",
                        R.style.DSFontL1,
                        R.color.MainText
                    ),
                    ComponentText(
                        "fake-7",
                        "Just some content 3",
                        R.style.DSFontL1,
                        R.color.MainText
                    ),
                    ComponentText(
                        "fake-8",
                        "Just some content 4",
                        R.style.DSFontL1,
                        R.color.MainText
                    )
                )
            )
        )
        // Inserting at index 0 puts the fake entries first. The list becomes [fake-1, fake-2,
        // fake-3, fake-4, foobar1, foobar3, foobar5], which is seven top-level items; fake-5 to
        // fake-8 are nested inside the card.
        actualData.addAll(0, fakeData)
        // This must run after super.onViewCreated, which creates the adapter; otherwise
        // submitItems would drop the list.
        super.submitItems(actualData)
    }
}
