/*
 * Logs the Boolean it receives through Logger2.broadcast under an all-cookies-removed message; the
 * stateless INSTANCE can be reused for each call.
 */
package app.auth.msal;

import android.webkit.ValueCallback;

import app.logging.Logger2;

public final class ClearCookiesCallback implements ValueCallback<Boolean> {
    public static final ClearCookiesCallback INSTANCE = new ClearCookiesCallback();

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Boolean obj) {
        // Unboxing a null value here would throw NullPointerException before anything is logged.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Logger2.broadcast.log("MsalActivity - Has removed all cookies and received value:" + booleanValue, new Object[0]);
    }
}
