/*
 * Shows a check-in web page in a WebView and, when a flight number is passed, an expandable header
 * above it with tap-to-copy rows for the flight details. onCreateView reads the URL and details
 * from the fragment arguments and builds the rows through addCopyPasteItem. It attaches
 * LayoutChangeListener to keep arrows and header colors in step with the header layout, then
 * configures the WebView with CheckInWebViewClient and loads the page. Tapping a row copies its
 * value to the clipboard and sets linkCopied, which LayoutChangeListener later reads. After a
 * one-second delay the header shows the copied value.
 */
package checkin;

import android.animation.Animator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.andexert.expandablelayout.library.ExpandableLayout;
import com.ixsatix.mcdonalds.travel.R;

import app.expandable.ResetClickedRunnable;

import app.card.ErrorHandlingSupportFragment;

import app.icons2.ColorUtils;
import app.icons2.DrawableUtils;
import app.icons.IconFactory;

public class CheckInOnlineFragment extends ErrorHandlingSupportFragment {

    public static final int NO_FLAG = 0;

    /**
     * Set in onCreateView. Read by the row click handlers, LayoutChangeListener and
     * CheckInWebViewClient.
     */
    public Activity activity;
    public View rootView;

    public WebView webView;
    public String url;
    public String title;
    /**
     * Set to true by the first copy tap and never reset in this class. From then on,
     * LayoutChangeListener shows the copied-value banner whenever its second branch runs.
     */
    public boolean linkCopied;

