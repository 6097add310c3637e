/*
 * Gives ordinary fragments the same list setup as the dialog base: a vertical layout manager gated
 * by scrollEnabled and a TypedListAdapter. The adapter is created in onViewCreated, so submitItems
 * works only from that point.
 */
package com.ixsatix.travel.mobileui.components

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.TypedListAdapter
import app.base.BaseFragment
import ui.component.ComponentViewModel

abstract class BaseComponentListFragment<T: ViewBinding> : BaseFragment<T>() {

    var adapter: TypedListAdapter? = null
    protected var scrollEnabled: Boolean = true

    protected abstract fun getRecyclerView(): RecyclerView

    protected fun submitItems(list: List<ComponentViewModel>) {
        // The list is dropped silently while the adapter is null, that is before onViewCreated or
        // when the fragment had no context.
        adapter?.submitList(list)
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = context?.let { TypedListAdapter(it) }
        getRecyclerView().apply {
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return scrollEnabled
                }
            }
            adapter = this@BaseComponentListFragment.adapter
        }
    }
}
