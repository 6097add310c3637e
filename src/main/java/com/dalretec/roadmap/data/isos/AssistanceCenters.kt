package com.dalretec.roadmap.data.isos

import android.os.Parcelable

import dl.a_2
import dl.c

import kotlinx.parcelize.Parcelize

/**
 * Assistance centers dto object
 */
@Parcelize
data class AssistanceCenters(
    @c("assistanceCenters")
    @a_2
    private val assistanceCenters: List<AssistanceCenter> = ArrayList<AssistanceCenter>()
) : Parcelable {

    /**
     * The declared default is an empty list rather than null.
     */
    fun getAssistanceCenters(): List<AssistanceCenter> = assistanceCenters

}
