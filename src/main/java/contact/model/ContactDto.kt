package contact.model

/**
 * One contact supplier narrowed to a single country and language: the first matching contact
 * info and the texts of the matching questions.
 */
data class ContactDto(
    val id: Int,
    val name: String,
    val logoUrl: String,
    val description: String?,
    val contactInfo: ContactInfo,
    val questions: List<String>
) {
    /**
     * The ways to reach the supplier in countryCode; any of them may be missing.
     */
    data class ContactInfo(
        val countryCode: String,
        val deepLink: String?,
        val afterHoursText: String?,
        val phone: String?,
        val phoneAfterHours: String?,
        val mail: String?,
        val website: String?,
        val chatBot: String?
    )
}
