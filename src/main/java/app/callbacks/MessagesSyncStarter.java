package app.callbacks;

import javax.inject.Inject;

/**
 * Injected into the Application and held there for the process lifetime; it has no members the
 * app calls.
 */
public class MessagesSyncStarter {

    @Inject
    public MessagesSyncStarter() {
    }
}
