package pinentry;

import android.view.View;

import com.ixsatix.travel.customUI.PinEntryView;

/**
 * Focus listener of the hidden field of a PinEntryView. While it has focus, the box the next digit
 * goes into is selected (the last box once all are filled); without focus no box is. The caret
 * is kept at the end, and the view's own focus listener, if any, is told with the view as source.
 */
public final class PinEntryFocusListener implements View.OnFocusChangeListener {

    public final PinEntryView pinEntryView;

    public PinEntryFocusListener(PinEntryView pinEntryView) {
        this.pinEntryView = pinEntryView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int length = pinEntryView.hiddenEditText.getText().length();
        int digitCount = pinEntryView.digitCount;
        for (int i = 0; i < digitCount; i++) {
            pinEntryView.getChildAt(i).setSelected(hasFocus
                    && (i == length || (i == digitCount - 1 && length == digitCount)));
        }
        pinEntryView.hiddenEditText.setSelection(length);
        if (pinEntryView.focusChangeListener != null) {
            pinEntryView.focusChangeListener.onFocusChange(pinEntryView, hasFocus);
        }
    }
}
