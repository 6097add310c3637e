/*
 * Wraps the list of AssistanceCenter entries found under the assistanceCenters JSON key. The list
 * defaults to empty, and Parcelize parcels it as one value.
 */
package com.dalretec.roadmap.data.isos

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Assistance centers dto object
 */
@Parcelize
data class AssistanceCenters(
    @SerializedName("assistanceCenters")
    @Expose
    private val assistanceCenters: List<AssistanceCenter> = ArrayList<AssistanceCenter>()
) : Parcelable {

    fun getAssistanceCenters(): List<AssistanceCenter> = assistanceCenters

}
