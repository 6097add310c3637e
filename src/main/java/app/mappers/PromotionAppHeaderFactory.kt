package app.mappers

import javax.inject.Inject

/**
 * Injected into PromotionElementMapper beside its other factories; the mapping itself is done in
 * the mapper.
 */
class PromotionAppHeaderFactory @Inject constructor()
