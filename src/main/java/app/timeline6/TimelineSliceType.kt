/*
 * Lists the kinds of timeline slice. The slices shown build their ids by appending a constant's
 * name, so renaming a constant changes those ids.
 */
package app.timeline6

enum class TimelineSliceType {
    Image,
    TopDestinationCityImage,
    IconType,
    Time,
    SingleColumn,
    DualColumn,
    IconChain,
    TransportSuggestion,
    Minovo,
    ZentaRel,
    SectionHeader,
    Invisible,
    LegacyBanner,
    EmptyUpcomingTimeline,
    EmptyHistoryTimeline,
    SingleButton,
    Spacing,
    Layover,
    Button,
    Banner,
    RoundedTime,
    IconTitle,
    Navigation,
    Search,
    RoundedFooter,
    IconTextAction, Survey
}
