package ui.component

/**
 * One entry per component kind. The ordinal is used as the list view type, and the adapters keep
 * their holder types in values() order, so entries should only be appended.
 */
enum class ComponentType {
    Text,
    Card,
    Space,
    Button,
    SearchField,
    DateField,
    TextButton,
    ChipGroup,
    Chip,
    SegmentedButton,
    ComponentList,
    PrireTroLoading,
    PrireTroRoute,
    PrireTroSegment,
    PrireTroSegmentTransfer,
    Divider,
    Icon,
    Image,
    ContextualError,
    CalendarEvent,
    CalendarDayHeader,
    Checkbox,
    Shadow
}
