package app.icons

import javax.inject.Inject

/**
 * Injected into PromotionElementMapper beside its other factories; the mapping itself is done in
 * the mapper.
 */
class PromotionIconFactory @Inject constructor()
