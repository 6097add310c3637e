// Stand-in for Okta OIDC Android (not served): outcome of a browser sign-in or sign-out.
package com.okta.oidc;

public enum AuthorizationStatus {
    AUTHORIZED,
    SIGNED_OUT
}
