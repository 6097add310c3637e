/*
 * Holds a settable PromotionElementMapper; reading item before assignment throws
 * UninitializedPropertyAccessException.
 */
package app.promotion.mapper

import javax.inject.Inject

class ItemHolder @Inject constructor() {

    lateinit var item: PromotionElementMapper

}
