/*
 * Runs the trip-edit screen as a passive view: the injected presenter loads the trip whose id
 * arrives in the launch intent, then pushes the name, dates, boundary items, companion
 * suggestions, save state and errors back through the view methods. User actions, such as typing
 * the name, tapping a date row, an item row, a suggestion tag, save or close, are forwarded to the
 * presenter rather than handled here. Choosing a start or end item opens TripItemSelectorActivity
 * for a result under a fixed request code. onActivityResult decodes the reply and routes it to the
 * start or end handler. The presenter is started in onStart and stopped in onDestroy.
 */
package com.ixsatix.travel.mobileui.details.trips.edit

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.timeline7.UiEvent as AnalyticsEvent
import app.base.BaseTransitionActivity
import app.dialog.Defaults
import app.dialog.ErrorDialogHelper
import app.dialog.GenericDialogFragment
import app.dialog.LoadingIndicator
import app.icons.IconFactory
import app.icons.TimeFormatter
import pagetransform.getColorRes as colorCompat
import pagetransform.launchActivity as launch
import pagetransform.getColorCompat as themedColor
import app.logging.Logger2
import app.itinerary.rows.ItineraryRowMapper
import actionable.menu.SuggestionTagAdapter
import actionable.menu.SuggestionTagAdapter.SuggestionItem
import tripedit2.TripEditPresenter
import tripedit2.TripEditView
import app.tripedit.TripEditDateSetFieldListener
import app.tripedit.TripEditDateSetListener
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.ixsatix.travel.mobileui.views.editText.RestrictedEditText

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

import trip.edit.TripBoundary
import trip.edit.TripEditModel.TripItem

import javax.inject.Inject

class TripEditActivity : BaseTransitionActivity(), TripEditView {

    /**
     * Receives every user action from this screen; setPresenter can replace the injected instance.
     */
    @Inject
    lateinit var tripPresenter: TripEditPresenter

    @Inject
    lateinit var tripEditViewModelMapper: ItineraryRowMapper

    @Inject
    lateinit var loadingDialog: LoadingIndicator

    @Inject
    lateinit var errorDialog: ErrorDialogHelper

    @Inject
    lateinit var successDialog: Defaults

    /**
     * Setting the text also fires the TextWatcher registered in onCreate, so onTripNameChanged
     * receives the name the presenter just pushed.
     */
    override fun showTripName(name: String) {
        findViewById<RestrictedEditText>(R.id.tripNameEditText).setText(name)
    }

    override fun showStartDate(date: LocalDate) {
        val dateString = DateTimeFormat.forPattern(TimeFormatter.buildDatePattern(this, false, false, false, true)).print(date)
        findViewById<TextView>(R.id.tripStartDate).text = dateString
        // The listener is rebound on every call, so a tap reports the date most recently shown
        // rather than an earlier one.
        findViewById<RelativeLayout>(R.id.tripStartView).setOnClickListener {
            tripPresenter.onStartDateSelected(date)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog.show(this)
        }
        else {
            loadingDialog.dismiss()
        }
    }

    override fun showEndDate(date: LocalDate) {
        val dateString = DateTimeFormat.forPattern(TimeFormatter.buildDatePattern(this, false, false, false, true)).print(date)
        findViewById<TextView>(R.id.tripEndDate).text = dateString
        findViewById<RelativeLayout>(R.id.tripEndView).setOnClickListener {
            tripPresenter.onEndDateSelected(date)
        }
    }

