package com.ixsatix.travel.mobileui.views.editText

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import inputfilter.ForbiddenCharFilter

/**
 * Restrict edit text
 */
class RestrictedEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs, android.R.attr.editTextStyle) {

  companion object {
    const val INITIAL_VALUE = 0
  }

  /**
   * Matches any single one of [ ] < > % { }.
   */
  val forbiddenPattern: Regex = Regex(
      "[\\[\\]<>%{}]"
  )


  /**
   * Set filter
   */
  init {
    // Appending to the existing filter array keeps earlier filters such as an XML maxLength in
    // place.
    filters = filters + arrayOf(
        ForbiddenCharFilter(this)
    )
  }
}
