package com.ixsatix.travel.mobileui.views.editText

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Edittext plus text watchers
 *
 * @param context Context
 * @param attrs Attribute set
 */
class EditTextWithListenerTracking(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs, android.R.attr.editTextStyle) {

    /**
     * Holds watchers that callers register. This class never adds to or reads the list itself.
     */
    val textWatchers: MutableList<TextWatcher> = mutableListOf()

}
