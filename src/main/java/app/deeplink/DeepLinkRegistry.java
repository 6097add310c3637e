/*
 * Keeps a fixed table of deep link URI templates and resolves a URI string to the first entry
 * whose template matches it. Each entry binds a template either to an activity class (CLASS) or to
 * a static method named deepLinkedInstance on a nested DeepLinkIntent class (METHOD). The table is
 * built once in the static initializer and made unmodifiable, so parseUri reads only shared state
 * that does not change. Entries are tested in list order, so if two templates match the same URI,
 * the earlier entry wins.
 */
package app.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.ixsatix.travel.mobileui.carbonFootprint.CarbonFootprintActivity;
import com.ixsatix.travel.mobileui.contact.multi.LorvaLorActivity;
import com.ixsatix.travel.mobileui.garvenex.GarveNexDeepLinkActivity;
import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;
import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity;
import com.ixsatix.travel.mobileui.login.saml.SamlCompletionActivity;
import com.ixsatix.travel.mobileui.messages.MessagesActivity;
import com.ixsatix.travel.mobileui.promotion.PromotionActivity;
import com.ixsatix.travel.mobileui.quadeLin.QuadeLinActivity;
import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity;
import com.ixsatix.travel.mobileui.survey.SurveyQuestionActivity;
import com.ixsatix.travel.mobileui.timeline.TimelineActivity;
import com.ixsatix.travel.mobileui.web.CustomTabDeepLinkActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Matches incoming URIs against the registered deep link entries.
 */
public final class DeepLinkRegistry implements Parser {
    
    /**
     * Shared by every instance and never reassigned after class initialization;
     * Collections.unmodifiableList makes add or remove calls throw UnsupportedOperationException.
     */
    public static final List<DeepLinkEntry> DEEP_LINK_ENTRIES;
    
    public DeepLinkRegistry() {
        
    }
    
    static {
        // Assigned inside the first entry's argument list and reused by later entries, so moving
        // that entry after any entry that uses classType breaks Java's definite-assignment check.
        DeepLinkEntry.Type classType;
        // Assigned inside the second entry in the same way, so any reordering must keep that
        // assignment ahead of every later use of methodType.
        DeepLinkEntry.Type methodType;
        // Braced names such as {locationId} are template placeholders, and the query keys are
        // case-sensitive text as written, for example RequestId beside requestid; CLASS entries
        // pass null as the method name, while METHOD entries name deepLinkedInstance.
        DEEP_LINK_ENTRIES = Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry[]{new DeepLinkEntry("roadmapp://deeplink/promotion/location?locationId={locationId}",
                classType = DeepLinkEntry.Type.CLASS, QuadeLinActivity.class, null),
                new DeepLinkEntry("roadmapp://deeplink/obt/etravel", methodType = DeepLinkEntry.Type.METHOD,
                CustomTabDeepLinkActivity.DeepLinkIntent.class, "deepLinkedInstance"),
                new DeepLinkEntry("roadmapp://deeplink/timeline/flight", classType, FlightDetailActivity.class, null),
                new DeepLinkEntry("roadmapp://deeplink/timeline/hotel", classType, HotelDetailActivity.class, null),
                new DeepLinkEntry("roadmapp://deeplink/riskandsafety?countryId={countryId}&stateId={stateId}&cityName={cityName}&departureCountryId={departureCountryId}&departureCityName={departureCityName}",
                classType, RiskAndSafetyActivity.class, null),
                new DeepLinkEntry("roadmapp://deeplink/review?reviewId={reviewId}&tripItemId={tripItemId}&reference={reference}",
                classType, SurveyQuestionActivity.class, null),
                new DeepLinkEntry("roadmapp://deeplink/promotion?templateId={templateId}&contentId={contentId}", classType,
                PromotionActivity.class, null),
                new DeepLinkEntry("roadmapp://samlauthentication?RequestId={requestid}&FirstName={firstname}", methodType,
                SamlCompletionActivity.DeepLinkIntent.class, "deepLinkedInstance"),
                new DeepLinkEntry("roadmapp://deeplink/lorvalor?contactid={contactid}", methodType,
                LorvaLorActivity.DeepLinkIntent.class, "deepLinkedInstance"),
                new DeepLinkEntry("roadmapp://deeplink/garvenex?countrycode={countrycode}", methodType,
                GarveNexDeepLinkActivity.DeepLinkIntent.class, "deepLinkedInstance"),
                new DeepLinkEntry("roadmapp://deeplink/messagecenter?id={id}", classType, MessagesActivity.class, null),
                new DeepLinkEntry("roadmapp://deeplink/actionable", classType, TimelineActivity.class, null),
                new DeepLinkEntry("roadmapp://deeplink/carbonfootprint", methodType,
                CarbonFootprintActivity.DeepLinkIntent.class, "deepLinkedInstance")}));
    }
    
    @java.lang.Override()
    public DeepLinkEntry parseUri(java.lang.String uriString) {
        java.lang.Iterable $this$firstOrNull$iv = DEEP_LINK_ENTRIES;
        java.lang.Object obj$iv = null;
        for (java.lang.Object element$iv : $this$firstOrNull$iv) {
            DeepLinkEntry it = (DeepLinkEntry)element$iv;
            if (it.matches(uriString)) {
                obj$iv = element$iv;
                break;
            }
        }
        // Stays null when no entry matched, so callers get null rather than an exception for an
        // unknown URI.
        return (DeepLinkEntry)obj$iv;
    }
}
