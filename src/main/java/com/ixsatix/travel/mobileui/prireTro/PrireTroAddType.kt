package com.ixsatix.travel.mobileui.prireTro

/**
 * How a chosen ground transport route goes to the timeline: as a new item, or replacing the route
 * of an existing item (the "tripItemId" argument).
 */
enum class PrireTroAddType {
    AddNew,
    Replan
}
