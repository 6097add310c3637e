/*
 * Combines two deep-link parsers, the local entry table followed by the registry, into one
 * dispatcher through the library base class.
 */
package app.callbacks;

import app.deeplink.DeepLinkRegistry;
import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {

	public DeepLinkDelegate(DeepLinkParser parser, DeepLinkRegistry registry) {
		super(Arrays.asList(new Parser[]{parser, registry}));
	}
}
