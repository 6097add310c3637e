/*
 * Runs the code verification step for a phone number or email address, entered either from a login
 * screen or from a verify deep link. onCreate resolves the contact details and an optional code,
 * stores the details in session preferences so a later deep-link launch can recover them, and
 * passes everything to VerificationFragment. A local receiver listens for deep-link broadcasts and
 * puts a found code into the fragment's pin entry. Dialog callbacks map button numbers to actions,
 * and onStart and onStop record visibility in preferences.
 */
package com.ixsatix.travel.login.standard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import core.SessionPrefs;
import core.ViewUtils;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.ixsatix.mcdonalds.travel.R;

import app.card.BaseErrorActivity;
import app.card.MessageDialog;
import app.injection2.TravelDateUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@DeepLink("roadmapp://verifycode/{code}")
public class VerificationActivity extends BaseErrorActivity implements MessageDialog.MessageDialogListener, VerificationFragment.OnSwitchFragmentListener {
    /**
     * Registered with the local broadcast manager in onCreate; unregisterDeepLinkReceiver removes
     * it on back, on the closing dialog buttons and in onDestroy.
     */
    public DeepLinkReceiver receiver;
    public String phoneNumber = null;

    //email
    public String emailAddress = null;

    public VerificationFragment verificationFragment;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verification);

        ViewUtils.inject(this);

        IntentFilter filter = new IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION");
        receiver = new DeepLinkReceiver();

        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);


        SessionPrefs sessionPrefs = new SessionPrefs(this);

        String code = null;

        // A deep-link launch carries no contact extras. For a verify URI, the code comes from the
        // URI, and the contact details come from values saved by an earlier normal launch,
        // defaulting to empty strings.
        if (getIntent().getBooleanExtra("is_deep_link_flag", false)) {

            String uri = getIntent().getStringExtra("deep_link_uri");

            if (uri.matches("(.*)verify(.*)")) {
                code = extractCode(uri);
                phoneNumber = sessionPrefs.preferences.getString("tempPhoneNr", "");
                emailAddress = sessionPrefs.preferences.getString("tempEmailAddress", "");
            }
        } else {

            // Whenever the intent is present, its extras then overwrite these restored values,
            // even when those extras are null.
            if (savedInstanceState != null) {
                phoneNumber = savedInstanceState
                        .getString("phonenumber");
                emailAddress = savedInstanceState
                        .getString("emailaddress");
            }

            final Intent intent = getIntent();

            if (intent != null) {
                phoneNumber = intent
                        .getStringExtra("phonenumber");
                emailAddress = intent
                        .getStringExtra("emailaddress");

            }

            // These saved values let a later deep-link launch of this activity recover whose
            // contact is being verified.
            sessionPrefs.editor.putString("tempPhoneNr", phoneNumber);
            sessionPrefs.editor.commit();
            sessionPrefs.editor.putString("tempEmailAddress", emailAddress);
            sessionPrefs.editor.commit();
        }

        // With neither a phone number nor an email there is nothing to verify, so the receiver is
        // removed and the activity closes before the fragment is built.
        if (phoneNumber == null && emailAddress == null) {
            unregisterDeepLinkReceiver();
            finish();
            return;
        }

        verificationFragment = new VerificationFragment();

        Bundle args = TravelDateUtils.twoStringBundle(
                "phonenumber", phoneNumber,
                "emailaddress", emailAddress);

        // code stays null for normal launches; the fragment receives it under verificationCode.
        args.putString("verificationCode", code);

        verificationFragment.setArguments(args);

        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_verification, verificationFragment).commit();
    }

    /**
     * Returns the first run of four digits in the input, or an empty string when there is none.
     * For example, an input ending in 1234 yields 1234, and one ending in 12345 also yields 1234.
     */
    public final String extractCode(String input) {

        Pattern codePattern = Pattern.compile("\\d{4}");

        // Now create matcher object.
        Matcher matcher = codePattern.matcher(input);

        return matcher.find() ? matcher.group() : "";
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {

        outState.putString("phonenumber", phoneNumber);
        outState.putString("emailaddress", emailAddress);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogResult(MessageDialog dialog, int button, Object tag) {

        // Button codes: 3 and 6 close the screen, and 4 shows a retry message and refocuses the
        // pin entry with the keyboard forced open. Code 5 only sets the exit transition.
        if (button == 3) {
            unregisterDeepLinkReceiver();
            this.finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
        } else if (button == 4) {
            // Show the retry hint and reopen the keyboard on the pin entry
            verificationFragment.errorView.setVisibility(View.VISIBLE);
            verificationFragment.errorView.setText(R.string.please_try_again);
            ViewGroup pinEntry = verificationFragment.pinEntryView;
            if (pinEntry != null) {
                pinEntry.requestFocus();
                ((InputMethodManager) verificationFragment.getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE))
                        .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        } else if (button == 5) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
        } else if (button == 6) {
            unregisterDeepLinkReceiver();
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        SessionPrefs prefs = new SessionPrefs(this.getApplicationContext(), this.getApplication());
        // This flag in preferences is true only between onStart and onStop, so other readers can
        // tell whether the screen is visible.
        prefs.editor.putBoolean("verificationActivityActive", true);
        prefs.editor.commit();
    }

    @Override
    public void onStop() {
        super.onStop();

        SessionPrefs prefs = new SessionPrefs(this.getApplicationContext(), this.getApplication());
        prefs.editor.putBoolean("verificationActivityActive", false);
        prefs.editor.commit();
    }

    @Override
    public void onSecondaryButtonPressed(MessageDialog dialog, int button, Object tag) {
        // Button 2 opens a chooser to email the feedback address held in resources.
        if (button == 2) {
            final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", getString(R.string.appFeedbackEmail), null));

            startActivity(Intent.createChooser(emailIntent, "Send email..."));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        unregisterDeepLinkReceiver();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        unregisterDeepLinkReceiver();
        super.onDestroy();
    }

    @Override
    public void unregisterDeepLinkReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    public class DeepLinkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            String uri = intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_URI");
            boolean success = intent.getBooleanExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL",
                    false);

            // Only failed dispatches of verify URIs are handled here. The activity is relaunched
            // with the single-top flag, which reuses the instance when it is on top, and the
            // extracted code is put into the pin entry.
            if (!success && uri.matches("(.*)verify(.*)")) {
                String code = extractCode(uri);

                Intent i = new Intent(context, VerificationActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                context.startActivity(i);
                verificationFragment.pinEntryView.setText(code);
            }
        }
    }
}
