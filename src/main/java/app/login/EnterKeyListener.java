/*
 * Key listener for VerificationFragment's PIN entry. When Enter is released and pinEntryView holds
 * fewer than 5 characters, it shows the invalid-code dialog. It always returns false, so the key
 * event is never consumed, whether or not the dialog appeared.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.ixsatix.travel.login.standard.VerificationFragment;

public final class EnterKeyListener implements View.OnKeyListener {
    public final VerificationFragment loginFragment;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        VerificationFragment loginFragment = this.loginFragment;
        boolean keyPressAction = (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP);
        boolean handled = false;
        if (keyPressAction) {
            com.ixsatix.travel.customUI.PinEntryView pinEntryView = loginFragment.pinEntryView;
            // Four characters trigger the dialog; five or more do nothing here.
            boolean insufficientInput = pinEntryView.getText().length() < 5;
            if (insufficientInput) loginFragment.showInvalidCodeDialog();
        }
        return handled;
    }

    public EnterKeyListener(VerificationFragment loginFragment) {
        super();
        this.loginFragment = loginFragment;
    }
}
