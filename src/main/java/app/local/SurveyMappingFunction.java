/*
 * Rx Function that turns stored surveys into SurveyEnterpriseModel objects through the
 * SurveyLocalStore's mapper. The input is either a single survey inside an Optional or a list of
 * surveys.
 */
package app.local;

import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel;

import app.database.stored.StoredSurvey;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import io.reactivex.functions.Function;

public final class SurveyMappingFunction implements Function {
    public final int kind;
    public final SurveyLocalStore store;

    public SurveyMappingFunction(SurveyLocalStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    // kind 0 maps one optional survey, any other kind maps a list
    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                SurveyLocalStore surveyLocalStore = this.store;
                Optional optional = (Optional) input;
                Optional result;
                // An empty Optional skips the mapper, and a present survey that maps to null also
                // ends as empty, so the result is never an Optional holding null.
                if (optional.isPresent()) {
                    Object stored = optional.get();
                    result = Optional.ofNullable(surveyLocalStore.getMapper().toEnterpriseModel((StoredSurvey) stored));
                } else {
                    result = Optional.empty();
                }
                return result;
            }
            default: {
                SurveyLocalStore surveyLocalStore = this.store;
                List list = (List) input;
                ArrayList result = new ArrayList<>();
                // Order is kept and null results are dropped: [s1, s2] with s2 mapping to null
                // gives [S1]. An empty input list gives a new empty list, and a null list throws
                // NullPointerException when the loop starts.
                for (StoredSurvey stored : (Iterable<StoredSurvey>) list) {
                    SurveyEnterpriseModel enterprise = surveyLocalStore.getMapper().toEnterpriseModel(stored);
                    if (enterprise != null) {
                        result.add(enterprise);
                    }
                }
                return result;
            }
        }
    }
}
