/*
 * Receives a deep link Intent and rejects it when the Intent, its data or its host is missing.
 * Users without a login token are sent to the app's start routing instead. Otherwise the data's
 * scheme is rewritten to roadmapp and the Intent is handed to DeepLinkDispatch through
 * DeepLinkDelegate. Each rejected or failed path reports a not-found analytics event, and each
 * return path finishes the activity.
 */
package com.ixsatix.travel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.callbacks.DeepLinkDelegate;
import app.callbacks.DeepLinkParser;
import app.deeplink.DeepLinkRegistry;
import app.ui.UiEvent;
import app.logging.Logger2;
import app.icons2.AppStartNavigator;

import core.SessionPrefs;
import core.ViewUtils;

import com.airbnb.deeplinkdispatch.DeepLinkResult;

/**
 * This Activity exists solely to grab deep link Intents and pass them along to the
 * DeepLinkDispatch library.
 */
public class DeepLinkHandler extends Activity
{

  public static final int DEFAULT_FLAG = 0;

  public final void reportNotFound(@Nullable final Uri uri)
  {
    // Uri.EMPTY.compareTo compares string forms, so an empty Uri gets the same placeholder message
    // as a null one.
    final String message = uri == null || Uri.EMPTY.compareTo(uri) == 0 ? "No uri found" : uri.toString();
    Logger2.debug("Deeplink not found: " + message);
    ViewUtils.analytics.track(new UiEvent.DeeplinkNotFound(message));
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    if (intent == null)
    {
      reportNotFound(null);
      finish();
      return;
    }

    Uri incomingUri = intent.getData();
    if (incomingUri == null || Uri.EMPTY.compareTo(incomingUri) == 0)
    {
      reportNotFound(null);
      finish();
      return;
    }
    String host = intent.getData().getHost();
    if (TextUtils.isEmpty(host))
    {
      reportNotFound(incomingUri);
      finish();
      return;
    }

    // unless only the activity is to be opened, a code is verified or a SAML user is authenticated
    if (!intent.getBooleanExtra("justOpenActivity", false) && !host.equals("verifycode") && !host.equals("samlauthentication"))
    {
      // check if user is logged in
      SessionPrefs sessionPrefs = new SessionPrefs(this, getApplication());
      // An absent or empty loginToken counts as logged out.
      boolean loggedIn = !sessionPrefs.preferences.getString("loginToken", "").isEmpty();

      Intent gotoIntent = new Intent();
      // The routing intent carries flags for a new task that clears the current one.
      gotoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      // forward the proper intent depending on login status
      AppStartNavigator.startAppRouting(this, gotoIntent, loggedIn);

      // A logged-out user only gets the start routing, and the link is reported as not found
      // without its uri.
      if (!loggedIn)
      {
        reportNotFound(null);
        finish();
        return;
      }

    }

    Uri uri = intent.getData();
    Uri.Builder uriBuilder = uri.buildUpon();
    // Only the scheme changes: a link with scheme https and host trip becomes scheme roadmapp with
    // the same host, path and query, so the registry sees one scheme whatever arrived.
    uriBuilder.scheme("roadmapp");
    Uri managedUri = uriBuilder.build();
    // The rewritten data goes back onto this activity's own Intent because dispatchFrom reads the
    // Intent from the activity.
    intent.setData(managedUri);

    DeepLinkResult lastResult=null;
    try
    {
      DeepLinkDelegate deepLinkDelegate =
              new DeepLinkDelegate(new DeepLinkParser(), new DeepLinkRegistry());
      lastResult = deepLinkDelegate.dispatchFrom(this);
    }catch (NullPointerException e){
      Logger2.error(e);
    }
    // A null result also covers the caught exception, and the original incoming uri is reported
    // rather than the rewritten one.
    if (lastResult == null || !lastResult.isSuccessful())
    {
      reportNotFound(incomingUri);
    }
    finish();
  }

}
