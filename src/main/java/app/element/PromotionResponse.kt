/*
 * Gson model of a promotion payload: template, content, background color and analytics title
 * strings plus a list of Element entries, each exposing a type.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class PromotionResponse(
    @SerializedName("templateId") val templateId: String?,
    @SerializedName("contentId") val contentId: String?,
    @SerializedName("backgroundColor") val backgroundColor: String?,
    @SerializedName("analyticsTitle") val analyticsTitle: String?,
    @SerializedName("elements") val elements: List<Element>?
)
