// Stand-in for Okta OIDC Android (not served): builder entry point for the web auth client.
package com.okta.oidc;

import android.content.Context;

import com.okta.oidc.clients.web.WebAuthClient;
import com.okta.oidc.storage.SharedPreferenceStorage;

public final class Okta {
    private Okta() {
    }

    public static final class WebAuthBuilder {
        private OIDCConfig config;
        private Context context;
        private SharedPreferenceStorage storage;

        public WebAuthBuilder withConfig(OIDCConfig config) {
            this.config = config;
            return this;
        }

        public WebAuthBuilder withContext(Context context) {
            this.context = context;
            return this;
        }

        public WebAuthBuilder withStorage(SharedPreferenceStorage storage) {
            this.storage = storage;
            return this;
        }

        /** Kept for the caller; the stand-in stores tokens in plain SharedPreferences either way. */
        public WebAuthBuilder setRequireHardwareBackedKeyStore(boolean require) {
            return this;
        }

        public WebAuthClient create() {
            if (config == null) throw new IllegalStateException("withConfig() is required");
            if (context == null) throw new IllegalStateException("withContext() is required");
            SharedPreferenceStorage s = storage != null ? storage : new SharedPreferenceStorage(context, "OktaStorage");
            return new WebAuthClient(config, s);
        }
    }
}
