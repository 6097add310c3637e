/*
 * Drives the email-code login step: building the view shows a greeting and the target address in
 * bold, then either verifies a code passed in the arguments or asks the server to email a new one.
 * A text watcher, attached in onStart and removed in onStop, submits the code as soon as the pin
 * field holds four characters. verifyCode sends the address and code; a non-empty token updates
 * the profile, clears temporary prefs and replaces the task with the timeline. HTTP failures map
 * to separate dialogs, all kept in the shared dialog field, and the host context must implement
 * OnSwitchFragmentListener, which is checked on attach.
 */
package com.ixsatix.travel.login.standard;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.customUI.PinEntryView;
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel;
import com.ixsatix.travel.mobileui.timeline.TimelineActivity;
import com.urbanairship.UAirship;

import core.SessionPrefs;
import core.ViewUtils;


import io.reactivex.disposables.CompositeDisposable;

import app.authentication.usecase.LoginAcceptedDomainsUseCase;
import app.authentication.usecase.RequestEmailCodeUseCase;
import app.authentication.usecase.SendEmailCodeVerificationUseCase;

import app.injection2.UiUtils;

import app.tasks2.ErrorLoggingCompletable;

import app.startup.AppStartInitializer;

import app.util.MiscUtils;

import app.login.DomainsErrorObserver;
import app.login.EnterKeyListener;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import app.user.migration.GetMappedUserUseCase;
import app.user.migration.UpdateUserProfileUseCase;
import app.user.migration.UserFromMemoryProvider;

import retrofit2.HttpException;

import user.model.UserApplicationModel;


import io.reactivex.observers.DisposableSingleObserver;

import app.card.ErrorHandlingFragment;
import app.card.LoadingDialog;
import app.card.MessageDialog;

import app.icons2.DrawableUtils;

public class VerificationFragment extends ErrorHandlingFragment {
    public static final int INITIAL_STATE = 0;
    @Inject
    public UserFromMemoryProvider userSession;
    @Inject
    public UpdateUserProfileUseCase updateUserProfileUseCase;
    @Inject
    public GetMappedUserUseCase getMappedUserUseCase;
    @Inject
    public RequestEmailCodeUseCase requestCodeUseCase;
    @Inject
    public SendEmailCodeVerificationUseCase verifyCodeUseCase;
    @Inject
    public LoginAcceptedDomainsUseCase emailDomainUseCase;
    @Inject
    public AppStartInitializer appStartInitializer;
    public CompositeDisposable disposables = new CompositeDisposable();
    public Activity activity;
    public ImageView backButton;
    /**
     * Holds whichever message dialog was shown last, from any path; each new dialog replaces the
     * reference, and onPause dismisses it if visible.
     */
    public MessageDialog dialog;
    public PinEntryView pinEntryView;
    public TextView verificationTextView;
    public TextView errorView;
    public TextView greetingView;
    /**
     * Created in onCreateView, so verifyCode and showVerifyError rely on the view having been
     * built first.
     */
    public ProgressDialog loadingDialog;
    public OnSwitchFragmentListener switchFragmentListener;

    public VerificationFragment() {
        // Empty constructor required for fragment subclasses
    }

    /**
     * Built in onCreateView but only attached between onStart and onStop, so pin edits are not
     * observed while the fragment is stopped.
     */
    public TextWatcher pinTextWatcher;

