/*
 * Marker type for suggestion payloads that Suggestion parcels polymorphically.
 */
package com.dalretec.roadmap.data.mytrips.gaps

import android.os.Parcelable

interface GenericSuggestionData : Parcelable
