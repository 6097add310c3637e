// Stand-in for Okta OIDC Android (not served): client configuration built by the app's Dagger module.
package com.okta.oidc;

public final class OIDCConfig {
    private final String clientId;
    private final String redirectUri;
    private final String endSessionRedirectUri;
    private final String[] scopes;
    private final String discoveryUri;

    private OIDCConfig(Builder b) {
        this.clientId = b.clientId;
        this.redirectUri = b.redirectUri;
        this.endSessionRedirectUri = b.endSessionRedirectUri;
        this.scopes = b.scopes;
        this.discoveryUri = b.discoveryUri;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String getEndSessionRedirectUri() {
        return endSessionRedirectUri;
    }

    /**
     * Hands out a copy of the array, so a caller who writes into it does not change the stored
     * scopes.
     */
    public String[] getScopes() {
        return scopes.clone();
    }

    public String getDiscoveryUri() {
        return discoveryUri;
    }

    public static final class Builder {
        private String clientId;
        private String redirectUri;
        private String endSessionRedirectUri;
        private String[] scopes = new String[0];
        private String discoveryUri;

        public Builder clientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder redirectUri(String redirectUri) {
            this.redirectUri = redirectUri;
            return this;
        }

        public Builder endSessionRedirectUri(String endSessionRedirectUri) {
            this.endSessionRedirectUri = endSessionRedirectUri;
            return this;
        }

        /** Each argument may itself hold several scopes separated by spaces. */
        public Builder scopes(String... scopes) {
            java.util.List<String> all = new java.util.ArrayList<>();
            for (String s : scopes) {
                if (s == null) continue;
                // The argument " openid  profile " is trimmed and split on runs of whitespace into
                // "openid" and "profile". A blank argument splits to one empty part, which is
                // dropped.
                for (String part : s.trim().split("\\s+")) {
                    if (!part.isEmpty()) all.add(part);
                }
            }
            this.scopes = all.toArray(new String[0]);
            return this;
        }

        public Builder discoveryUri(String discoveryUri) {
            this.discoveryUri = discoveryUri;
            return this;
        }

        public OIDCConfig create() {
            // Only clientId and redirectUri are enforced; a missing discovery or end-session URI
            // stays null.
            if (clientId == null || clientId.isEmpty()) {
                throw new IllegalStateException("clientId is required");
            }
            if (redirectUri == null || redirectUri.isEmpty()) {
                throw new IllegalStateException("redirectUri is required");
            }
            return new OIDCConfig(this);
        }
    }
}
