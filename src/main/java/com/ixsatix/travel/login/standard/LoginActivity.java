/*
 * Hosts the email login fragment and handles the results of its message dialogs. A dialog result
 * only posts an edit analytics event. The secondary button tracks a send event and opens
 * verification, passing the dialog value as the email address, so that value must be a String or
 * null.
 */
package com.ixsatix.travel.login.standard;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.ixsatix.mcdonalds.travel.R;

import app.card.BaseErrorActivity;
import app.card.MessageDialog;
import core.ViewUtils;
import app.injection2.UiUtils;
import app.login.EmailLoginFragment;
import app.timeline7.UiEvent;

public class LoginActivity extends BaseErrorActivity implements MessageDialog.MessageDialogListener {

    @Override
    public void onDialogResult(MessageDialog dialog, int tag, Object value) {
        UiUtils.postEvent("Login details", "Tapped from Login", "Edit", ViewUtils.analytics);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        Fragment fragment = new EmailLoginFragment();
        fragment.setArguments(new Bundle());
        getFragmentManager().beginTransaction().replace(R.id.fragment_login, fragment).commit();
    }

    @Override
    public void onSecondaryButtonPressed(MessageDialog dialog, int tag, Object value) {
        ViewUtils.analytics.track(new UiEvent.OldEvent("Login details", "Tapped from Login", "Send"));

        // VerificationActivity reads this extra under emailaddress and finishes itself when both
        // the email and the phone number are null.
        Intent intent = new Intent(this, VerificationActivity.class);
        intent.putExtra("emailaddress", (String) value);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
    }
}
