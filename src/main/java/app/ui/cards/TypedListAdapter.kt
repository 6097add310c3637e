/*
 * Base for list adapters whose view types, layouts and holders come from subclasses.
 * getItemViewType asks itemType, and onCreateViewHolder inflates layoutResFor(viewType) and passes
 * the view to createItemViewHolder. Diffing follows the given AsyncDifferConfig.
 */
package app.ui.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class TypedListAdapter<T : Any>(config: AsyncDifferConfig<T>)
    : ListAdapter<T, RecyclerView.ViewHolder>(config) {




    override fun getItemViewType(position: Int): Int {
        return itemType(getItem(position))
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder returned by createItemViewHolder must implement ComponentBindable, or the
        // cast below throws ClassCastException; T is erased, so only the interface is checked.
        val item = getItem(position)
        (holder as ComponentBindable<T>).bind(item)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutRes = layoutResFor(viewType)
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return createItemViewHolder(view, viewType)
    }


    abstract fun itemType(item:T) : Int

    abstract fun createItemViewHolder(view:View, viewType:Int):RecyclerView.ViewHolder

    abstract fun layoutResFor(viewType:Int):Int
}
