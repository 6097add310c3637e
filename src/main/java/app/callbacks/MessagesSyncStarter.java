package app.callbacks;

import android.content.Context;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import com.ixsatix.travel.worker.UpdateMessagesWorker;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;

/**
 * Injected into the Application at start: schedules the background refresh of the messages,
 * UpdateMessagesWorker, every 15 minutes (WorkManager's shortest period) while a network is
 * connected; the worker fails without a signed-in user and runs again at the next period.
 */
public class MessagesSyncStarter {

    @Inject
    public MessagesSyncStarter(Context context) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(UpdateMessagesWorker.class, 15, TimeUnit.MINUTES)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("UpdateMessagesWorker", ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
