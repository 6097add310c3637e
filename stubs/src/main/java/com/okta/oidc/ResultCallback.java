// Stand-in for Okta OIDC Android (not served): callback registered on the web client for sign-in results.
package com.okta.oidc;

public interface ResultCallback<T, U extends Exception> {
    void onSuccess(T result);

    void onCancel();

    void onError(String msg, U exception);
}
