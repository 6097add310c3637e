package com.ixsatix.travel.mobileui.views.spinner

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner

/**
 * A spinner with the ability to detect open/close states.
 */
class StatefulSpinner(context: Context, attrs: AttributeSet?) : Spinner(context, attrs, 0) {

	interface SpinnerStateListener {
		fun onSpinnerClosed(spinner: Spinner?)
		fun onSpinnerOpened(spinner: Spinner?)
	}

	// region init

	var spinnerStateListener: SpinnerStateListener? = null
	private var clickPending = false

	// endregion

	override fun onWindowFocusChanged(hasFocus: Boolean) {
		// Only report the spinner as closed on the first focus gain after it was clicked
		if (clickPending && hasFocus) {
			clickPending = false
			spinnerStateListener?.onSpinnerClosed(this)
		}
	}

	override fun performClick(): Boolean {
		// Opening is reported even when super.performClick returns false.
		val performClick = super.performClick()
		// The next window focus gain after this click is treated as the dropdown closing.
		clickPending = true
		spinnerStateListener?.onSpinnerOpened(this)
		return performClick
	}
}
