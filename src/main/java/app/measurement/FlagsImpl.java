/*
 * Static boolean flags for safelist storage. Each is read through a FlagProvider that defaults to
 * true and caches its value per generation.
 */
package app.measurement;

import android.net.Uri;

public final class FlagsImpl implements SafelistFlags {

    public static final FlagProvider flagA;
    public static final FlagProvider flagB;

    @Override
    public final boolean storeNullSafelist() {
        // Unboxes the provider's value, so a null or non-Boolean result throws here.
        return (Boolean) flagA.get();
    }

    @Override
    public final boolean storeSafelist() {
        return (Boolean) flagB.get();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    static {
        // The flags are built once when the class loads; the first flag is created but not kept.
        Uri contentUri = PhenotypeUris.getContentProviderUri("com.google.android.gms.measurement");
        FlagFactory builder = new FlagFactory(null, contentUri, true, false).copy();

        builder.createFlag("measurement.collection.event_safelist", true);
        flagA = builder.createFlag("measurement.service.store_null_safelist", true);
        flagB = builder.createFlag("measurement.service.store_safelist", true);
    }

}
