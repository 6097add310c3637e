/*
 * Implements eight small callback interfaces in one object. Twelve shared instances are
 * predeclared and differ only in mode. The switches in parse, onFailure, apply and get read the
 * mode, and the other methods ignore it. A caller takes the instance whose mode gives the branch
 * it needs and uses it through whichever interface it expects.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel;
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseType;
import com.google.firebase.components.ComponentRegistrar;
import com.urbanairship.UAirship;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// One class serving several callback interfaces; mode picks the behaviour where they differ.
public final class MultiFunction
			implements reactive.Condition, transport.Callback, persistence.LocalEventStore.DatabaseSink,
			           versions.VersionComponent.Extractor, components.RegistrarProcessor,
			           serialization.ReportJsonTransform.JsonObjectParser, network.ResponseHandler, provider.ValueProvider {

	public static final MultiFunction MODE_0 = new MultiFunction(0);
	public static final MultiFunction MODE_1 = new MultiFunction(1);
	public static final MultiFunction MODE_2 = new MultiFunction(2);
	public static final MultiFunction MODE_3 = new MultiFunction(3);
	public static final MultiFunction MODE_4 = new MultiFunction(4);
	public static final MultiFunction MODE_5 = new MultiFunction(5);
	public static final MultiFunction MODE_6 = new MultiFunction(6);
	public static final MultiFunction MODE_7 = new MultiFunction(7);
	public static final MultiFunction MODE_8 = new MultiFunction(8);
	public static final MultiFunction MODE_9 = new MultiFunction(9);
	public static final MultiFunction MODE_10 = new MultiFunction(10);
	public static final MultiFunction MODE_11 = new MultiFunction(11);

	/**
	 * Set once at construction; 7, 0, 3 and 9 select special branches, and any other value takes
	 * the default paths.
	 */
	public final int mode;

	public MultiFunction(int mode) {
		this.mode = mode;
	}

	@Override
	public List processRegistrar(ComponentRegistrar registrar) {
		return registrar.getComponents();
	}

	@Override
	public Object parseResponse(int responseStatus, Map responseHeaders, String responseBody) {
		// Only logs status and body, and returns null for every response.
		diagnostics.AirshipLogger.log("Update contact response status: %s body: %s", responseStatus, responseBody);
		return null;
	}

	@Override
	public String extract(Object object) {
		// The argument must be a Context. Features are checked in a fixed order, so a device
		// reporting both television and watch reads as "tv"; one with none of the four gets an
		// empty string.
		Context context = (Context) object;
		return (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION) ? "tv" : context.getPackageManager()
				.hasSystemFeature(PackageManager.FEATURE_WATCH) ? "watch" : context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) ? "auto" : context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_EMBEDDED) ? "embedded" : "");
	}

	@Override
	public Object parse(JsonReader reader) throws IOException {

		switch (mode) {

			// Reads an object with "filename" and "contents" (base64 text decoded to bytes) and
			// skips any other keys; every other mode uses the generic value parser.
			case 7: {
				String filename = null;
				byte[] contents = null;
				reader.beginObject();
				while (reader.hasNext()) {
					switch (reader.nextName()) {
						case "filename":
							filename = reader.nextString();
							Objects.requireNonNull(filename, "Null filename");
							continue;

						case "contents":
							contents = Base64.decode(reader.nextString(), 2);
							Objects.requireNonNull(contents, "Null contents");
							continue;
					}
					reader.skipValue();
				}
				reader.endObject();
				// Gathers every missing field before failing, so an object lacking both gives
				// "Missing required properties: filename contents".
				String missing = "";
				if (filename == null) {
					missing = " filename";
				}
				if (contents == null) {
					missing = missing + " contents";
				}
				if (missing.isEmpty()) {
					return new model.ReportFile(filename, contents, null);
				}
				throw new IllegalStateException("Missing required properties:" + missing);
			}
		}
		return serialization.ReportJsonTransform.parseValue(reader);
	}

	@Override
	public void onFailure(Exception exception) {

		// Mode 0 and every other mode return without doing anything.
		switch (mode) {

			case 0: {
				return;
			}
		}
	}

	@Override
	public boolean test(Object object) {
		// The argument must be the suggestion model, or the cast throws; true only for the banner
		// type.
		return ((PriteTroEnterpriseModel) object).getType() == PriteTroEnterpriseType.Banner;
	}

	@Override
	public Object apply(Object object) {

		// Mode 3 wraps the given throwable in a lock-timeout exception and throws it. Every other
		// mode treats the argument as a cursor and returns true when it has at least one row, so 0
		// rows gives false.
		switch (mode) {

			case 3: {
				throw new locking.LockAcquireException("Timed out while trying to acquire the lock.", (Throwable) object);
			}

			default: {
				return ((Cursor) object).getCount() > 0;
			}
		}
	}

	@Override
	public Object get() {

		// Mode 9 returns a field of the shared singleton; other modes build a new handle from
		// another field and its store on each call.
		switch (mode) {

			case 9: {
				return UAirship.shared().s;
			}

			default: {
				airship.AirshipFeature feature = UAirship.shared().r;
				return new airship.FeatureHandle(feature, feature.store);
			}
		}
	}

}
