/*
 * Click handler on the hotel detail screen that reads value in one of two ways, chosen by
 * clickType. With 0, value is a trip item id and the handler opens the survey screen. With any
 * other clickType, value is a phone number and the handler opens the dialer.
 */
package hotel.detail.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity;
import com.ixsatix.travel.mobileui.survey.SurveyQuestionActivity;

import app.timeline7.UiEvent;

import pagetransform.IntentLauncher;

public final class HotelTripItemClickListener implements View.OnClickListener {
    public final HotelDetailActivity activity;
    public final int clickType;
    public final String value;

    public HotelTripItemClickListener(HotelDetailActivity activity, String value, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0: {
                // value holds the trip item id
                Intent intent = new Intent().setClass(activity, SurveyQuestionActivity.class);
                intent.putExtra("tripItemId", value);
                IntentLauncher.start(activity, intent);
                // For rating, the event is tracked after the activity starts.
                activity.getTracker().track(UiEvent.RateHotelClicked.INSTANCE);
                return;
            }
            default: {
                // value holds the phone number
                activity.getTracker().track(UiEvent.CallHotelClicked.INSTANCE);
                String phoneUri = "tel:" + value;
                // ACTION_DIAL only fills the number into the dialer and places no call. For
                // example, a value of "123" becomes the URI "tel:123".
                IntentLauncher.start(activity, new Intent(Intent.ACTION_DIAL, Uri.parse(phoneUri)));
                return;
            }
        }
    }
}
