// Stand-in for Okta OIDC Android (not served): holds the Clock interface the app implements.
package com.okta.oidc;

public final class OktaIdToken {
    private OktaIdToken() {
    }

    /** Time source used when checking token lifetimes. */
    public interface Clock {
        long getCurrentTimeMillis();
    }
}
