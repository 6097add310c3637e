package app.aboutinfo

import app.items.ItemsWrapper
import com.google.gson.annotations.SerializedName

/**
 * The merchant's about file for one language; the app shows its text.
 */
data class AboutResponse(
    @SerializedName("text")
    override val items: String?
) : ItemsWrapper<String?>
