/*
 * An RxJava Function whose variant field picks its behaviour: variant 0 turns a List of stored
 * messages into a list of enterprise models, and any other value maps a single stored message.
 * Both paths get the mapper from the shared MessagesDataStore on each call.
 */
package app.local;

import com.ixsatix.travel.enterprise.model.MessageEnterpriseModel;


import java.util.ArrayList;
import java.util.List;

import app.database.stored.StoredMessage;
import io.reactivex.functions.Function;

public final class MessageMapper implements Function {
    /**
     * Fixed at construction; 0 selects the list path and every other int selects the single path.
     */
    public final int variant;
    public final MessagesDataStore dataStore;

    public MessageMapper(MessagesDataStore dataStore, int variant) {
        this.variant = variant;
        this.dataStore = dataStore;
    }

    @Override
    public final Object apply(Object input) {
        switch (variant) {
            case 0:
                {
                    // Maps stored messages, skipping those that cannot be mapped
                    MessagesDataStore dataStore = this.dataStore;
                    // The input must be a List; any other type fails the cast with
                    // ClassCastException.
                    Iterable storedMessages = (List) input;
                    ArrayList list = new ArrayList<>();
                    for (StoredMessage storedMessage : (Iterable<StoredMessage>) storedMessages) {
                        MessageEnterpriseModel model = dataStore.getMapper().toEnterpriseModel(storedMessage);
                        // Null results are dropped, so the returned list can be shorter than the
                        // input; for example, three stored messages with one unmappable give a
                        // two-element list in input order.
                        if (model == null) {
                            continue;
                        }
                        list.add(model);
                    }
                    return list;
                }
            default:
                {
                    // Maps a single stored message
                    MessagesDataStore dataStore = this.dataStore;
                    StoredMessage storedMessage = (StoredMessage) input;
                    // Unlike the list path, a null from the mapper is returned unchanged.
                    return dataStore.getMapper().toEnterpriseModel(storedMessage);
                }
        }
    }
}
