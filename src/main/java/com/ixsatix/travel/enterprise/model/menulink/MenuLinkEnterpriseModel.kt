/*
 * Immutable menu entry: label, icon, optional link targets, optional order, and a submenu flag.
 */
package com.ixsatix.travel.enterprise.model.menulink

data class MenuLinkEnterpriseModel(
    val iconUrl: String,
    val label: String,
    val punchout: String?,
    val url: String?,
    val order: Int?,
    val isSubMenu: Boolean
)
