/*
 * Click handler with five untyped slots serving three screens, chosen by $type. Type 0, from a
 * contact card, opens a website in a Custom Tab when a provider package is found and otherwise in
 * the in-app WebActivity, then reports a "website" link click. Type 1, from the flight detail
 * screen, builds a pickup-point title and address for an airport and passes them to the flight
 * details presenter. Every other type, on the routes overview, sorts routes by company and leaves
 * only the company sort button pressed. The flight constructor spreads its values across the
 * slots, and onClick reads them back from the same slots.
 */
package app.contact.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.contact.multi.ContactCardView;
import com.ixsatix.travel.mobileui.contact.multi.ContactCardView.ContactActionListener;
import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;
import com.ixsatix.travel.mobileui.views.RoadmapRoundedButton;
import com.ixsatix.travel.mobileui.web.WebActivity;
import com.ixsatix.travel.transportation.overview.RoutesOverviewActivity;
import com.ixsatix.travel.transportation.overview.TransportOptionsOverviewFragment;

import app.icons.AppHelper;
import app.logging.Logger2;
import customtabs.CustomTabsPackageKt;
import app.presentation.CoordinatePresentationModel;

import customtabs.CustomTabsConnector;

import kotlin.jvm.internal.Intrinsics;
public final class LorvaLorClickListener implements View.OnClickListener {
    public final Object $fifth;
    public final Object $first;
    public final Object $fourth;
    public final Object $second;
    public final Object $third;
    public final int $type;

    public LorvaLorClickListener(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.$type = i;
        this.$first = obj;
        this.$second = obj2;
        this.$third = obj3;
        this.$fourth = obj4;
        this.$fifth = obj5;
    }

    /**
     * Slot layout for type 1: terminal in fourth, airport name in fifth, city in second,
     * coordinate in third. onClick relies on exactly this mapping.
     */
    public LorvaLorClickListener(FlightDetailActivity flightDetailActivity, String terminal, String airportName, String airportCityName, CoordinatePresentationModel coordinatePresentationModel) {
        this.$type = 1;
        this.$first = flightDetailActivity;
        this.$fourth = terminal;
        this.$fifth = airportName;
        this.$second = airportCityName;
        this.$third = coordinatePresentationModel;
    }

