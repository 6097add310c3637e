/*
 * Click handler that closes the description screen it was built with and replaces the default exit
 * transition with a stay and slide-to-bottom animation pair.
 */
package app.notes;

import android.view.View;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.detailviews.DescriptionActivity;

public class DescriptionCloseListener implements View.OnClickListener {

    public final DescriptionActivity activity;

    public DescriptionCloseListener(DescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
        // Called right after finish so the closing activity leaves with these two animations
        // instead of the system default.
        this.activity.overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom);
    }
}
