package com.dalretec.roadmap.data.isos

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * List item for suggestion view
 */
@Parcelize
data class ListSuggestion(
        val id: Int,
        val title: String,
        val subTitle: String? = null,
        val iconId: Int? = null
) : Parcelable
