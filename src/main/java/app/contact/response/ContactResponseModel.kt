/*
 * Describes the Gson JSON shape of a contact response, with suppliers nested under a contact
 * object and each supplier carrying contact channels and questions. Every field is nullable with a
 * null default, so any key may be absent and readers must null-check at each level, including the
 * list entries themselves.
 */
package app.contact.response

import com.google.gson.annotations.SerializedName

/**
 * Data model which contains the contact information of suppliers and an emergency text.
 */
data class ContactResponseModel(
    @SerializedName("contact") val contact: Contact? = null,
    @SerializedName("emergency") val emergency: String? = null
) {

    /**
     * Wrapper whose only field is the supplier list; both the list and each of its entries may be
     * null.
     */
    data class Contact(
        @SerializedName("suppliers") val suppliers: List<Supplier?>? = null
    ) {

        /**
         * One supplier with its own contact channels and questions; both lists and their entries
         * may be null.
         */
        data class Supplier(
            @SerializedName("id") val id: Int? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("logoUrl") val logoUrl: String? = null,
            @SerializedName("description") val description: String? = null,
            @SerializedName("contactInfo") val contactInfo: List<ContactInfo?>? = null,
            @SerializedName("questions") val questions: List<Question?>? = null
        ) {

            /**
             * One way to reach a supplier; each channel is an independent optional string, so any
             * combination of them can be present.
             */
            data class ContactInfo(
                @SerializedName("officeLocation") val officeLocation: String? = null,
                @SerializedName("deepLink") val deepLink: String? = null,
                @SerializedName("afterHoursText") val afterHoursText: String? = null,
                @SerializedName("phone") val phone: String? = null,
                @SerializedName("phoneAfterHours") val phoneAfterHours: String? = null,
                @SerializedName("mail") val mail: String? = null,
                @SerializedName("website") val website: String? = null,
                @SerializedName("chatBot") val chatBot: String? = null
            )

            data class Question(
                @SerializedName("language") val language: String? = null,
                @SerializedName("question") val question: String? = null
            )
        }
    }
}
