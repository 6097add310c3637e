package airlines;

import java.util.List;

import io.reactivex.functions.Function;
import promotion.GetSuggestedPromotionLocationsUseCase;

/**
 * Stores the promotions fetched for a banner's offline data (app.mapping2.ResultMapper kind 17
 * builds kind 7).
 */
public final class PlacesAirlinesMapper implements Function {
    public final Object captured;
    public final int kind;

    public PlacesAirlinesMapper(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object apply(Object object) {
        return ((GetSuggestedPromotionLocationsUseCase) this.captured).promotionRepository.save((List) object);
    }
}
