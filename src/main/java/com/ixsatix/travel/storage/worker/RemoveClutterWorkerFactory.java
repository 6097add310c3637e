/*
 * Turns two database providers into a RemoveClutterWorker.Factory. Each get call asks the trips
 * provider and then the public transport provider for a database, and passes both to a new
 * factory.
 */
package com.ixsatix.travel.storage.worker;

import com.ixsatix.travel.storage.db.publictransport.PublicTransportDatabase;
import com.ixsatix.travel.storage.db.trips.TripsDatabase;

import javax.inject.Provider;

public final class RemoveClutterWorkerFactory implements Provider {
    public final Provider<TripsDatabase> tripsDatabaseProvider;
    public final Provider<PublicTransportDatabase> publicTransportDatabaseProvider;

    public RemoveClutterWorkerFactory(Provider<TripsDatabase> provider, Provider<PublicTransportDatabase> provider2) {
        this.tripsDatabaseProvider = provider;
        this.publicTransportDatabaseProvider = provider2;
    }

    /**
     * Both providers are queried on every call rather than once in the constructor, so each
     * factory receives whatever the providers yield at that moment.
     */
    @Override
    public RemoveClutterWorker.Factory get() {
        TripsDatabase tripsDatabase = this.tripsDatabaseProvider.get();
        PublicTransportDatabase publicTransportDatabase = this.publicTransportDatabaseProvider.get();
        return new RemoveClutterWorker.Factory(tripsDatabase, publicTransportDatabase);
    }
}
