package app.contact.response

import dl.c

/**
 * Data model which contains the contact information of suppliers and an emergency text.
 */
data class ContactResponseModel(
    @c("contact") val contact: Contact? = null,
    @c("emergency") val emergency: String? = null
) {

    /**
     * Every property and every list element is nullable at each level, so callers must handle
     * absent values anywhere in the tree.
     */
    data class Contact(
        @c("suppliers") val suppliers: List<Supplier?>? = null
    ) {

        data class Supplier(
            @c("id") val id: Int? = null,
            @c("name") val name: String? = null,
            @c("logoUrl") val logoUrl: String? = null,
            @c("description") val description: String? = null,
            @c("contactInfo") val contactInfo: List<ContactInfo?>? = null,
            @c("questions") val questions: List<Question?>? = null
        ) {

            /**
             * One set of ways to reach a supplier. Each channel is optional and independent of the
             * others.
             */
            data class ContactInfo(
                @c("officeLocation") val officeLocation: String? = null,
                @c("deepLink") val deepLink: String? = null,
                @c("afterHoursText") val afterHoursText: String? = null,
                @c("phone") val phone: String? = null,
                @c("phoneAfterHours") val phoneAfterHours: String? = null,
                @c("mail") val mail: String? = null,
                @c("website") val website: String? = null,
                @c("chatBot") val chatBot: String? = null
            )

            /**
             * A question text paired with the language it is written in.
             */
            data class Question(
                @c("language") val language: String? = null,
                @c("question") val question: String? = null
            )
        }
    }
}
