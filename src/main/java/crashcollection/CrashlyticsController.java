package crashcollection;

/**
 * Crash reporting core: holds the collection settings that decide whether reports are collected.
 */
public class CrashlyticsController {

    public final CollectionSettings collectionSettings;

    public CrashlyticsController(CollectionSettings collectionSettings) {
        this.collectionSettings = collectionSettings;
    }
}
