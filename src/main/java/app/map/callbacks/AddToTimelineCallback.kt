/*
 * Receives the outcome of the add-to-timeline or replan request started by
 * AddToTimelineClickListener and updates the RouteCardFragment. Both paths first dismiss and clear
 * the fragment's shared progress dialog, then return early if the fragment is detached. A failure
 * shows an error message naming the route. A success publishes Status2.Done and opens a two-button
 * dialog whose results go to TimelineNavigationListener.
 */
package app.map.callbacks

import android.util.Log
import app.card.MessageDialog
import bus.MessageBus
import bus.MessageEvent
import com.ixsatix.mcdonalds.travel.R
import retrofit2.Response
import io.reactivex.observers.DisposableSingleObserver

class AddToTimelineCallback(
    private val fragment: RouteCardFragment,
    private val transportName: String,
) : DisposableSingleObserver<Response<*>>() {

    override fun onError(d: Throwable) {
        Log.d("DEBUG", d.toString())
        fragment.progressDialog?.let {
            it.dismiss()
            fragment.progressDialog = null
        }
        // getString needs an attached fragment, so the message is skipped once the fragment has
        // left its activity.
        if (!fragment.isAdded || fragment.activity == null) return
        fragment.showMessage(
            true,
            fragment.getString(R.string.CouldNotBeAddedToTimeline, transportName),
        )
    }

    override fun onSuccess(d: Response<*>) {
        fragment.progressDialog?.let {
            it.dismiss()
            fragment.progressDialog = null
        }
        // This is published before the attachment check, so listeners hear of the success even
        // when no dialog can be shown.
        MessageBus.publish(MessageEvent.Status2.Done)
        if (!fragment.isAdded || fragment.activity == null) return
        val dialog =
            MessageDialog.createTwoButtonMessage(
                65,
                1,
                fragment.getString(R.string.great_job),
                fragment.getString(R.string.SuccessfullyAddedToTimeline, transportName),
                fragment.activity!!.getString(R.string.GoToTimeline),
                1,
                fragment.activity!!.getString(R.string.Continue),
                2,
            )
        val activity = fragment.activity
        dialog.listener = TimelineNavigationListener(fragment)
        dialog.show(activity, "message")
        Log.d("DEBUG", d.toString())
    }
}
