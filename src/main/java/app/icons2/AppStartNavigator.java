package app.icons2;

import android.content.Context;
import android.content.Intent;

import com.ixsatix.travel.mobileui.introduction.IntroductionActivity;
import com.ixsatix.travel.mobileui.timeline.TimelineActivity;

/**
 * Opens the first screen after start-up or a deep link.
 */
public final class AppStartNavigator {

    private AppStartNavigator() {
    }

    /**
     * Starts the timeline for a signed-in user, otherwise the introduction, which picks the
     * sign-in route from its settings. The caller's intent is used as given, so its flags and
     * extras are kept; only its target class is set here.
     */
    public static void startAppRouting(Context context, Intent intent, boolean loggedIn) {
        intent.setClass(context, loggedIn ? TimelineActivity.class : IntroductionActivity.class);
        context.startActivity(intent);
    }
}
