/*
 * Injectable class with no members that the injector creates without arguments.
 */
package app.promotion.mapper

import javax.inject.Inject

class PromotionListFactory @Inject constructor()