    public final void onClick(View view) {
        switch (this.$type) {
            case 0:
                ContactCardView contactCardView = (ContactCardView) this.$first;
                CustomTabsConnector customTabsConnector = (CustomTabsConnector) this.$second;
                Uri uri = (Uri) this.$third;
                String contactName = (String) this.$fourth;
                String website = (String) this.$fifth;
                Intrinsics.checkNotNullParameter(contactCardView, "this$0");
                Intrinsics.checkNotNullParameter(customTabsConnector, "$customTabActivityHelper");
                Intrinsics.checkNotNullParameter(contactName, "$contactName");
                Intrinsics.checkNotNullParameter(website, "$website");
                Context context = contactCardView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                CustomTabsIntent build = new CustomTabsIntent.Builder(customTabsConnector.getOrCreateSession()).build();
                Intrinsics.checkNotNullExpressionValue(build, "Builder(customTabActivityHelper.session).build()");
                // This check fails on a null uri before the empty-string test below runs, so that
                // test only catches an empty string form.
                Intrinsics.checkNotNullExpressionValue(uri, "uri");
                String url = uri.toString();
                // An empty URL only writes a debug log, so nothing opens, yet the link click below
                // is still reported.
                if (url == null || url.length() == 0) {
                    Logger2.debug("openCustomTab() called with: uri = [" + uri + "]");
                } else {
                    // The Custom Tab intent is built before this lookup but is only used when a
                    // provider package is found.
                    String pkg = CustomTabsPackageKt.findCustomTabsPackage(context);
                    if (pkg == null) {
                        // No custom tabs provider available, fall back to the in-app browser
                        WebActivity.WebActivityLauncher launcher = WebActivity.WebActivityLauncher;
                        Context context2 = contactCardView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "this@ContactCardView.context");
                        // The fallback opens the website string, not the uri, with the contact
                        // name as the title.
                        launcher.launch(context2, website, contactName);
                    } else {
                        // setPackage restricts the intent to the provider package that was found.
                        build.intent.setPackage(pkg);
                        // Starting an activity from a non-Activity context requires
                        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                        if (!(context instanceof Activity)) {
                            build.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        build.launchUrl(context, uri);
                    }
                }
                ContactActionListener contactActionListener = contactCardView.getOnClickListener();
                if (contactActionListener != null) {
                    // The listener receives the contact name here, whichever of the three paths
                    // above ran.
                    contactActionListener.onLinkClick("website", contactName);
                    return;
                }
                return;
            case 1:
                FlightDetailActivity flightDetailActivity = (FlightDetailActivity) this.$first;
                String terminal = (String) this.$fourth;
                String airportName = (String) this.$fifth;
                String airportCityName = (String) this.$second;
                CoordinatePresentationModel coordinatePresentationModel = (CoordinatePresentationModel) this.$third;
                Intrinsics.checkNotNullParameter(flightDetailActivity, "this$0");
                // The terminal is not checked and may be null or empty.
                Intrinsics.checkNotNullParameter(airportName, "$airportName");
                Intrinsics.checkNotNullParameter(airportCityName, "$airportCityName");
                Intrinsics.checkNotNullParameter(coordinatePresentationModel, "$coordinate");
                String airport = flightDetailActivity.getString(R.string.Airport);
                Intrinsics.checkNotNullExpressionValue(airport, "getString(R.string.Airport)");
                // Example: terminal "2" gives the Terminal string followed by " 2" as the first
                // value. A null or empty terminal passes null instead. The third value is always
                // null, and the airport name and city fill the second and fourth.
                String address = AppHelper.joinNonEmptyLines(terminal != null && terminal.length() != 0
                        ? flightDetailActivity.getString(R.string.Terminal) + " " + terminal : null, airportName, null, airportCityName);
                // The title is the localized Airport string, not the airport's own name.
                flightDetailActivity.getFlightDetailsPresenter().showPickupPoint(airport, address, coordinatePresentationModel);
                return;
            default:
                RoutesOverviewActivity routesOverviewActivity = (RoutesOverviewActivity) this.$first;
                RoadmapRoundedButton companySortButton = (RoadmapRoundedButton) this.$second;
                RoadmapRoundedButton priceSortButton = (RoadmapRoundedButton) this.$third;
                RoadmapRoundedButton durationSortButton = (RoadmapRoundedButton) this.$fourth;
                RoadmapRoundedButton transfersSortButton = (RoadmapRoundedButton) this.$fifth;
                Intrinsics.checkNotNullParameter(routesOverviewActivity, "this$0");
                Intrinsics.checkNotNullParameter(companySortButton, "$companySortButton");
                Intrinsics.checkNotNullParameter(priceSortButton, "$priceSortButton");
                Intrinsics.checkNotNullParameter(durationSortButton, "$durationSortButton");
                Intrinsics.checkNotNullParameter(transfersSortButton, "$transfersSortButton");
                // checkNotNull throws if filterFragment is unset, before any sorting or button
                // change.
                TransportOptionsOverviewFragment overviewFragment = routesOverviewActivity.filterFragment;
                Intrinsics.checkNotNull(overviewFragment);
                overviewFragment.sortRoutes(RoutesOverviewActivity.SortOption.COMPANY);
                // Exactly one button ends up pressed: company is set, and price, duration and
                // transfers are cleared in the same click.
                companySortButton.setPressedAction(true);
                priceSortButton.setPressedAction(false);
                durationSortButton.setPressedAction(false);
                transfersSortButton.setPressedAction(false);
                return;
        }
    }
}