    /**
     * Both onAttach overloads route to attachListener so the listener is set whichever variant the
     * platform calls; running both just assigns the same cast twice.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachListener(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @Inject fields before onCreateView reads userSession and the use cases.
        ViewUtils.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_verification, container, false);

        // Repeats injection so the fields are set right before the use cases below are executed.
        ViewUtils.inject(this);

        activity = getActivity();

        String emailAddress = getEmailAddress();

        String accessToken = userSession.loadUserFromMemory().getRoadmapAccessToken();
        // A null or empty token both count as signed out.
        boolean isLoggedIn = accessToken != null && !accessToken.isEmpty();

        if (isLoggedIn) {
            // Starts the timeline in a cleared task, but the rest of the view setup below still
            // runs and the root view is returned.
            navigateToTimeline();
        }

        loadingDialog = LoadingDialog.create(activity);

        backButton = (ImageView) rootView.findViewById(R.id.backButton);

        Drawable drawable = DrawableUtils.createTintedDrawableRes(getContext(), R.drawable.rm_icon_arrowback, R.color.secondary);
        backButton.setImageDrawable(drawable);
        backButton.setOnClickListener(view -> activity.onBackPressed());

        pinEntryView = (PinEntryView) rootView.findViewById(R.id.verification_code);
        pinTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires only at exactly four characters; verifyCode repeats the check, so other
                // lengths do nothing.
                if (editable.length() == 4) {
                    verifyCode(pinEntryView.getText().toString());
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        };
        pinEntryView.setOnKeyListener(new EnterKeyListener(this));

        verificationTextView = (TextView) rootView.findViewById(R.id.verification_text);
        errorView = (TextView) rootView.findViewById(R.id.verification_error);
        greetingView = (TextView) rootView.findViewById(R.id.verification_greeting);

        // Used only for the greeting: on error the greeting is shown without a name instead of
        // failing the screen.
        getMappedUserUseCase.execute(new DisposableSingleObserver<UserApplicationModel>() {
            @Override
            public void onError(Throwable error) {
                setGreeting(null);
            }

            @Override
            public void onSuccess(UserApplicationModel response) {
                String displayName = response.getDisplayName();
                setGreeting(displayName);
            }
        }, null);

        int start = 0, end = 0;
        String completeText = activity.getString(R.string.EnterYour4DigitVerificationCode, emailAddress);
        final String emailAddressToMarkBold = emailAddress;
        final Activity activityToUse = activity;

        SpannableStringBuilder emailFormattedSpan = new SpannableStringBuilder(completeText);
        boolean spanIndexIsValid = false;

        // The address is bolded only when it is non-blank and occurs in the formatted string; for
        // an address of length 5 found at index 20 the span covers 20 to 25, while indexOf
        // returning -1 fails the start check and leaves the text plain.
        if (emailAddress.length() > 0 && !emailAddress.trim().equals("")) {
            start = completeText.indexOf(emailAddressToMarkBold);
            end = start + emailAddressToMarkBold.length();

            if (start >= 0 && end >= 0) {
                spanIndexIsValid = true;
            }
        }

        if (spanIndexIsValid) {
            TextAppearanceSpan font = new TextAppearanceSpan(activityToUse,
                    R.style.FontTypeT2);
            emailFormattedSpan.setSpan(font, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        TextView textView = verificationTextView;
        // Lets any clickable spans in the message react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(emailFormattedSpan, TextView.BufferType.SPANNABLE);

        // The watcher is not attached until onStart, so setting the text here does not trigger a
        // second verifyCode; with no code in the arguments the server is asked to send one
        // instead.
        String verificationCodeInput = getArguments().getString("verificationCode");
        if (!TextUtils.isEmpty(verificationCodeInput)) {
            pinEntryView.setText(verificationCodeInput);

            verifyCode(verificationCodeInput);
        } else {
            requestCodeUseCase.execute(new DisposableSingleObserver<Boolean>() {
                @Override
                public void onError(Throwable error) {
                    // A 400 either checks accepted domains through DomainsErrorObserver, when the
                    // domain-limitation resource flag is on, or shows the generic error; a 403
                    // shows the maximum-requests dialog with OK and Support buttons; any other
                    // failure, HTTP or not, shows SERVER_ERROR.
                    if (error instanceof HttpException) {
                        int statusCode = ((HttpException) error).code();
                        switch (statusCode) {
                            case HttpURLConnection.HTTP_BAD_REQUEST:
                                boolean limitDomains = getResources().getBoolean(R.bool.authenticationEmailDomainLimitationEnabled);
                                if (limitDomains) {
                                    emailDomainUseCase.execute(new DomainsErrorObserver(VerificationFragment.this), null);
                                } else {
                                    showSendCodeError(null);
                                }
                                break;
                            case HttpURLConnection.HTTP_FORBIDDEN:
                                String title = activity.getString(R.string.maximum_requests);
                                String message = activity.getString(R.string.you_have_reached_the_maximum_amount_of_code_requests_please_login_first);

                                dialog = MessageDialog.createTwoButtonMessage(2,
                                        2, title,
                                        message, activity.getString(R.string.OK),
                                        2, activity.getString(R.string.Support),
                                        1);

                                dialog.show(activity, "message");
                                break;
                            default:
                                showSendCodeError(null);
                                break;
                        }
                    } else {
                        showSendCodeError(null);
                    }
                }

                @Override
                public void onSuccess(Boolean serverError) {
                    // A false result is treated as failure and shows SERVER_ERROR, but only while
                    // the fragment is still added to its activity.
                    if (!serverError) {
                        if (isAdded()) {
                            String serverErrorMsg = activity.getString(R.string.SERVER_ERROR);
                            showSendCodeError(serverErrorMsg);
                        }
                    }
                }
            }, new RequestEmailCodeUseCase.Params(emailAddress));

            // Recorded when the request is issued, before its outcome is known.
            trackEvent("Request server to send code");
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release the held subscriptions; the container itself stays usable
        this.disposables.clear();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachListener(context);
    }

    @Override
    public String getScreenName() {
        return "Verification";
    }

    public final String getEmailAddress() {
        // Read from the arguments on every call; getArguments() is dereferenced directly, so the
        // fragment must be created with arguments.
        return getArguments().getString("emailaddress");
    }

    /**
     * With no name the text is "Hi," with no trailing space; with a name it becomes "Hi <name>, "
     * ending in a space.
     */
    private void setGreeting(String displayName) {
        String hi = getString(R.string.Hi) + ",";

        if (displayName != null && !displayName.isEmpty()) {
            hi = getString(R.string.Hi) + " " + displayName + ", ";
        }

        greetingView.setText(hi);
    }

