/*
 * Holds one assistance center entry: its country ISO code, country name, center name and phone
 * number. Gson fills these fields from the matching JSON keys, and Parcelize makes the entry
 * Parcelable so it can pass between Android components. The fields are private, and the getters
 * give read-only access to them.
 */
package com.dalretec.roadmap.data.isos

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Assistance center dto object
 */
@Parcelize
data class AssistanceCenter(
    @SerializedName("countryIsoCode")
    @Expose
    private val countryIsoCode: String? = null,
    @SerializedName("country")
    @Expose
    private val country: String? = null,
    @SerializedName("assistanceCenter")
    @Expose
    private val assistanceCenter: String = "",
    @SerializedName("phoneNumber")
    @Expose
    private val phoneNumber: String = ""
) : Parcelable {

    fun getCountryIsoCode(): String? = countryIsoCode
    fun getCountry(): String? = country
    fun getAssistanceCenter(): String = assistanceCenter
    fun getPhoneNumber(): String = phoneNumber
}
