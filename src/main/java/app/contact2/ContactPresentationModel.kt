/*
 * Groups one contact's logo, contact details and questions under a fixed id; the logo, details and
 * question list are vars, so each can be replaced while the id stays the same.
 */
package app.contact2

data class ContactPresentationModel(
    val id: Int,
    var logo: ContactLogo,
    var contactInfo: ContactInfo,
    var questions: List<Question>
) {
    data class ContactLogo(
        val id: Int,
        val name: String,
        val logoUrl: String
    )

    /**
     * Every channel field here is nullable, so any of them may be absent and each must be
     * null-checked before use.
     */
    data class ContactInfo(
        val id: Int,
        val name: String,
        val description: String?,
        val deepLink: String?,
        val afterHoursText: String?,
        val phone: String?,
        val phoneAfterHours: String?,
        val mail: String?,
        val website: String?,
        val chatBot: String?
    )

    data class Question(
        val id: Int,
        val question: String,
        val supplier: String
    )
}
