/*
 * Holds several conversion functions in one Function class, and an int index fixed at construction
 * picks which one runs. Each static instance pins one index, and apply switches on it, casts the
 * incoming value and transforms it. The cases filter lists into pairs, map list emptiness to
 * DeeplinkResult, unwrap wrapper objects and wrap an Integer in a one-item Flowable. Others take
 * the first place id of a NearbyResponse, turn a Throwable into a worker failure, or log it and
 * return an empty list. Callers must pass the type the chosen case casts to, or a
 * ClassCastException follows.
 */
package app.di;

import android.util.Log;

import androidx.work.ListenableWorker;

import app.trip.model.TripItemMeetingModel;

import io.reactivex.Flowable;

import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel;

import directions.NearbyResponse;

import app.values.ValueWrapper;


import app.functions.DeeplinkResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import io.reactivex.internal.operators.flowable.FlowableJust;

import app.items.ItemsWrapper;
import io.reactivex.functions.Function;

/**
 * Набор функций преобразования, выбираемых по индексу
 */
public final class ResultMapper implements Function {
    /**
     * Выбирает из списка только TripItemMeetingModel и преобразует их в пары
     * (externalId, startDateTime), пропуская элементы без externalId
     */
    public static final ResultMapper suggestionsMapper = new ResultMapper(0);
    /**
     * Возвращает DeeplinkResult.Allowed, если список tripItems не пуст, иначе DeeplinkResult.Denied
     */
    public static final ResultMapper tripItemsAllowed = new ResultMapper(1);
    /**
     * Возвращает список без изменений
     */
    public static final ResultMapper suggestionCallList = new ResultMapper(2);
    /**
     * Извлекает модель предложения из пары
     */
    public static final ResultMapper suggestionModelExtractor = new ResultMapper(3);
    /**
     * Возвращает список без изменений
     */
    public static final ResultMapper suggestionIdExtractor = new ResultMapper(4);
    /**
     * Извлекает элементы из ItemsWrapper
     */
    public static final ResultMapper suggestionListMapper = new ResultMapper(5);
    /**
     * Index 6 emits the given Integer once as a single-item Flowable; indices 8 and 9 do the same.
     */
    public static final ResultMapper retryCountMapper = new ResultMapper(6);
    /**
     * Возвращает placeId первого результата или null
     */
    public static final ResultMapper retryCountMapperAlt = new ResultMapper(7);
    /**
     * Index 8 takes the same path as index 6 and returns a single-item Flowable of the Integer.
     */
    public static final ResultMapper suggestionNameExtractor = new ResultMapper(8);
    /**
     * Index 9 also returns a single-item Flowable of the Integer, just as index 6 does.
     */
    public static final ResultMapper retryCountMapperThird = new ResultMapper(9);
    /**
     * Index 10 turns any Throwable into ListenableWorker.Result.failure() and discards the error
     * itself.
     */
    public static final ResultMapper deleteMessagesErrorMapper = new ResultMapper(10);
    /**
     * Index 11 behaves exactly like index 10.
     */
    public static final ResultMapper readMessagesErrorMapper = new ResultMapper(11);
    /**
     * Index 12 unwraps a ValueWrapper and returns its value.
     */
    public static final ResultMapper attachmentExtractor = new ResultMapper(12);
    /**
     * Index 13 has no case of its own, so it falls to default, which logs the Throwable and
     * returns an empty list; any other unmatched index ends there too.
     */
    public static final ResultMapper logErrorMapper = new ResultMapper(13);

    /**
     * Selects the switch branch in apply and never changes after construction.
     */
    public final int index;

    public ResultMapper(int index) {
        this.index = index; // сохранение индекса сопоставителя
    }

    /**
     * Выполняет функцию преобразования
     */
    @Override
    public final Object apply(Object value) {
        String result;
        switch (index) {
            case 0: {
                // A null list throws on iteration; the output is a new list that keeps the input
                // order of the meetings.
                List<?> items = (List<?>) value;
                List<TripItemMeetingModel> meetings = new ArrayList<>();

                for (Object item : items) {
                    if (item instanceof TripItemMeetingModel) {
                        meetings.add((TripItemMeetingModel) item);
                    }
                }

                List<Object> pairs = new ArrayList<>();
                for (TripItemMeetingModel item : meetings) {
                    String id = item.getExternalId();
                    // A null pair marks a missing externalId, so for [meeting "a", other item,
                    // meeting with null id] the result is just [("a", start)].
                    kotlin.Pair pair = id != null ? new kotlin.Pair<>(id, item.getStartDateTime()) : null;
                    if (pair == null) {
                        continue;
                    }
                    pairs.add(pair);
                }

                return pairs;
            }
            case 1: {
                List<?> tripItems = (List<?>) value;
                return !tripItems.isEmpty() ? DeeplinkResult.Allowed : DeeplinkResult.Denied;
            }
            case 2: {
                List<?> phoneNumbers = (List<?>) value;
                return phoneNumbers;
            }
            case 3: {
                kotlin.Pair tripItems1 = (kotlin.Pair) value;
                // Only the first element of the pair is kept; if it is not a
                // PriteTroEnterpriseModel the cast throws.
                PriteTroEnterpriseModel suggestion = (PriteTroEnterpriseModel) tripItems1.getFirst();
                return suggestion;
            }
            case 4: {
                List<?> trips = (List<?>) value;
                return trips;
            }
            case 5: {
                ItemsWrapper wrapper = (ItemsWrapper) value;
                return wrapper.getItems();
            }
            case 6: {
                Integer retryCount = (Integer) value;
                int i = Flowable.bufferSize();
                // The Flowable emits retryCount once and then completes.
                return new FlowableJust<>(retryCount);
            }
            case 7: {
                NearbyResponse response = (NearbyResponse) value;
                List<NearbyResponse.Result> results = response.getResults();
                // Starts as null, so a null results list, an empty list or a null first entry all
                // give null; for [r1 with placeId "p", r2] the result is "p".
                result = null;
                if (results != null) {
                    NearbyResponse.Result suggestionModel = (NearbyResponse.Result) CollectionsKt.getOrNull(results, 0);
                    if (suggestionModel != null) {
                        result = suggestionModel.getPlaceId();
                    }
                }
                return result;
            }
            case 8: {
                Integer retryCount1 = (Integer) value;
                int i2 = Flowable.bufferSize();
                return new FlowableJust<>(retryCount1);
            }
            case 9: {
                Integer retryCount2 = (Integer) value;
                int i3 = Flowable.bufferSize();
                return new FlowableJust<>(retryCount2);
            }
            case 10: {
                final Throwable throwable = (Throwable) value;
                // The error is not inspected, so every Throwable maps to the same failure.
                return ListenableWorker.Result.failure();
            }
            case 11: {
                final Throwable throwable = (Throwable) value;
                return ListenableWorker.Result.failure();
            }
            case 12: {
                ValueWrapper valueWrapper = (ValueWrapper) value;
                return valueWrapper.getValue();
            }
            default: {
                // Logs the Throwable's toString under the tag DEBUG; a non-Throwable value would
                // fail this cast.
                final Throwable throwable = (Throwable) value;
                Log.w("DEBUG", "Lyft: " + throwable);
                return CollectionsKt.emptyList();
            }
        }
    }
}
