/*
 * Hosts the EULA fragment and opens the next sign-in screen when the user accepts. The fragment
 * reaches this activity through EulaListener by casting its host on attach, so this activity must
 * implement that interface.
 */
package com.ixsatix.travel.login.eula;

import android.content.Intent;
import android.os.Bundle;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.login.standard.LoginActivity;
import com.ixsatix.travel.mobileui.login.msal.MsalActivity;

import app.card.BaseErrorActivity;

public class EulaActivity extends BaseErrorActivity implements EulaFragment.EulaListener {

    private static final int REQUEST_LOGIN = 1;
    public EulaFragment eulaFragment;

    @Override
    public void onEulaAccepted() {

        // A resource flag picks the sign-in path: the MSAL screen when it is true, otherwise the
        // standard email login with a slide-in transition.
        if (getResources().getBoolean(R.bool.authenticationMSALEnabled)) {
            Intent intent = new Intent(this, MsalActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On an OK result for the login request, the checkbox is ticked, and the fragment's change
        // listener then enables the next button.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            eulaFragment.acceptCheckBox.setChecked(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_accept);

        eulaFragment = new EulaFragment();
        eulaFragment.setArguments(new Bundle());

        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_login, eulaFragment).commit();
    }
}
