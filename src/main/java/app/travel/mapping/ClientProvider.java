/*
 * Builds a new CrashClient on every get() call from the stored Context, the owner's options and
 * the ClientSettings looked up in the owner's container; the owner and context are fixed when the
 * provider is constructed, so each client sees the owner's state at the time get() runs.
 */
package app.travel.mapping;

import android.content.Context;

import crash.CrashClient;

import providers.CrashProvider;

import settings.ClientSettings;

public final class ClientProvider implements CrashProvider {
    public ClientProvider(AppComponent owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object get() {
        AppComponent owner = this.owner;
        Context context = this.context;
        return new CrashClient(context, owner.getOptions(), (ClientSettings) owner.container.a(ClientSettings.class));
    }

    public final AppComponent owner;
    public final Context context;
}
