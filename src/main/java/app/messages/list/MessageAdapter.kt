/*
 * Binds message view models into swipeable rows that also take part in multi-item selection. One
 * SwipeStateManager is shared by all holders. Each bind maps the message id to its row layout,
 * restores the stored swipe state and wires row taps to the optional listener. When a
 * SelectionTracker is set, bind mirrors selection into the row's activated state and label
 * highlight, and it locks swiping while anything is selected. It also registers a
 * SelectionChangeObserver so that later changes reach the row. MessageItemDetailsLookup and
 * MessageKeyProvider let the tracker turn touches and positions into message ids.
 */
package app.messages.list

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.ComponentBindable
import app.ui.cards.TypedListAdapter
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.messages.model.MessageViewModel
import com.ixsatix.travel.mobileui.views.SwipeStateListener
import com.ixsatix.travel.mobileui.views.SwipeStateManager
import app.icons.IconFactory
import app.icons.TimeFormatter
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_message.*
import app.scheduling.PooledExecutor as JobExecutor

/**
 * Diffs run on a pooled background executor. Items match by id and are rebound only when the view
 * models are not equal.
 */
class MessageAdapter @Inject constructor(context: Context) : TypedListAdapter<MessageViewModel>(
        AsyncDifferConfig.Builder(MessageAdapter.MessageDiffCallback())
                .setBackgroundThreadExecutor(JobExecutor())
                .build()
) {
    /**
     * Each holder captures this listener when it is created, so rows created before it is set keep
     * a null listener and ignore action taps.
     */
    var listener: MessageActionListener? = null

    /**
     * When this is null, bind leaves activation, label highlight and the lockedKeys drag lock as
     * they are, and adds no selection observer.
     */
    var selectionTracker: SelectionTracker<String>? = null

    /**
     * Every holder shares this manager, whose id-to-layout map, stored swipe states and locked ids
     * are read and written by bind.
     */
    val viewBinderHelper = SwipeStateManager().apply {
        singleOpenMode = true
    }

    val context: Context = context

    override fun itemType(obj: MessageViewModel) = 1
    override fun createItemViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(context, view, viewBinderHelper, listener)
    override fun layoutResFor(viewType: Int): Int = R.layout.list_item_message

    class MessageDiffCallback : DiffUtil.ItemCallback<MessageViewModel>() {
        override fun areItemsTheSame(oldItem: MessageViewModel, newItem: MessageViewModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MessageViewModel, newItem: MessageViewModel) = oldItem == newItem
    }

    interface MessageActionListener {
        
        fun onItemClicked(message: MessageViewModel)
        
        fun onDeleteClicked(message: MessageViewModel)
        
        fun onReadToggled(message: MessageViewModel)
        
        fun onLabelSelected(message: MessageViewModel)
        
        fun onUnreadClicked(message: MessageViewModel)

        fun onLabelsChanged(labels: List<String>)
    }

    inner class ViewHolder(
            val context: Context,
            override val containerView: View,
            val viewBinderHelper: SwipeStateManager,
            val listener: MessageActionListener?
    ) : RecyclerView.ViewHolder(containerView), ComponentBindable<MessageViewModel>, LayoutContainer {

        /**
         * MessageItemDetailsLookup uses this to reach the outer adapter from a holder.
         */
        val messageAdapter: MessageAdapter
            get() = this@MessageAdapter

        /**
         * Holds the tracker this holder has already registered an observer with. The identity
         * check means a replaced tracker gets a new observer, while rebinding with the same
         * tracker adds none.
         */
        private var observedTracker: SelectionTracker<String>? = null

        override fun bind(model: MessageViewModel) {
            with(viewBinderHelper) {

                // register the row with the swipe helper and restore its last swipe state
                val layout = swipeRevealLayout
                val key = model.id
                if (layout.layoutCount < 2) {
                    layout.requestLayout()
                }
                // Recycled rows carry a layout from one message to another, so its entry under the
                // old id is removed before it is stored under this one.
                layouts.values.remove(layout)
                layouts[key] = layout
                // Stops any drag left over from the row's previous message before the saved state
                // is applied.
                layout.aborted = true
                layout.dragHelper.abort()
                layout.setDragStateChangeListener(SwipeStateListener(this, key, layout))
                // An id seen for the first time starts at state 0 and is shown closed without
                // animation.
                if (!swipeStates.containsKey(key)) {
                    swipeStates[key] = 0
                    layout.close(false)
                } else {
                    val state: Int = swipeStates[key]!!
                    // Stored states 0, 1 and 4 are shown closed. Any other state, for example 2,
                    // reopens the row without animation.
                    if (state != 0 && state != 1 && state != 4) {
                        layout.open(false)
                    } else {
                        layout.close(false)
                    }
                }
                // When a selection tracker is set, this is overridden below, because any active
                // selection locks every rebound row.
                layout.setLockDrag(lockedKeys.contains(key))

                with(model) {
                    val deliveredTime = sentTime.toLocalDateTime()
                    val formattedTime = TimeFormatter.formatTime24(context, deliveredTime)
                    val formattedDate = TimeFormatter.formatShortDate(context, sentTime.toLocalDate())
                    // A fresh label adapter and layout manager are attached on every bind, so no
                    // labels carry over from the row's previous message.
                    val adapter = LabelAdapter(labels)
                    with(dateTextView) {
                        text = StringBuilder()
                                .append(formattedTime)
                                .append(" ")
                                .append(formattedDate)
                    }
                    supplierTextView.text = supplier
                    titleTextView.text = title
                    bodyTextView.text = body
                    if (urgent) {
                        urgentImageView.visibility = View.VISIBLE
                    } else {
                        urgentImageView.visibility = View.GONE
                    }
                    // Unread rows show a tinted dot and a mark-read action that calls
                    // onUnreadClicked. Read rows clear the dot and call onReadToggled instead.
                    if (!read) {
                        val circleColor = context.getColor(R.color.UnreadMessageColor)
                        readImageView.setImageDrawable(IconFactory.createTintedCircleIcon(context, R.drawable.rm_icon_transparant, circleColor, IconFactory.IconSize.ACTUAL))
                        readButton.setImageResource(R.drawable.rm_icon_mark_read)
                        readTextView.text = context.getString(R.string.Read)
                        readView.setOnClickListener { listener?.onUnreadClicked(model) }
                    } else {
                        readImageView.setImageDrawable(null)
                        readButton.setImageResource(R.drawable.rm_icon_mark_unread)
                        readTextView.text = context.getString(R.string.Unread)
                        readView.setOnClickListener { listener?.onReadToggled(model) }
                    }
                    with(labelsRecyclerView) {
                        this.adapter = adapter
                        layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                    }
                    deleteView.setOnClickListener { listener?.onDeleteClicked(model) }


                    // notifyDataSetChanged is needed because the label adapter reads highlighted
                    // only while its rows bind.
                    selectionTracker?.let {
                        val isActivated = it.isSelected(model.id)
                        itemView.isActivated = isActivated
                        adapter.highlighted = isActivated
                        adapter.notifyDataSetChanged()
                        swipeRevealLayout.setLockDrag(it.hasSelection())
                    }

                    // Keeps this row's swipe state in step with selection changes made after the
                    // bind. The observer is added once per holder for each tracker.
                    selectionTracker?.let { tracker ->
                        if (this@ViewHolder.observedTracker !== tracker) {
                            tracker.addObserver(SelectionChangeObserver(this@MessageAdapter, this@ViewHolder))
                            this@ViewHolder.observedTracker = tracker
                        }
                    }

                    swipeRevealLayout.setSwipeListener(MessageSwipeListener(this@ViewHolder, model))

                }
            }
        }

    }

    /**
     * Returns details for the message row under a touch, or null over empty space so that the
     * selection library ignores the event. Every child found is cast to this adapter's ViewHolder.
     */
    class MessageItemDetailsLookup(val recyclerView: RecyclerView) : ItemDetailsLookup<String>() {
        override fun getItemDetails(event: MotionEvent): ItemDetails<String>? {
            val view = recyclerView.findChildViewUnder(event.x, event.y)
            view?.let {
                (recyclerView.getChildViewHolder(it) as ViewHolder).let { holder ->
                    return MessageItemDetails(holder.messageAdapter, holder)
                }
            }
            return null
        }
    }

    /**
     * Message ids serve as selection keys. getPosition returns -1, the value of
     * RecyclerView.NO_POSITION, for an id that is not in the current list, and getKey throws for
     * an out-of-range position.
     */
    class MessageKeyProvider(val adapter: MessageAdapter) : ItemKeyProvider<String>(ItemKeyProvider.SCOPE_MAPPED) {
        
        override fun getKey(position: Int): String = adapter.currentList[position].id

        override fun getPosition(key: String) = adapter.currentList.indexOfFirst { it.id == key }
    }
}
