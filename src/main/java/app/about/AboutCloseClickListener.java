/*
 * Click handler that finishes the AboutActivity passed to its constructor, closing that screen
 * from whatever view it is attached to.
 */
package app.about;

import android.view.View;

import com.ixsatix.travel.more.AboutActivity;

public class AboutCloseClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public AboutCloseClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
