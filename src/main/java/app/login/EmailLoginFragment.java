/*
 * Email login screen that builds its layout, fetches accepted corporate domains through
 * AcceptedDomainsObserver when domain limitation is on, and keeps the retrieve button behind the
 * EULA checkbox. On a tap it validates the email and opens VerificationActivity. acceptedDomains
 * is shared state: AcceptedDomainsObserver writes it and the click listener reads it, and while it
 * is null or empty any domain passes. The EULA link starts EulaDetailActivity with request code 1,
 * and RESULT_OK ticks the checkbox, which enables the button. The keyboard is shown on resume and
 * hidden on pause and stop.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.AnalyticsTracker;
import app.authentication.usecase.LoginAcceptedDomainsUseCase;
import app.card.ErrorHandlingFragment;
import app.card.MessageDialog;
import app.formatting.Comparisons;
import app.icons.AppHelper;
import app.icons2.DimensionUtils;
import app.icons2.ColorUtils;
import app.icons2.DrawableUtils;
import app.icons2.StringUtils;
import app.injection2.UiUtils;
import app.user.migration.FindUserUseCase;
import app.tasks2.ErrorLoggingCompletable;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.login.standard.VerificationActivity;
import com.ixsatix.travel.mobileui.views.RoadmapRoundedButton;

import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class EmailLoginFragment extends ErrorHandlingFragment {

    /**
     * Executed with the typed name whenever the retrieve button is tapped with a non-empty name
     * field; errors go to ErrorLoggingCompletable.
     */
    @Inject
    public FindUserUseCase analytics;

    /**
     * Executed once in onCreateView, only when authenticationEmailDomainLimitationEnabled is true.
     */
    @Inject
    public LoginAcceptedDomainsUseCase domainsUseCase;

    public EditText nameField;
    public EditText emailField;
    /**
     * Bound only when eulaEnabled is true; otherwise it stays null.
     */
    public CheckBox acceptCheckBox;

    /**
     * Null until AcceptedDomainsObserver succeeds with a non-empty list; null or empty means no
     * domain restriction.
     */
    public ArrayList<String> acceptedDomains;

    /**
     * Without a network connection it shows the no-connection message and returns; otherwise it
     * passes the email to VerificationActivity as the "emailaddress" extra.
     */
    public static void openVerification(EmailLoginFragment fragment, String emailAddress) {
        if (!AppHelper.isNetworkConnected(fragment.context)) {
            fragment.showNoConnectionMessage(false);
            return;
        }
        Intent intent = new Intent(fragment.context, VerificationActivity.class);
        intent.putExtra("emailaddress", emailAddress);
        fragment.startActivity(intent);
        // Called right after startActivity so the slide-in animation applies to this launch.
        fragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches EulaClickListener's; setting the box checked fires its listener,
        // which enables the retrieve button.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            acceptCheckBox.setChecked(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView uses domainsUseCase.
        UiUtils.inject(this);
    }

    /**
     * The name side effect runs first and does not depend on the email, so it happens even when
     * the email is later rejected.
     */
    public View.OnClickListener retrieveClickListener = v -> {
        String name = nameField.getText().toString();
        if (!TextUtils.isEmpty(name)) {
            analytics.execute(new ErrorLoggingCompletable(), name);
            UiUtils.postEvent("User name", "Added", "Tapped from Login", core.ViewUtils.analytics);
        }
        String email = emailField.getText().toString().trim();
        Pattern pattern = Pattern.compile(".+@.+\\.[a-z]+", Pattern.CASE_INSENSITIVE);
        boolean match = false;
        // An empty email leaves match false and leads to the invalid-address dialogs.
        if (!StringUtils.isNullOrEmpty(email)) {
            match = pattern.matcher(email).matches();
        }
        boolean domainLimitationEnabled = getResources().getBoolean(R.bool.authenticationEmailDomainLimitationEnabled);
        if (match) {
            if (domainLimitationEnabled) {
                ArrayList<String> domains = EmailLoginFragment.this.acceptedDomains;
                boolean acceptedByDomain = false;
                if (domains == null || domains.size() == 0) {
                    acceptedByDomain = true;
                } else {
                    String[] a = email.split("@");
                    String domain = a[1];
                    for (String acceptedDomain : domains) {
                        if (acceptedDomain.equalsIgnoreCase(domain)) {
                            acceptedByDomain = true;
                            break;
                        }
                    }
                }

                if (acceptedByDomain) {
                    openVerification(EmailLoginFragment.this, email);
                } else {
                    // The rejection dialog lists the accepted domains; its positive button calls
                    // onResume, which shows the keyboard again.
                    String acceptedAddresses = Comparisons.formatDomains(getActivity(), EmailLoginFragment.this.acceptedDomains, false);
                    String message1 = getString(R.string.UnableToLoginWithEmailAddress, email);
                    String message2 = acceptedAddresses;
                    String positiveButton = getString(R.string.TapToEditEmail);
                    showTappableErrorMessage(false, message1, message2, positiveButton, new MessageDialog.MessageDialogListener() {
                        @Override
                        public void onDialogResult(MessageDialog dialog, int which, Object data) {
                            onResume();
                        }

                        @Override
                        public void onSecondaryButtonPressed(MessageDialog dialog, int which, Object data) {

                        }
                    });
                    // The keyboard is hidden while the dialog is up; dismissing it through
                    // onResume brings the keyboard back.
                    hideKeyboard(emailField);

                }
            } else {
                openVerification(EmailLoginFragment.this, email);
            }
        } else {
            // With domain limitation on, the invalid-format message also lists the accepted
            // domains; otherwise a generic invalid-email title and message are used.
            if (domainLimitationEnabled) {
                String message1 = getString(R.string.IsInvalid, email);
                String message2 = Comparisons.formatDomains(getActivity(), EmailLoginFragment.this.acceptedDomains, false);
                String positiveButton = getString(R.string.TapToEditEmail);
                showTappableErrorMessage(false, message1, message2, positiveButton, new MessageDialog.MessageDialogListener() {
                    @Override
                    public void onDialogResult(MessageDialog dialog, int which, Object data) {
                        onResume();
                    }

                    @Override
                    public void onSecondaryButtonPressed(MessageDialog dialog, int which, Object data) {

                    }
                });

            } else {
                String title = getString(R.string.invalid_email_address),
                        message = getString(R.string.the_email_address_entered_appears_to_be_invalid, email);
                String positiveButton = getString(R.string.TapToEditEmail);
                showTappableErrorMessage(false, title, message, positiveButton, new MessageDialog.MessageDialogListener() {
                    @Override
                    public void onDialogResult(MessageDialog dialog, int which, Object data) {
                        onResume();
                    }

                    @Override
                    public void onSecondaryButtonPressed(MessageDialog dialog, int which, Object data) {

                    }
                });
            }
            // Runs after either invalid-format dialog.
            hideKeyboard(emailField);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_email, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.login_logo);
        imageView.setImageDrawable(DrawableUtils.getDrawableSafe(getActivity(), R.drawable.logo_login));
        nameField = (EditText) view.findViewById(R.id.login_name);
        emailField = (EditText) view.findViewById(R.id.login_email_address);
        // The corporate hint set here may later be replaced by AcceptedDomainsObserver when
        // exactly one domain arrives.
        boolean emailDomainLimitationEnabled = getResources().getBoolean(R.bool.authenticationEmailDomainLimitationEnabled);
        if (emailDomainLimitationEnabled) {
            String placeholder = getString(R.string.CorporateEmailAddress);
            emailField.setHint(placeholder);
            domainsUseCase.execute(new AcceptedDomainsObserver(this), null);
        }

        //Setup accept link
        TextView accept = (TextView) view.findViewById(R.id.login_accept_text);
        accept.setOnClickListener(new EulaClickListener(this));

        StringBuilder agreement = new StringBuilder();
        // The agreement phrase is inAppName, a space and UserAgreement; it is searched for inside
        // acceptText so that only that phrase gets coloured.
        agreement.append(getString(R.string.inAppName)).append(" ").append(getString(R.string.UserAgreement));
        String acceptText = getString(R.string.IHaveReadAndDoAccept, agreement.toString());

        int secondaryColor = ColorUtils.getResolvedColor(getActivity(), R.color.LinkedTextColor);
        getActivity();


        // Set the Span
        Spannable spanned = new SpannableStringBuilder(acceptText);
        boolean spanApplied = false;
        int spanStart = 0;
        int spanEnd = 0;
        // indexOf returns -1 when the phrase is absent, so no span is set; if the phrase starts at
        // 9 and is 11 characters long, the colour covers 9 up to 20 exclusive.
        if (agreement.toString().length() > 0 && !agreement.toString().trim().equals("")) {
            spanStart = acceptText.indexOf(agreement.toString());
            spanEnd = spanStart + agreement.toString().length();
            if (spanStart >= 0 && spanEnd >= 0) {
                spanApplied = true;
            }
        }

        if (spanApplied) {
            spanned.setSpan(
                    new ForegroundColorSpan(secondaryColor),
                    spanStart,
                    spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        accept.setMovementMethod(LinkMovementMethod.getInstance());
        accept.setText(spanned, TextView.BufferType.SPANNABLE);

        final RoadmapRoundedButton retrieveButton = (RoadmapRoundedButton) view.findViewById(R.id.login_email_retrieve);
        Drawable img = DrawableUtils.createTintedDrawableRes(context, R.drawable.rm_icon_email, R.color.primary);
        // setCompoundDrawables draws using the drawable's own bounds, so a 22dp square is set
        // first.
        img.setBounds(0, 0, DimensionUtils.dpToPx(context, 22), DimensionUtils.dpToPx(context, 22));
        retrieveButton.setCompoundDrawables(null, null, img, null);
        retrieveButton.setOnClickListener(retrieveClickListener);

        final boolean eulaEnabled = getResources().getBoolean(R.bool.eulaEnabled);
        // The retrieve button starts disabled; checking the box enables it and hides the keyboard,
        // and unchecking disables it and shows the keyboard again.
        if (eulaEnabled) {
            //disable retrieve button until user has read and accepted the EULA
            retrieveButton.setEnabled(false);

            acceptCheckBox = (CheckBox) view.findViewById(R.id.login_accept_checkbox);
            acceptCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        retrieveButton.setEnabled(true);
                        hideKeyboard(emailField);
                    } else {
                        retrieveButton.setEnabled(false);
                        showKeyboard(emailField);
                    }
                }
            });
        } else {
            // Without the EULA the whole section is hidden and the retrieve button stays enabled.
            View eulaView = view.findViewById(R.id.eula_view);
            eulaView.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // emailField is only assigned in onCreateView, so it can still be null in these lifecycle
        // callbacks.
        if (emailField != null) {
            showKeyboard(emailField);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (emailField != null) {
            hideKeyboard(emailField);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (emailField != null) {
            hideKeyboard(emailField);
        }
    }

    @Override
    public String getScreenName() {
        return "Login by email";
    }
}
