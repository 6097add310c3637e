/*
 * Resolves a typed flag value lazily and caches it per global generation. get compares the
 * instance's cached generation with the shared counter. On a miss it re-resolves under the
 * instance lock, trying in order the content-provider store for the flag's URI, a shared settings
 * reader unless skipped, and then the default. Finally, any override set supplied by the global
 * context has the last word. The static context must be set before the first get, and subclasses
 * supply parse to turn stored strings into typed values.
 */
package app.measurement;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.collection.SimpleArrayMap;
import androidx.core.content.PermissionChecker;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

public abstract class FlagProvider {

    public final FlagFactory store;
    public final String key;
    public final Object defaultValue;
    /**
     * Starts at -1 while the global counter starts at 0, so the first get always loads.
     * Incrementing sGeneration invalidates every provider at once.
     */
    public volatile int cachedGeneration = -1;
    public volatile Object cachedValue;

    /**
     * Shared by all providers; it must be set before any get, or get throws IllegalStateException.
     */
    @Nullable
    public static volatile FlagContext sContext = null;

    public static final Object LOCK = new Object();

    public static final AtomicInteger sGeneration;

    static {
        new AtomicReference<>();
        sGeneration = new AtomicInteger();
    }

    public FlagProvider(FlagFactory store, String key, Object defaultValue) {
        // A store without a content URI is rejected at construction.
        if (store.contentUri == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        }
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String keyName() {
        Objects.requireNonNull(store);
        return this.key;
    }

    /**
     * Returns the cached value, reloading it when the global generation has moved on.
     */
    public final Object get() {

        final int generation = sGeneration.get();
        // Double-checked: the unlocked read keeps the common path free of locking, and the
        // re-check inside the lock stops two threads from both loading.
        if (cachedGeneration < generation) {

            synchronized (this) {
                if (cachedGeneration < generation) {

                    Object value = null;

                    FlagContext context = sContext;
                    if (context == null) {
                        throw new IllegalStateException("Must call PhenotypeFlag.init() first");
                    }

                    final FlagFactory store = this.store;
                    Objects.requireNonNull(store);
                    Uri uri = store.contentUri;

                    String hermeticConfiguration = null;

                    if (uri == null) {
                        context.getContext();
                        Objects.requireNonNull(this.store);

                        Map prefsStores = PrefsFlagStore.INSTANCES;
                        throw null;
                    }

                    ContentProviderStore holder = null;
                    // The provider store is used only when the access check passes; otherwise
                    // holder stays null and resolution moves to the later sources.
                    if (ProviderCheck.isAllowed(context.getContext(), this.store.contentUri)) {
                        Uri uri2 = this.store.contentUri;
                        Objects.requireNonNull(this.store);
                        ContentResolver contentResolver = context.getContext().getContentResolver();
                        FlagInvalidator invalidator = FlagInvalidator.INSTANCE;
                        holder = ContentProviderStore.getStore(contentResolver, uri2, invalidator);
                    }

                    if (holder != null) {
                        String keyName = keyName();
                        Object flags = holder.getFlags();
                        // Looks the flag up by keyName. A missing key or a null parse result
                        // leaves value null, so the fallbacks run.
                        String string = (String) ((Map) flags).get(keyName);
                        value = string != null ? parse(string) : null;
                    }

                    if (value == null) {
                        Object configuration3;

                        if (!this.store.skipGservices) {
                            Context ctx = context.getContext();
                            GservicesReader provider;
                            // The reader is created once per process under the class lock. A check
                            // result of 0 means the read permission is granted; without it, an
                            // instance built without a context is used instead.
                            synchronized (GservicesReader.class) {
                                if (GservicesReader.instance == null) {
                                    GservicesReader reader;
                                    if (PermissionChecker.checkSelfPermission(ctx, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0) {
                                        reader = new GservicesReader(ctx);
                                    } else {
                                        reader = new GservicesReader();
                                    }
                                    GservicesReader.instance = reader;
                                }

                                provider = GservicesReader.instance;
                            }


                            GservicesReader provider1 = provider;
                            String string = provider1.read(this.store.skipGservices ? null : this.key);
                            configuration3 = string != null ? FlagProvider.this.parse(string) : null;
                        } else {
                            configuration3 = null;
                        }

                        // Neither source produced a value, so the constructor's default is used.
                        if (configuration3 == null) {
                            configuration3 = defaultValue;
                        }

                        value = configuration3;
                    }


                    // When an override set is present, it alone decides the result: an entry under
                    // this URI and key is parsed, and otherwise the default replaces whatever the
                    // earlier sources produced. For example, if the provider gives "false", the
                    // default is true and no override entry exists, get returns true.
                    OptionalValue overrides = (OptionalValue) context.overridesSupplier().get();
                    if (overrides.isPresent()) {
                        FlagOverrides flagOverrides = (FlagOverrides) overrides.get();
                        Uri uri2 = this.store.contentUri;
                        final String key = this.key;
                        Objects.requireNonNull(flagOverrides);
                        if (uri2 != null) {
                            String string = uri2.toString();
                            SimpleArrayMap parentFlags = (SimpleArrayMap) flagOverrides.overrides.get(string);
                            hermeticConfiguration = parentFlags != null ? (String) parentFlags.get("".concat(String.valueOf(key))) : null;
                        } else {
                            hermeticConfiguration = null;
                        }

                        if (hermeticConfiguration != null) {
                            value = parse(hermeticConfiguration);
                        } else {
                            value = defaultValue;
                        }
                    }

                    // The value is written before the generation, and both fields are volatile. A
                    // thread that sees the new generation on the fast path therefore also sees the
                    // matching value.
                    this.cachedValue = value;
                    this.cachedGeneration = generation;
                }
            }
        }

        return this.cachedValue;
    }

    /**
     * Converts a raw string into the flag's type; a null result makes get fall back to the next
     * source.
     */
    public abstract Object parse(Object value);

}
