package inputfilter

import android.text.InputFilter
import android.text.Spanned
import com.ixsatix.travel.mobileui.views.editText.RestrictedEditText

/**
 * Drops from typed or pasted text every character that the edit text's forbiddenPattern matches.
 * Returns null, which keeps the input as is, when nothing has to be removed.
 */
class ForbiddenCharFilter(private val editText: RestrictedEditText) : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val input = source?.subSequence(start, end) ?: return null
        if (!editText.forbiddenPattern.containsMatchIn(input)) return null
        return editText.forbiddenPattern.replace(input, "")
    }
}
