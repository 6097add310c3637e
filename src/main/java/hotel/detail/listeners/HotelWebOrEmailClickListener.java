/*
 * Click handler on the hotel detail screen whose action is chosen by clickType. With 0, value is a
 * website URL that opens in WebActivity. With any other clickType, value is an e-mail address, and
 * the handler offers a chooser of apps to send to it. Both branches track their event before
 * starting the intent.
 */
package hotel.detail.listeners;

import android.content.Intent;
import android.view.View;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity;
import com.ixsatix.travel.mobileui.web.WebActivity;

import app.timeline7.UiEvent;

import pagetransform.IntentLauncher;

public final class HotelWebOrEmailClickListener implements View.OnClickListener {
    public final HotelDetailActivity activity;
    public final int clickType;
    public final String value;

    public HotelWebOrEmailClickListener(HotelDetailActivity activity, String value, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0: {
                // value holds the website url
                activity.getTracker().track(UiEvent.HotelWebsiteClicked.INSTANCE);
                Intent intent = new Intent(activity, WebActivity.class);
                // The label extra is set to null explicitly, unlike the fallback in
                // CylafenTabClickListener, which passes "Cylafen".
                intent.putExtra("label", (String) null);
                intent.putExtra("url", value);
                IntentLauncher.start(activity, intent);
                return;
            }
            default: {
                // value holds the e-mail address
                activity.getTracker().track(UiEvent.EmailHotelClicked.INSTANCE);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // EXTRA_EMAIL expects an array of recipients, so the single address is wrapped in
                // a one-element array.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{value});
                // The chooser lets the user pick the sending app, and its title comes from the
                // email string resource.
                Intent chooser = Intent.createChooser(intent, activity.getString(R.string.email));
                IntentLauncher.start(activity, chooser);
                return;
            }
        }
    }
}
