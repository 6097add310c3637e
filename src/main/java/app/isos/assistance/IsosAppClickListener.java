/*
 * Handles the taps of the ISOS assistance screen. Code 0 closes the activity, and every other code
 * opens the ISOS app or, when it is not installed, its store listing. Each intent started here
 * gets FLAG_ACTIVITY_NEW_TASK first.
 */
package app.isos.assistance;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.icons2.PackageUtils;
import com.ixsatix.travel.contact.isos.ContactIsosAssistanceActivity;

/** Click listener of the ISOS assistance screen; {@code type} selects the action. */
public final class IsosAppClickListener implements View.OnClickListener {
  public final int type;
  public final ContactIsosAssistanceActivity activity;

  public IsosAppClickListener(ContactIsosAssistanceActivity contactIsosAssistanceActivity, int i) {
    this.type = i;
    this.activity = contactIsosAssistanceActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        // Code 0 closes this screen.
        this.activity.finish();
        return;
      default:
        {
          Context context = this.activity;
          if (!TextUtils.isEmpty("com.infostretch.iSOSAndroid")) {
            // Launches the ISOS app when installed, otherwise opens its store page
            if (PackageUtils.isAppInstalled(context, "com.infostretch.iSOSAndroid")) {
              // getLaunchIntentForPackage returns null when the package has no launcher entry; in
              // that case the tap does nothing.
              Intent launchIntentForPackage = context.getPackageManager()
                  .getLaunchIntentForPackage("com.infostretch.iSOSAndroid");
              if (launchIntentForPackage != null) {
                try {
                  launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(launchIntentForPackage);
                } catch (ActivityNotFoundException ignored) {
                  // nothing to launch
                }
              }
            } else {
              // The market scheme needs a store app to handle it; when none is present, the
              // ActivityNotFoundException leads to the web listing below.
              try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.infostretch.iSOSAndroid"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
              } catch (ActivityNotFoundException notFound) {
                // Web fallback for devices without a store app, using the same package id as the
                // market URI.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.infostretch.iSOSAndroid"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
              }
            }
          }
          return;
        }
    }
  }
}
