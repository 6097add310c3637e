/*
 * Input filter that removes every match of the stored regex from entered text, so the regex
 * describes characters to drop rather than allow.
 */
package app.promotion.binding;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.Regex;

public final class TextFilter implements InputFilter {
    public final Regex transform;

    public TextFilter(Regex characterSet) {
        this.transform = characterSet;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Regex characterSet = this.transform;
        if (source == null) {
            // Returning null tells the framework to keep the edit unchanged.
            return null;
        }
        return characterSet.replace(source, "");
    }
}
