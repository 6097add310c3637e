package menu

import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel

/**
 * Orders menu links by their order value, ascending; links without an order come last.
 */
class MenuLinkComparator : Comparator<MenuLinkEnterpriseModel> {
    override fun compare(o1: MenuLinkEnterpriseModel, o2: MenuLinkEnterpriseModel): Int =
        compareValues(o1.order ?: Int.MAX_VALUE, o2.order ?: Int.MAX_VALUE)
}
