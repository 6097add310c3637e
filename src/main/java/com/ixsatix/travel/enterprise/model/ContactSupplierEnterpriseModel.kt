/*
 * Immutable supplier record with a logo, an optional description, per-country contact entries and
 * language-tagged questions.
 */
package com.ixsatix.travel.enterprise.model

data class ContactSupplierEnterpriseModel(
    val id: Int,
    val name: String,
    val logoUrl: String,
    val description: String?,
    val contactInfo: List<ContactInfo>,
    val questions: List<Question>
) {
    /**
     * One entry per country code; every channel besides the code is nullable, so callers must
     * handle absent values.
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

    /**
     * Question text paired with its language.
     */
    data class Question(
        val language: String,
        val question: String
    )
}
