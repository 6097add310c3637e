/*
 * Maps a deep-link URI to the first matching entry of a fixed table of four patterns, each naming
 * a screen class or, for one, a factory method; a URI that matches nothing yields null.
 */
package app.callbacks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.ixsatix.travel.contact.isos.ContactIsosAssistanceActivity;
import com.ixsatix.travel.login.standard.VerificationActivity;
import com.ixsatix.travel.transportation.overview.RoutesOverviewActivity;
import com.ixsatix.travel.web.TravelPolicyActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DeepLinkParser implements Parser {

	public static final List<DeepLinkEntry> ENTRIES;

	static {
		// The lookup stops at the first match, so entry order decides the winner when a URI fits
		// more than one pattern; the list cannot be changed after class load.
		ENTRIES = Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry
						("roadmapp://deeplink/assistance/contact", DeepLinkEntry.Type.CLASS, ContactIsosAssistanceActivity.class, null),
				new DeepLinkEntry("roadmapp://deeplink/transport/{timelineItemId}", DeepLinkEntry.Type.CLASS, RoutesOverviewActivity.class, null),
				new DeepLinkEntry("roadmapp://deeplink/travelpolicy?anchor={anchor}", DeepLinkEntry.Type.METHOD, TravelPolicyActivity.class, "newInstance"),
				new DeepLinkEntry("roadmapp://verifycode/{code}", DeepLinkEntry.Type.CLASS, VerificationActivity.class, null)));
	}

	@Override
	public DeepLinkEntry parseUri(String uri) {
		for (DeepLinkEntry entry : ENTRIES) {
			if (entry.matches(uri)) {
				return entry;
			}
		}
		return null;
	}
}