    /**
     * Counterpart of showEndItem: shows the placeholder text and hides the item row, and the two
     * methods toggle the same pair of views.
     */
    override fun showNoEndItems() {
        findViewById<TextView>(R.id.noEndTripsView).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.endTripItemView).visibility = View.GONE
    }

    override fun showNoStartItems() {
        findViewById<TextView>(R.id.noStartTripsView).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.startTripItemView).visibility = View.GONE
    }

    override fun showStartDatePicked(date: LocalDate) {
        // DatePickerDialog counts months from zero while Joda's monthOfYear starts at 1, so March
        // (monthOfYear 3) is passed as 2.
        DatePickerDialog(this, R.style.BlackDialogTheme, TripEditDateSetFieldListener(this), date.year,
                date.monthOfYear - 1, date.dayOfMonth).show()
    }

    /**
     * Confirm opens the timeline and does not call finish itself; Dismiss only finishes this
     * screen.
     */
    override fun showTripSaved() {
        // Accessing the injected helper fails early when injection did not run.
        successDialog
        val title = getString(R.string.great_job)
        val description = getString(R.string.YourTripHasBeenSaved)
        val confirmText = getString(R.string.GoToTimeline)
        val dismissText = getString(R.string.Continue)
        val listener = object : GenericDialogFragment.DialogListener() {
            override fun onConfirm() {
                val intent = Intent(this@TripEditActivity, TimelineActivity::class.java)
                // With CLEAR_TOP, if a timeline activity already exists in the task, every
                // activity above it is removed, this one included.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            override fun onDismiss() {
                finish()
            }
        }
        val dialog = GenericDialogFragment.create(title, description, confirmText, dismissText)
        dialog.setIcon(IconFactory.createCircleIcon(this, R.drawable.rm_icon_positive,
                colorCompat(R.color.PositiveColor), R.color.white, IconFactory.IconSize.LARGE))
        dialog.show2(this, listener)
    }

    override fun setPresenter(presenter: TripEditPresenter) {
        tripPresenter = presenter
    }

    override fun close() = finish()

    /**
     * Rebinds the click target to the new item and refills the end row from the mapper's row
     * model; the sub-icon view is hidden when the model has no sub-icon.
     */
    override fun showEndItem(item: TripItem) {
        findViewById<TextView>(R.id.noEndTripsView).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.endTripItemView).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.endTripItemView).setOnClickListener {
            tripPresenter.onEndItemSelected(item)
        }
        val viewModel = tripEditViewModelMapper.toRowModel(item)
        findViewById<ImageView>(R.id.endIconImageView).setImageDrawable(viewModel.icon)
        viewModel.subIcon?.let { icon ->
            findViewById<ImageView>(R.id.endSubIconImageView).setImageDrawable(icon)
            findViewById<ImageView>(R.id.endSubIconImageView).visibility = View.VISIBLE
        } ?: run {
            findViewById<ImageView>(R.id.endSubIconImageView).visibility = View.GONE
        }
        findViewById<TextView>(R.id.endFirstRow).text = viewModel.firstText
        findViewById<TextView>(R.id.endSecondRow).text = viewModel.secondText
    }

    /**
     * The container is hidden for an empty list, but a fresh adapter and horizontal layout manager
     * are still installed on every call.
     */
    override fun showCompanions(suggestions: List<String>) {
        val container = findViewById<LinearLayout>(R.id.suggestionsContainer)
        container.visibility = if (suggestions.isNotEmpty()) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.suggestionsTextView).text = getString(R.string.Suggestions) + ": "
        val items = suggestions.map {
            SuggestionItem.TripName(it)
        }

        val adapter = SuggestionTagAdapter<SuggestionItem>(items)
        val suggestionsRecyclerView = findViewById<RecyclerView>(R.id.suggestionsRecyclerView)
        suggestionsRecyclerView.layoutManager = LinearLayoutManager(suggestionsRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        suggestionsRecyclerView.adapter = adapter
        adapter.listener = object : SuggestionTagAdapter.ItemClickListener<SuggestionItem> {
            override fun onItemClick(item: SuggestionItem, position: Int) {
                // The cast always holds, because every item above is built as
                // SuggestionItem.TripName.
                item as SuggestionItem.TripName
                tripPresenter.setTripName(item.name)
            }
        }
    }

    /**
     * The back arrow asks the presenter through onAction instead of finishing directly, so the
     * presenter decides whether and how the screen closes.
     */
    override fun setupCloseButton() {
        val icon = IconFactory.createCircleIcon(this, R.drawable.rm_icon_arrowback,
                resources.themedColor(this, R.color.secondary), R.color.primary, IconFactory.IconSize.SMALL)
        findViewById<ImageButton>(R.id.closeButton).setImageDrawable(icon)
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener { tripPresenter.onAction() }
    }

    /**
     * Same as showEndItem, but fills the start row's views.
     */
    override fun showStartItem(item: TripItem) {
        findViewById<TextView>(R.id.noStartTripsView).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.startTripItemView).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.startTripItemView).setOnClickListener {
            tripPresenter.onStartItemSelected(item)
        }
        val viewModel = tripEditViewModelMapper.toRowModel(item)
        findViewById<ImageView>(R.id.iconImageView).setImageDrawable(viewModel.icon)
        viewModel.subIcon?.let { icon ->
            findViewById<ImageView>(R.id.subIconImageView).setImageDrawable(icon)
            findViewById<ImageView>(R.id.subIconImageView).visibility = View.VISIBLE
        } ?: run {
            findViewById<ImageView>(R.id.subIconImageView).visibility = View.GONE
        }
        findViewById<TextView>(R.id.firstRow).text = viewModel.firstText
        findViewById<TextView>(R.id.secondRow).text = viewModel.secondText
    }

    /**
     * Toggles both enabled and clickable, and swaps the background between white and transparent
     * white so the disabled state is visible.
     */
    override fun setSaveEnabled(isEnabled: Boolean) {
        findViewById<TextView>(R.id.buttonView).isEnabled = isEnabled
        findViewById<TextView>(R.id.buttonView).isClickable = isEnabled
        if (isEnabled) {
            findViewById<TextView>(R.id.buttonView).setBackgroundResource(R.color.white)
        }
        else {
            findViewById<TextView>(R.id.buttonView).setBackgroundResource(R.color.white_transparent)
        }
    }

    override fun showEndDatePicked(date: LocalDate) {
        DatePickerDialog(this, R.style.BlackDialogTheme,
                TripEditDateSetListener(this), date.year,
                date.monthOfYear - 1,
                date.dayOfMonth).show()
    }

    /**
     * Only replies to tripItemRequestCode are handled. A cancelled or empty reply is only logged
     * and changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == tripItemRequestCode -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val boundary = data.getStringExtra(TripItemSelectorActivity.returnStateIntent)
                            ?.let { TripBoundary.valueOf(it) }
                    val timelineItemId = data.getStringExtra(TripItemSelectorActivity.selectedIdIntent)
                    // A missing boundary name shows the missing-content error, which finishes this
                    // screen. The item id is passed on as read, even when it is null.
                    when (boundary) {
                        null -> showError()
                        TripBoundary.Start -> tripPresenter.onStartSearchQueryChanged(timelineItemId)
                        TripBoundary.End -> tripPresenter.onEndSearchQueryChanged(timelineItemId)
                    }
                }
                else Logger2.debug("didn't get a result back: $data")
            }
        }
    }

    /**
     * setContentView runs before loadTrip so the view methods' findViewById lookups have a layout
     * to search.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_trip)
        val id = intent.getStringExtra(tripIdIntent)
        // Without a trip id the screen finishes at once, and neither the save click nor the name
        // watcher is registered.
        if (id != null) {
            tripPresenter.loadTrip(id)
            analyticsRepo.track(AnalyticsEvent.SaveButtonEvent.SaveButtonShown(id))
            findViewById<TextView>(R.id.buttonView).setOnClickListener { tripPresenter.saveTrip() }
            findViewById<RestrictedEditText>(R.id.tripNameEditText).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = tripPresenter.onTripNameChanged(s.toString())
            })
        } else finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        tripPresenter.stop()
    }

    /**
     * start runs each time the screen becomes visible again, whereas stop in onDestroy runs only
     * once.
     */
    override fun onStart() {
        super.onStart()
        tripPresenter.start()
    }

    /**
     * The dialog's callback finishes the screen, so this error ends editing.
     */
    override fun showError() = errorDialog.showMissingContentDialog(this) { finish() }

    /**
     * Unlike showError, this dialog has no callback, so the screen stays open.
     */
    override fun showSaveError() {
        val description = getString(R.string.UnableToSaveTrip)
        errorDialog.showErrorMessage(this, description, null)
    }

    /**
     * Packs the request for the selector. The date goes in as Joda's ISO string, which
     * LocalDate.parse reads back on the other side.
     */
    override fun showPickedItem(date: LocalDate, boundary: TripBoundary, dayIndex: Int?, selectedItem: String?) {
        val intent = Intent().setClass(this, TripItemSelectorActivity::class.java)
        intent.putExtra(TripItemSelectorActivity.dateIntent, date.toString())
        intent.putExtra(TripItemSelectorActivity.boundaryIntent, boundary.name)
        // A nullable Int is stored as a Serializable extra, which lets the selector tell a null
        // day index from 0.
        intent.putExtra(TripItemSelectorActivity.dayIndexIntent, dayIndex)
        intent.putExtra(TripItemSelectorActivity.selectedTripItemIntent, selectedItem)
        startActivityForResult(intent, tripItemRequestCode)
    }

    override fun getScreenName() = "Trip edit"

    companion object {
        const val initialValue = 0
        private val tripIdIntent = "tripId"
        private val useTimelineTransition = "useTimelineTransition"
        /**
         * Identifies the selector's reply in onActivityResult.
         */
        private val tripItemRequestCode = 112

        /**
         * Builds the launch intent with the trip id, which onCreate requires, and a
         * timeline-transition flag set to true.
         */
        @JvmStatic
        fun start(context: Context, tripId: String) {
            val intent = Intent().setClass(context, TripEditActivity::class.java)
            intent.putExtra(tripIdIntent, tripId)
            intent.putExtra(useTimelineTransition, true)
            context.launch(intent)
        }
    }

}
