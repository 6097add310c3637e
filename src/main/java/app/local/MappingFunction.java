/*
 * One Rx Function class whose kind picks among eight mappings, each casting source to a different
 * store or controller type. Kinds 0, 1 and 3 turn stored lists into enterprise lists and drop null
 * results. Kinds 2 and 4 map a single row, kind 5 maps inside an Optional, and kind 6 maps the
 * first item of a list. Any other kind builds a message sync completable. kind and source must be
 * paired at construction, because a mismatch throws ClassCastException on the first apply.
 */
package app.local;

import com.ixsatix.travel.enterprise.model.ContactSupplierEnterpriseModel;
import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel;
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType;

import app.messages2.MessageSyncController;
import app.database.stored.StoredContactSupplier;
import app.database.stored.StoredCustomPlaceFilter;
import app.database.stored.StoredFrequentPlace;
import app.database.stored.StoredMenuLink;
import app.database.stored.StoredMessage;
import app.database.stored.StoredQuadeLin;
import app.database.stored.StoredUserPreferences;
import app.functions.GetMessagesUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import kotlin.collections.CollectionsKt;

import org.joda.time.DateTime;
import io.reactivex.functions.Function;

public final class MappingFunction implements Function {
    public final int kind;
    /**
     * The runtime type must match kind: for example, kind 2 needs a FrequentPlaceLocalStore and
     * kind 7 a MessageSyncController.
     */
    public final Object source;

    public MappingFunction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    // kind selects which store's mapping this instance performs
    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                ContactLocalStore contactLocalStore = (ContactLocalStore) this.source;
                List list = (List) input;
                ArrayList result = new ArrayList<>();
                // Input order is kept and null mapper results are skipped; an empty list gives an
                // empty ArrayList.
                for (StoredContactSupplier stored : (Iterable<StoredContactSupplier>) list) {
                    ContactSupplierEnterpriseModel model = contactLocalStore.getMapper().toEnterpriseModel(stored);
                    if (model != null) {
                        result.add(model);
                    }
                }
                return result;
            }
            case 1: {
                CustomPlacesLocalStore customPlacesLocalStore = (CustomPlacesLocalStore) this.source;
                List list = (List) input;
                ArrayList result = new ArrayList<>();
                for (StoredCustomPlaceFilter stored : (Iterable<StoredCustomPlaceFilter>) list) {
                    // This branch uses the store's filter mapper, not its place mapper, so it
                    // yields CustomFilter objects.
                    PlaceEnterpriseType.CustomFilter filter = customPlacesLocalStore.getFilterMapper().toEnterpriseModel(stored);
                    if (filter != null) {
                        result.add(filter);
                    }
                }
                return result;
            }
            case 2: {
                FrequentPlaceLocalStore frequentPlaceLocalStore = (FrequentPlaceLocalStore) this.source;
                StoredFrequentPlace storedFrequentPlace = (StoredFrequentPlace) input;
                // Single row with no null check; the mapper's result, null or not, is returned as
                // is.
                return frequentPlaceLocalStore.getMapper().toEnterpriseModel(storedFrequentPlace);
            }
            case 3: {
                MenuLinkDataStore menuLinkDataStore = (MenuLinkDataStore) this.source;
                List storedList = (List) input;
                ArrayList result = new ArrayList<>();
                for (StoredMenuLink stored : (Iterable<StoredMenuLink>) storedList) {
                    MenuLinkEnterpriseModel model = menuLinkDataStore.getMapper().toEnterpriseModel(stored);
                    if (model != null) {
                        result.add(model);
                    }
                }
                return result;
            }
            case 4: {
                MessagesDataStore messagesDataStore = (MessagesDataStore) this.source;
                StoredMessage storedMessage = (StoredMessage) input;
                return messagesDataStore.getMapper().toEnterpriseModel(storedMessage);
            }
            case 5: {
                QuadeLinLocalDataStoreImpl quadeLinLocalDataStoreImpl = (QuadeLinLocalDataStoreImpl) this.source;
                Optional optional = (Optional) input;
                Optional result;
                // An empty Optional stays empty without calling the mapper. A present row that
                // maps to null also ends as empty, through ofNullable.
                if (optional.isPresent()) {
                    Object stored = optional.get();
                    result = Optional.ofNullable(quadeLinLocalDataStoreImpl.getMapper().toEnterpriseModel((StoredQuadeLin) stored));
                } else {
                    result = Optional.empty();
                }
                return result;
            }
            case 6: {
                UserPreferencesLocalStore userPreferencesLocalStore = (UserPreferencesLocalStore) this.source;
                List list = (List) input;
                // Only the first preferences row is used; an empty list passes null to the mapper.
                return userPreferencesLocalStore.getMapper().toEnterpriseModel((StoredUserPreferences) CollectionsKt.firstOrNull(list));
            }
            // Any kind outside 0 to 6, such as 7 or -1, lands here and needs a
            // MessageSyncController as source.
            default: {
                MessageSyncController messageSyncController = (MessageSyncController) this.source;
                // This timestamp may be null, and then the use case gets null Params instead of a
                // start time.
                DateTime messagesLastUpdatedTimestamp = messageSyncController.preferences.getMessagesLastUpdatedTimestamp();
                // fetch from one hour before the last update
                DateTime since = messagesLastUpdatedTimestamp == null ? null : messagesLastUpdatedTimestamp.minusHours(1);
                // For example, a stored time of 10:30 gives Params with 09:30; a null time passes
                // null Params.
                return messageSyncController.messageStore.buildUseCaseCompletable(since == null ? null : new GetMessagesUseCase.Params(since));
            }
        }
    }
}
