package crashreports;

import appcore.AppHandle;

import com.ixsatix.travel.AppCustomization;

import crashcollection.CollectionSettings;
import crashcollection.CrashlyticsController;

/**
 * Process-wide crash reporting entry, made on first use for the default app; the Application must
 * have started by then.
 */
public class CrashlyticsProvider {

    private static CrashlyticsProvider instance;

    public final CrashlyticsController controller;

    private CrashlyticsProvider(CrashlyticsController controller) {
        this.controller = controller;
    }

    public static synchronized CrashlyticsProvider getInstance() {
        if (instance == null) {
            AppHandle app = new AppHandle("[DEFAULT]", AppCustomization.Companion.getInstance());
            instance = new CrashlyticsProvider(new CrashlyticsController(new CollectionSettings(app)));
        }
        return instance;
    }
}
