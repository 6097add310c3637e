// Stand-in for Okta OIDC Android (not served): callback for one session request (tokens, profile, revoke).
package com.okta.oidc;

public interface RequestCallback<T, U extends Exception> {
    void onSuccess(T result);

    void onError(String error, U exception);
}
