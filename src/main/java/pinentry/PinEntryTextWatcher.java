package pinentry;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ixsatix.travel.customUI.PinEntryView;

/**
 * Text watcher of the hidden field of a PinEntryView. Each typed character shows in its box as
 * the view's mask (the character itself when the mask is empty); boxes past the text are cleared.
 * While the field has focus, the box the next digit goes into is selected.
 */
public final class PinEntryTextWatcher implements TextWatcher {

    public final PinEntryView pinEntryView;

    public PinEntryTextWatcher(PinEntryView pinEntryView) {
        this.pinEntryView = pinEntryView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.length();
        int digitCount = pinEntryView.digitCount;
        String mask = pinEntryView.mask;
        for (int i = 0; i < digitCount; i++) {
            TextView box = (TextView) pinEntryView.getChildAt(i);
            if (i < length) {
                box.setText(mask == null || mask.isEmpty() ? String.valueOf(s.charAt(i)) : mask);
            } else {
                box.setText("");
            }
            if (pinEntryView.hiddenEditText.hasFocus()) {
                box.setSelected(i == length || (i == digitCount - 1 && length == digitCount));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
