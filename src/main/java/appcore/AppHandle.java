package appcore;

import android.content.Context;

/**
 * A named app instance ("[DEFAULT]" for the main one) and its application context. Once deleted,
 * checkNotDeleted() throws for every user of the handle.
 */
public class AppHandle {

    public final String name;
    public final Context context;
    private volatile boolean deleted;

    public AppHandle(String name, Context context) {
        this.name = name;
        this.context = context.getApplicationContext();
    }

    public void delete() {
        deleted = true;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("App " + name + " was deleted");
        }
    }
}