    @Override
    public String getScreenName() {
        // This is the title chosen in onCreateView, so it stays null before that method runs and
        // when it returns early on missing arguments.
        return title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        activity = getActivity();

        rootView = inflater.inflate(R.layout.fragment_web, container, false);

        Bundle arguments = getArguments();

        // Without arguments there is no URL to load, so the retryable error is shown and neither
        // the header nor the WebView is set up.
        if (arguments == null) {
            showRetryableError(true);
            return rootView;
        }

        url = arguments.getString("url");

        // A missing or empty url also stops here, before any header or WebView setup.
        if (url == null || url.length() <= 0) {
            showRetryableError(true);
            return rootView;
        }

        // Any of these details may be null. addCopyPasteItem skips null or empty values, but the
        // header itself appears only when flightNumber is non-null.
        String flightNumber = arguments.getString("flightNumber");
        String flightReference = arguments.getString("flightReference");
        String eTicket = arguments.getString("eticketNumber");
        String bookingReference = arguments.getString("bookingReference");

        if (flightNumber != null) {
            View webViewContainer = rootView.findViewById(R.id.webViewContainer);
            ExpandableLayout checkInOnlineContainer = (ExpandableLayout) rootView.findViewById(R.id.checkInOnlineContainer);
            checkInOnlineContainer.setVisibility(View.VISIBLE);
            View headerLayout = checkInOnlineContainer.getHeaderLayout();
            // measure(0, 0) uses unspecified specs, so the header reports its natural height
            // before layout. That height becomes top padding, so the web content starts below the
            // header's height.
            headerLayout.measure(0, 0);
            int headerHeight = headerLayout.getMeasuredHeight();
            webViewContainer.setPadding(0, headerHeight, 0, 0);
            // The same down-arrow drawable is set on two image views, the header arrow and the
            // copied-text container arrow.
            Drawable down = DrawableUtils.createScaledTintedIcon(activity, R.drawable.rm_icon_arrow_down_help, R.color.white, IconFactory.IconSize.SMALL);
            final ImageView arrowDown = (ImageView) headerLayout.findViewById(R.id.arrowDown);
            arrowDown.setImageDrawable(down);
            ((ImageView) headerLayout.findViewById(R.id.showCopiedTextContainerArrowDown)).setImageDrawable(down);
            Drawable up = DrawableUtils.createScaledTintedIcon(activity, R.drawable.rm_icon_arrow_up_help, R.color.white, IconFactory.IconSize.SMALL);
            final ImageView arrowUp = (ImageView) headerLayout.findViewById(R.id.arrowUp);
            arrowUp.setImageDrawable(up);
            // The listener runs on every layout pass of the container, keeping the arrows and
            // header color in step with the layout's state.
            checkInOnlineContainer.addOnLayoutChangeListener(new LayoutChangeListener(this, checkInOnlineContainer, arrowDown, arrowUp, headerLayout));

            ViewGroup container1 = (ViewGroup) checkInOnlineContainer.getContentLayout().findViewById(R.id.copyPasteContainer);

            // The first item that is shown gets no separator line
            boolean addVerticalLine = false;

            // A row hides its own separator only when no earlier row was added. For example, with
            // flightNumber "" and flightReference "AB1", the first call returns null, the flight
            // reference row hides its line, and the later rows keep theirs.
            View flightNumberView = addCopyPasteItem(inflater, checkInOnlineContainer, headerLayout, container1, R.string.flight_number, flightNumber);
            if (flightNumberView != null) {
                flightNumberView.findViewById(R.id.verticalLine).setVisibility(View.INVISIBLE);
                addVerticalLine = true;
            }

            View flightReferenceView = addCopyPasteItem(inflater, checkInOnlineContainer, headerLayout, container1, R.string.flight_ref, flightReference);
            if (flightReferenceView != null && !addVerticalLine) {
                flightReferenceView.findViewById(R.id.verticalLine).setVisibility(View.INVISIBLE);
                addVerticalLine = true;
            }

            View eTicketView = addCopyPasteItem(inflater, checkInOnlineContainer, headerLayout, container1, R.string.e_ticket_number, eTicket);
            if (eTicketView != null && !addVerticalLine) {
                eTicketView.findViewById(R.id.verticalLine).setVisibility(View.INVISIBLE);
                addVerticalLine = true;
            }

            View bookingReferenceView = addCopyPasteItem(inflater, checkInOnlineContainer, headerLayout, container1, R.string.booking_ref, bookingReference);
            // No flag update follows because this is the last row.
            if (bookingReferenceView != null && !addVerticalLine) {
                bookingReferenceView.findViewById(R.id.verticalLine).setVisibility(View.INVISIBLE);
            }

            // The title is also the screen name that getScreenName reports.
            this.title = "Check-in";
        } else {
            this.title = "CheckInOnlineFragment";
        }

        webView = (WebView) rootView.findViewById(R.id.webView);
        // The null check lets a layout without the webView id skip all loading and still return
        // the inflated view.
        if (webView != null) {
            ProgressBar loadingBar = (ProgressBar) rootView.findViewById(R.id.loadingBar);
            webView.getSettings().setJavaScriptEnabled(true);
            // setting zoom
            webView.getSettings().setLoadWithOverviewMode(true);
            // The wide viewport with overview mode fits the page to the screen width. Pinch zoom
            // stays enabled while the on-screen zoom buttons are hidden.
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setDomStorageEnabled(true);

            // The client shows loadingBar when a page starts and hides it when the page finishes.
            CheckInWebViewClient webViewClient = new CheckInWebViewClient(this, loadingBar);
            webView.setWebViewClient(webViewClient);
            webView.loadUrl(url);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        return rootView;
    }

    /**
     * Returns null and adds nothing when value is null or empty. Otherwise it inflates a row
     * showing titleRes and value, appends it to container and returns it, so the caller can hide
     * that row's separator.
     */
    public final View addCopyPasteItem(LayoutInflater inflater,
                                       ExpandableLayout checkInOnlineContainer,
                                       View headerLayout,
                                       ViewGroup container,
                                       @StringRes final int titleRes,
                                       final String value) {
        View result = null;
        if (value != null && value.length() > 0) {
            result = inflater.inflate(R.layout.button_copy_paste_content_item, container, false);
            ((TextView) result.findViewById(R.id.headerText)).setText(titleRes);
            ((TextView) result.findViewById(R.id.detailText)).setText(value);
            container.addView(result);
            // These final copies let the anonymous click listener and the delayed runnable capture
            // the parameters.
            final View finalHeaderLayout = headerLayout;
            final ExpandableLayout layout = checkInOnlineContainer;
            result.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The clip is labelled with the row's title text and holds the value as plain
                    // text.
                    String label = getString(titleRes);
                    ClipDescription description = new ClipDescription(label, new String[]{"text/plain"});
                    ClipData.Item item = new ClipData.Item(value);
                    ClipData clip = new ClipData(description, item);
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(clip);
                    // LayoutChangeListener reads this flag on later layout passes.
                    linkCopied = true;
                    // The checkmark container appears at once and is faded out one second later by
                    // the delayed runnable below.
                    View copyContainer = finalHeaderLayout.findViewById(R.id.numberCopiedContainer);
                    Drawable ic = DrawableUtils.createScaledTintedIcon(activity, R.drawable.rm_icon_checkmark, R.color.white, IconFactory.IconSize.SMALL);
                    ((ImageView)copyContainer.findViewById(R.id.checkMarkImageView)).setImageDrawable(ic);
                    copyContainer.setVisibility(View.VISIBLE);
                    // This block runs only while the layout's d flag is false. It sets d to true
                    // before posting ResetClickedRunnable, so further taps skip it while d stays
                    // true.
                    if (!layout.d) {
                        layout.a(layout.n);
                        layout.d = Boolean.TRUE;
                        new Handler().postDelayed(new ResetClickedRunnable(layout), layout.k.intValue());
                    }
                    // After 1000 ms the header shows the tapped row's title and value, its
                    // background turns black, and the checkmark fades out over 300 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final View showCopiedContainer = finalHeaderLayout.findViewById(R.id.showCopiedTextContainer);
                            ((TextView)showCopiedContainer.findViewById(R.id.headerText)).setText(titleRes);
                            ((TextView)showCopiedContainer.findViewById(R.id.detailText)).setText(value);
                            showCopiedContainer.setVisibility(View.VISIBLE);
                            int headerBg = ColorUtils.getResolvedColor(activity, R.color.black);
                            View viewById = finalHeaderLayout.findViewById(R.id.superContainer);
                            viewById.setBackgroundColor(headerBg);
                            final View finalCopiedContainer = copyContainer;
                            finalCopiedContainer.animate()
                                    .alpha(0f)
                                    .setDuration(300)
                                    .setListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animator) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animator) {
                                            // Once faded, the container is hidden and its alpha is
                                            // restored to 1, so the next tap shows it fully opaque
                                            // again.
                                            finalCopiedContainer.setVisibility(View.GONE);
                                            finalCopiedContainer.setAlpha(1f);
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animator) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animator) {

                                        }
                                    });
                        }
                    }, 1000L);
                }
            });
        }
        return result;
    }

}
