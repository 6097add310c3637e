/*
 * Click handler on the hotel detail screen whose action depends on clickType, which is fixed at
 * construction.
 */
package hotel.detail.listeners;

import android.content.Intent;
import android.view.View;

import com.ixsatix.travel.mobileui.carbonFootprint.CarbonFootprintActivity;
import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity;

import pagetransform.IntentLauncher;

public final class HotelCarbonFootprintClickListener implements View.OnClickListener {
    public final HotelDetailActivity activity;
    public final int clickType;

    public HotelCarbonFootprintClickListener(HotelDetailActivity hotelDetailActivity, int i) {
        this.clickType = i;
        this.activity = hotelDetailActivity;
    }

    @Override
    public final void onClick(View v) {
        // A clickType of 0 hands the click to the presenter's onAction(). Any other value, not
        // just 1, opens CarbonFootprintActivity.
        switch (clickType) {
            case 0:
                activity.getHotelPresenter().onAction();
                return;
            default:
                Intent intent = new Intent().setClass(activity, CarbonFootprintActivity.class);
                IntentLauncher.start(activity, intent);
                return;
        }
    }
}
