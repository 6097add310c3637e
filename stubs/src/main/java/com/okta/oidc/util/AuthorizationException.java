// Stand-in for Okta OIDC Android (not served): error reported to the sign-in and session callbacks.
package com.okta.oidc.util;

public class AuthorizationException extends Exception {
    /** Failure not tied to a protocol step (no browser, no session, bad local data). */
    public static final int TYPE_GENERAL_ERROR = 0;
    /** The token endpoint refused the request (e.g. no refresh token); the app treats this type as fatal. */
    public static final int TYPE_OAUTH_TOKEN_ERROR = 2;

    public final int type;
    public final int code;
    public final String error;
    public final String errorDescription;

    public AuthorizationException(int type, int code, String error, String errorDescription) {
        super(errorDescription != null ? errorDescription : error);
        this.type = type;
        this.code = code;
        this.error = error;
        this.errorDescription = errorDescription;
    }

    public static final class GeneralErrors {
        private GeneralErrors() {
        }

        public static final AuthorizationException NO_BROWSER_FOUND =
                new AuthorizationException(TYPE_GENERAL_ERROR, 1, "no_browser_found", "No compatible browser found");
    }

    @Override
    public String toString() {
        return "AuthorizationException{type=" + type + ", code=" + code + ", error=" + error
                + ", description=" + errorDescription + "}";
    }
}
