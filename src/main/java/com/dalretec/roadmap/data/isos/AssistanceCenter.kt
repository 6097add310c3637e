package com.dalretec.roadmap.data.isos

import android.os.Parcelable

import dl.a_2
import dl.c

import kotlinx.parcelize.Parcelize

/**
 * Assistance center dto object
 */
@Parcelize
data class AssistanceCenter(
    @c("countryIsoCode")
    @a_2
    private val countryIsoCode: String? = null,
    @c("country")
    @a_2
    private val country: String? = null,
    @c("assistanceCenter")
    @a_2
    private val assistanceCenter: String = "",
    @c("phoneNumber")
    @a_2
    private val phoneNumber: String = ""
) : Parcelable {

    /**
     * Only the country fields may be null; the centre name and phone number default to an empty
     * string.
     */
    fun getCountryIsoCode(): String? = countryIsoCode
    fun getCountry(): String? = country
    fun getAssistanceCenter(): String = assistanceCenter
    fun getPhoneNumber(): String = phoneNumber
}
