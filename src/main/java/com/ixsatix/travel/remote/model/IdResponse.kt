package com.ixsatix.travel.remote.model

import androidx.annotation.Keep
import dl.c

@Keep
data class IdResponse(
    @c("id") val id: String
)
