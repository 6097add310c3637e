/*
 * Holds one spinner entry: the language's name in its own language, its name in the device
 * language, and its code. Equality and hashing cover all three fields, with a null translation
 * hashing to 0. `toString` labels the item LanguageViewModel.
 */
package address.dialog

class LanguageItem(
    val originalLanguage: String,
    val translatedLanguage: String?,
    val languageCode: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageItem) return false
        if (originalLanguage != other.originalLanguage) return false
        if (translatedLanguage != other.translatedLanguage) return false
        if (languageCode != other.languageCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = originalLanguage.hashCode()
        result = 31 * result + (translatedLanguage?.hashCode() ?: 0)
        result = 31 * result + languageCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "LanguageViewModel(languageOriginal=$originalLanguage, languageTranslated=$translatedLanguage, languageCode=$languageCode)"
    }
}
