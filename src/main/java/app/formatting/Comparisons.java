package app.formatting;

import android.content.Context;

import com.ixsatix.mcdonalds.travel.R;

import java.util.List;

/**
 * Texts for the e-mail login's accepted domains, shown when an address is refused.
 */
public final class Comparisons {

    private Comparisons() {
    }

    /**
     * The corporate-address request followed by the accepted domains as "@domain", e.g.
     * "Please log in with your corporate e-mail address: @a.com, @b.com"; one domain per line when
     * onePerLine is set. Null or empty domains give the request alone.
     */
    public static String formatDomains(Context context, List<String> domains, boolean onePerLine) {
        String request = context.getString(R.string.PleaseLoginWithCorporateAddress);
        if (domains == null || domains.isEmpty()) {
            return request;
        }
        StringBuilder text = new StringBuilder(request).append(':');
        for (int i = 0; i < domains.size(); i++) {
            text.append(onePerLine ? "\n" : (i == 0 ? " " : ", "));
            text.append('@').append(domains.get(i));
        }
        return text.toString();
    }

    /**
     * The accepted domains on one line, as formatDomains gives them.
     */
    public static String formatAcceptedDomains(Context context, List<String> domains) {
        return formatDomains(context, domains, false);
    }
}
