/*
 * Reacts to consent changes by clearing the store from the owner's storeProvider when consent is
 * withdrawn; granting consent does nothing.
 */
package app.travel.mapping;

public final class ConsentChangeListener implements AppComponent.ConsentStateListener {
    public ConsentChangeListener(AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(boolean consented) {
        AppComponent owner = this.owner;
        if (!consented) {
            owner.storeProvider.get().clear();
        }
    }

    public final AppComponent owner;
}
