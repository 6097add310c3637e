package app.network

import app.element.ElementType
import javax.inject.Inject

class ComponentTypeMapper @Inject constructor() {

    /**
     * ElementDeserializer's case number for each ElementType, indexed by ordinal. The cases follow
     * the enum order except that Alert (14) comes before Spacing (15).
     */
    object WhenMappings {
        @JvmField
        val elementTypeOrdinals: IntArray = IntArray(ElementType.values().size).also { cases ->
            listOf(
                ElementType.Banners, ElementType.Divider, ElementType.Header, ElementType.Image,
                ElementType.List, ElementType.Paragraph, ElementType.TabBar, ElementType.Title,
                ElementType.Grid, ElementType.Tag, ElementType.VerticalStack, ElementType.Icon,
                ElementType.SearchBar, ElementType.Alert, ElementType.Spacing, ElementType.Button,
                ElementType.RadialRating, ElementType.ScaleRating
            ).forEachIndexed { index, type -> cases[type.ordinal] = index + 1 }
        }
    }
}
