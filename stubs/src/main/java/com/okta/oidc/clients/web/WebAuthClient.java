// Stand-in for Okta OIDC Android (not served): browser sign-in client; here sign-in completes locally without a browser.
package com.okta.oidc.clients.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.OIDCConfig;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.clients.LocalAuthorizationServer;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.storage.SharedPreferenceStorage;
import com.okta.oidc.util.AuthorizationException;

public class WebAuthClient {
    private final OIDCConfig config;
    private final SessionClient sessionClient;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ResultCallback<AuthorizationStatus, AuthorizationException> callback;

    public WebAuthClient(OIDCConfig config, SharedPreferenceStorage storage) {
        this.config = config;
        this.sessionClient = new SessionClient(config, storage);
    }

    public SessionClient getSessionClient() {
        return sessionClient;
    }

    public void registerCallback(ResultCallback<AuthorizationStatus, AuthorizationException> callback, Activity activity) {
        this.callback = callback;
    }

    public void unregisterCallback() {
        this.callback = null;
    }

    /** Nothing to do: the stand-in never starts a browser activity. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Signs the stand-in account in: a token response is made by the local authorization server,
     * stored as the session, and AUTHORIZED is posted to the registered callback on the main thread.
     * The payload (extra authorize parameters) is ignored.
     */
    public void signIn(Activity activity, Object payload) {
        if (activity == null) {
            deliverError("No activity to sign in from", new AuthorizationException(
                    AuthorizationException.TYPE_GENERAL_ERROR, 3, "invalid_request", "No activity"));
            return;
        }
        long now = System.currentTimeMillis();
        sessionClient.storeTokenResponse(new LocalAuthorizationServer(config).tokenResponse(now), now);
        mainHandler.post(() -> {
            ResultCallback<AuthorizationStatus, AuthorizationException> cb = callback;
            if (cb != null) cb.onSuccess(AuthorizationStatus.AUTHORIZED);
        });
    }

    private void deliverError(String msg, AuthorizationException e) {
        mainHandler.post(() -> {
            ResultCallback<AuthorizationStatus, AuthorizationException> cb = callback;
            if (cb != null) cb.onError(msg, e);
        });
    }
}