    /**
     * Static helper that takes the fragment explicitly; it uses the fragment's activity and dialog
     * fields, so the view must already be built.
     */
    public static void showInvalidEmailDialog(VerificationFragment fragment, String message) {
        fragment.dialog = MessageDialog.createTappableMessage(5, 2,
                fragment.activity.getString(R.string.invalid_email_address), message,
                fragment.activity.getString(R.string.TapToEditEmail));
        fragment.dialog.show(fragment.activity, "message");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a visible dialog is dismissed; the reference itself is kept.
        if (dialog != null && dialog.isVisible()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (pinEntryView != null && pinTextWatcher != null) {
            pinEntryView.hiddenEditText.addTextChangedListener(pinTextWatcher);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (pinEntryView != null && pinTextWatcher != null) {
            pinEntryView.hiddenEditText.removeTextChangedListener(pinTextWatcher);
        }

        // Stopping hides any progress still showing; callbacks of a running verification still
        // fire later.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Fails fast with a message naming the required interface; navigateToTimeline depends on
     * switchFragmentListener being set here.
     */
    private void attachListener(Context context) {
        try {
            switchFragmentListener = (OnSwitchFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement onSwitchFragmentListener");
        }
    }

    /**
     * Unregisters the host's deep-link receiver before leaving; NEW_TASK with CLEAR_TASK drops the
     * login flow from the back stack, and overridePendingTransition(0, 0) suppresses the switch
     * animation.
     */
    public final void navigateToTimeline() {
        hideKeyboard();
        switchFragmentListener.unregisterDeepLinkReceiver();

        Intent intent = new Intent(activity, TimelineActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    public void hideKeyboard() {
        // Guards against a missing pin view or a gone or destroyed activity, since it is reached
        // from asynchronous callbacks.
        if (pinEntryView != null && getActivity() != null
                && !getActivity().isDestroyed()) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(pinEntryView.getWindowToken(), 0);
        }
    }

    public void showSendCodeError(String message) {

        String serverErrorMsg;

        // Null or empty falls back to SERVER_ERROR; every call also records a failure event.
        if (message == null || message.isEmpty()) {
            serverErrorMsg = activity.getString(R.string.SERVER_ERROR);
        } else {
            serverErrorMsg = message;
        }

        dialog = MessageDialog.createSingleButtonMessage(
                6,
                2, serverErrorMsg,
                activity.getString(R.string.OK), 2);

        dialog.show(activity, "message");

        trackEvent("Request server to send code failed");
    }

    /**
     * Unlike showSendCodeError, the message is passed to the dialog as given, with no fallback
     * text.
     */
    public void showVerifyError(String message) {
        loadingDialog.dismiss();
        dialog = MessageDialog.createSingleButtonMessage(
                0,
                2,
                message,
                activity.getString(R.string.OK), 2);

        dialog.show(activity, "message");

        trackEvent("Code could not be verified");
    }

    /**
     * Every event uses category "Login", the fixed value "Tapped from Login" and the name with " -
     * Email" appended, e.g. "Code could not be verified - Email".
     */
    public final void trackEvent(String subcategory) {
        String category = "Login";
        String eventName = subcategory + " - Email";
        String value = "Tapped from Login";
        UiUtils.postEvent(category, eventName, value, ViewUtils.analytics);
    }

    public final void showInvalidCodeDialog() {
        String title = activity.getString(R.string.invalid_code);
        String message = activity.getString(R.string.the_verification_code_entered_appears_to_be_invalid);
        String tapToAction = activity.getString(R.string.TapToGoBack);

        dialog = MessageDialog.createTappableMessage(4, 2, title, message, tapToAction);
        dialog.show(activity, "message");

        // Clearing the pin lets the user retype; an empty field does not reach four characters, so
        // it does not resubmit.
        pinEntryView.setText("");

        trackEvent("Code could not be verified");
    }

    public final void verifyCode(String code) {
        // Any other length returns without feedback, so both the watcher and the argument path can
        // call this freely.
        if (code.length() != 4) {
            return;
        }

        loadingDialog.show();

        verifyCodeUseCase.execute(new DisposableSingleObserver<AuthenticationEnterpriseModel>() {
            @Override
            public void onError(Throwable error) {
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }

                // A 401 shows the invalid-code dialog, a 403 shows the maximum-attempts dialog
                // with "15:00" formatted into its message, and anything else, HTTP or not, shows
                // the generic verify error.
                if (error instanceof HttpException) {
                    int statusCode = ((HttpException) error).code();
                    switch (statusCode) {
                        case HttpURLConnection.HTTP_UNAUTHORIZED:
                            showInvalidCodeDialog();
                            hideKeyboard();
                            break;
                        case HttpURLConnection.HTTP_FORBIDDEN:
                            String maxAttemptsTitle = activity.getString(R.string.MaximumAttemptsReached);
                            String maxAttemptsMessage = activity.getString(R.string.ToKeepYourAccountSecure, "15:00");
                            String maxAttemptsAction = activity.getString(R.string.TapToGoBack);

                            dialog = MessageDialog.createTappableMessage(3, 2, maxAttemptsTitle, maxAttemptsMessage, maxAttemptsAction);
                            dialog.show(activity, "message");
                            hideKeyboard();
                            break;
                        default:
                            showVerifyError(null);
                    }
                } else {
                    showVerifyError(null);
                }
            }

            @Override
            public void onSuccess(AuthenticationEnterpriseModel response) {
                // Only a non-empty token counts as a login; an empty token or a null response
                // shows SERVER_ERROR instead.
                if (response != null && response.getToken().length() > 0) {
                    SessionPrefs sessionPrefs = new SessionPrefs(activity);
                    // The startup tasks read the stored token, so they run once the profile holds it.
                    updateUserProfileUseCase.execute(new io.reactivex.observers.DisposableCompletableObserver() {
                                @Override
                                public void onComplete() {
                                    appStartInitializer.runStartupTasks();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    app.logging.Logger2.error(e);
                                }
                            },
                            new UpdateUserProfileUseCase.Params(
                                    response.getMerchantId(), response.getToken(),
                                    getEmailAddress()));
                    // Temporary entries are removed and committed synchronously; navigation
                    // follows at once without waiting for the profile update to complete.
                    sessionPrefs.editor.remove("tempEmailAddress");
                    sessionPrefs.editor.remove("tempPhoneNr");
                    sessionPrefs.editor.commit();

                    String deviceId = MiscUtils.getDeviceId(activity);
                    UAirship.j().m.a(deviceId);
                    trackEvent("User successful authenticated");
                    navigateToTimeline();
                } else {
                    String serverErrorMsg = activity.getString(R.string.SERVER_ERROR);
                    showVerifyError(serverErrorMsg);
                }
            }
        }, new SendEmailCodeVerificationUseCase.Params(getEmailAddress(), code));
        // Recorded when the code is sent, independent of the result.
        trackEvent("Send verification code to server");
    }

    /**
     * Host contract: lets this screen unregister the activity's deep-link receiver before leaving
     * for the timeline.
     */
    public interface OnSwitchFragmentListener {
        void unregisterDeepLinkReceiver();
    }

}
