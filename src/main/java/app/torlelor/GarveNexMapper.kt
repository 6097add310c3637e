/*
 * Converts a remote travel-advice response into the enterprise model the app shows. map takes the
 * first destination and turns its two-letter country code into a numeric id through countryIdFor.
 * It then uses that id with buildAdviceUrl to make one landing link for the whole model and one
 * section link for each summary. Each summary's name, title and body pass through stripCdata
 * before they are checked and copied. The only shared state is the injected Context, read each
 * time a URL is built, so the methods need no particular call order.
 */
package app.torlelor

import android.content.Context
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.GarveNexEnterpriseModel
import isos.IsosResponseModel as IsosResponse
import mapping.Mapper
import javax.inject.Inject

/**
 * Implements the shared Mapper contract from the remote response type to GarveNexEnterpriseModel;
 * map is the entry point, and countryIdFor, buildAdviceUrl and stripCdata are public helpers that
 * it calls.
 */
class GarveNexMapper @Inject constructor(private val context: Context) : Mapper<IsosResponse, GarveNexEnterpriseModel> {

    /**
     * Matches a two-letter country code against a fixed table, ignoring case, and returns its
     * numeric id. It returns null when the code is null, blank or not listed. The branches are
     * tried in order, each lowercasing again, so an unlisted code passes every branch before
     * reaching else. Surrounding spaces are not trimmed: "DE" gives 138, but " de" reaches else
     * and gives null.
     */
    fun countryIdFor(country: String?) = when  {
        // isNullOrBlank smart-casts country to non-null for the branches below, and makes "" or "
        // " return null before any comparison.
        country.isNullOrBlank() -> null
        // Kotlin's lowercase() uses the root locale, so "AL" matches "al" whatever the device
        // language is.
        country.lowercase() == "al" -> 69
        country.lowercase() == "am" -> 70
        country.lowercase() == "ar" -> 101
        country.lowercase() == "as" -> 100
        country.lowercase() == "at" -> 104
        country.lowercase() == "au" -> 103
        country.lowercase() == "az" -> 71
        country.lowercase() == "ba" -> 8
        country.lowercase() == "bb" -> 9
        country.lowercase() == "bd" -> 54
        country.lowercase() == "be" -> 107
        country.lowercase() == "bf" -> 117
        country.lowercase() == "bg" -> 116
        country.lowercase() == "bh" -> 35
        country.lowercase() == "bi" -> 19
        country.lowercase() == "bj" -> 109
        country.lowercase() == "bm" -> 110
        country.lowercase() == "bn" -> 115
        country.lowercase() == "bo" -> 26
        country.lowercase() == "bq" -> 251
        country.lowercase() == "br" -> 27
        country.lowercase() == "bs" -> 105
        country.lowercase() == "bt" -> 113
        country.lowercase() == "bw" -> 114
        country.lowercase() == "by" -> 106
        country.lowercase() == "bz" -> 108
        country.lowercase() == "ca" -> 119
        country.lowercase() == "cf" -> 20
        country.lowercase() == "cg" -> 23
        country.lowercase() == "ch" -> 198
        country.lowercase() == "ci" -> 81
        country.lowercase() == "ck" -> 222
        country.lowercase() == "cl" -> 120
        country.lowercase() == "cm" -> 45
        country.lowercase() == "cn" -> 56
        country.lowercase() == "co" -> 90
        country.lowercase() == "cr" -> 122
        country.lowercase() == "cu" -> 124
        country.lowercase() == "cv" -> 121
        country.lowercase() == "cw" -> 252
        country.lowercase() == "cy" -> 125
        country.lowercase() == "cz" -> 126
        country.lowercase() == "de" -> 138
        country.lowercase() == "dj" -> 47
        country.lowercase() == "dk" -> 127
        country.lowercase() == "dm" -> 129
        country.lowercase() == "do" -> 128
        country.lowercase() == "dz" -> 92
        country.lowercase() == "ec" -> 28
        country.lowercase() == "ee" -> 131
        country.lowercase() == "eg" -> 36
        country.lowercase() == "er" -> 21
        country.lowercase() == "es" -> 170
        country.lowercase() == "et" -> 48
        country.lowercase() == "fi" -> 132
        country.lowercase() == "fj" -> 77
        country.lowercase() == "fm" -> 152
        country.lowercase() == "fr" -> 133
        country.lowercase() == "ga" -> 136
        country.lowercase() == "gb" -> 176
        country.lowercase() == "gd" -> 141
        country.lowercase() == "ge" -> 72
        country.lowercase() == "gf" -> 134
        country.lowercase() == "gh" -> 49
        country.lowercase() == "gi" -> 221
        country.lowercase() == "gl" -> 140
        country.lowercase() == "gm" -> 137
        country.lowercase() == "gn" -> 142
        country.lowercase() == "gp" -> 244
        country.lowercase() == "gq" -> 130
        country.lowercase() == "gr" -> 139
        country.lowercase() == "gt" -> 30
        country.lowercase() == "gu" -> 215
        country.lowercase() == "gw" -> 144
        country.lowercase() == "gy" -> 145
        country.lowercase() == "hk" -> 209
        country.lowercase() == "hn" -> 31
        country.lowercase() == "hr" -> 123
        country.lowercase() == "ht" -> 91
        country.lowercase() == "hu" -> 146
        country.lowercase() == "id" -> 65
        country.lowercase() == "ie" -> 148
        country.lowercase() == "il" -> 44
        country.lowercase() == "in" -> 58
        country.lowercase() == "iq" -> 18
        country.lowercase() == "ir" -> 43
        country.lowercase() == "is" -> 147
        country.lowercase() == "it" -> 149
        country.lowercase() == "jm" -> 155
        country.lowercase() == "jo" -> 156
        country.lowercase() == "jp" -> 200
        country.lowercase() == "ke" -> 80
        country.lowercase() == "kg" -> 73
        country.lowercase() == "kh" -> 55
        country.lowercase() == "ki" -> 159
        country.lowercase() == "km" -> 46
        country.lowercase() == "kn" -> 183
        country.lowercase() == "kp" -> 95
        country.lowercase() == "kr" -> 60
        country.lowercase() == "kw" -> 37
        country.lowercase() == "ky" -> 216
        country.lowercase() == "kz" -> 158
        country.lowercase() == "la" -> 161
        country.lowercase() == "lb" -> 38
        country.lowercase() == "lc" -> 196
        country.lowercase() == "li" -> 164
        country.lowercase() == "lk" -> 68
        country.lowercase() == "lr" -> 82
        country.lowercase() == "ls" -> 163
        country.lowercase() == "lt" -> 166
        country.lowercase() == "lu" -> 168
        country.lowercase() == "lv" -> 162
        country.lowercase() == "ly" -> 40
        country.lowercase() == "ma" -> 41
        country.lowercase() == "mc" -> 153
        country.lowercase() == "md" -> 63
        country.lowercase() == "me" -> 247
        country.lowercase() == "mf" -> 240
        country.lowercase() == "mg" -> 212
        country.lowercase() == "mh" -> 151
        country.lowercase() == "mk" -> 62
        country.lowercase() == "ml" -> 50
        country.lowercase() == "mm" -> 94
        country.lowercase() == "mn" -> 154
        country.lowercase() == "mo" -> 214
        country.lowercase() == "mp" -> 217
        country.lowercase() == "mq" -> 239
        country.lowercase() == "mr" -> 51
        country.lowercase() == "ms" -> 245
        country.lowercase() == "mt" -> 213
        country.lowercase() == "mu" -> 52
        country.lowercase() == "mv" -> 150
        country.lowercase() == "mw" -> 83
        country.lowercase() == "mx" -> 169
        country.lowercase() == "my" -> 143
        country.lowercase() == "mz" -> 84
        country.lowercase() == "na" -> 157
        country.lowercase() == "nc" -> 181
        country.lowercase() == "ne" -> 85
        country.lowercase() == "ng" -> 86
        country.lowercase() == "ni" -> 32
        country.lowercase() == "nl" -> 167
        country.lowercase() == "no" -> 171
        country.lowercase() == "np" -> 57
        country.lowercase() == "nr" -> 179
        country.lowercase() == "nz" -> 180
        country.lowercase() == "om" -> 184
        country.lowercase() == "pa" -> 178
        country.lowercase() == "pe" -> 33
        country.lowercase() == "pf" -> 135
        country.lowercase() == "pg" -> 67
        country.lowercase() == "ph" -> 59
        country.lowercase() == "pk" -> 66
        country.lowercase() == "pl" -> 185
        country.lowercase() == "pr" -> 177
        country.lowercase() == "ps" -> 96
        country.lowercase() == "pt" -> 186
        country.lowercase() == "pw" -> 182
        country.lowercase() == "py" -> 165
        country.lowercase() == "qa" -> 187
        country.lowercase() == "re" -> 238
        country.lowercase() == "ro" -> 188
        country.lowercase() == "rs" -> 16
        country.lowercase() == "ru" -> 75
        country.lowercase() == "rw" -> 22
        country.lowercase() == "sa" -> 42
        country.lowercase() == "sb" -> 10
        country.lowercase() == "sc" -> 194
        country.lowercase() == "sd" -> 17
        country.lowercase() == "se" -> 195
        country.lowercase() == "sg" -> 118
        country.lowercase() == "si" -> 190
        country.lowercase() == "sk" -> 189
        country.lowercase() == "sl" -> 24
        country.lowercase() == "sm" -> 192
        country.lowercase() == "sn" -> 53
        country.lowercase() == "so" -> 25
        country.lowercase() == "sr" -> 191
        country.lowercase() == "ss" -> 250
        country.lowercase() == "st" -> 97
        country.lowercase() == "sv" -> 29
        country.lowercase() == "sx" -> 255
        country.lowercase() == "sy" -> 211
        country.lowercase() == "sz" -> 193
        country.lowercase() == "tc" -> 242
        country.lowercase() == "td" -> 79
        country.lowercase() == "tg" -> 89
        country.lowercase() == "th" -> 173
        country.lowercase() == "tj" -> 172
        country.lowercase() == "tl" -> 220
        country.lowercase() == "tm" -> 174
        country.lowercase() == "tn" -> 203
        country.lowercase() == "to" -> 202
        country.lowercase() == "tr" -> 74
        country.lowercase() == "tt" -> 201
        country.lowercase() == "tv" -> 204
        country.lowercase() == "tw" -> 61
        country.lowercase() == "tz" -> 199
        country.lowercase() == "ua" -> 64
        country.lowercase() == "ug" -> 87
        country.lowercase() == "us" -> 111
        country.lowercase() == "uy" -> 205
        country.lowercase() == "uz" -> 76
        country.lowercase() == "va" -> 249
        country.lowercase() == "vc" -> 219
        country.lowercase() == "ve" -> 34
        country.lowercase() == "vg" -> 241
        country.lowercase() == "vi" -> 208
        country.lowercase() == "vn" -> 175
        country.lowercase() == "vu" -> 206
        country.lowercase() == "wf" -> 243
        country.lowercase() == "ws" -> 218
        country.lowercase() == "xk" -> 248
        country.lowercase() == "ye" -> 93
        country.lowercase() == "yt" -> 256
        country.lowercase() == "za" -> 11
        country.lowercase() == "zm" -> 207
        country.lowercase() == "zr" -> 13
        country.lowercase() == "zw" -> 88
        else -> null
    }

    /**
     * Builds the country guide link for one section; content and countryId go straight into the
     * query string as they are. Every caller in this file passes a fixed lowercase section word
     * such as "landing", "precautions", "sec" or "there".
     */
    fun buildAdviceUrl(content: String?, countryId: Int): String {
        // The membership code comes from a string resource and is read from the Context on every
        // call rather than kept in a field.
        val membershipCode = context.getString(R.string.assistanceCenterMembershipCode)
        // For ("sec", 138) the query ends with content=sec&countryid=138&membnum= followed by the
        // resource value.
        return "https://mcountryguides.internationalsos.com/MasterPortal/default.aspx?content=$content&countryid=$countryId&membnum=$membershipCode"
    }

    /**
     * Returns one model per response. Its summaries come from the first destination only, and its
     * url is that destination's landing link; any later destinations are ignored.
     */
    override fun map(remoteModel: IsosResponse): GarveNexEnterpriseModel {
        val destinations = remoteModel.destinations
        // An empty list returns early with no summaries and no url. A null list is not caught
        // here, but it flows through the null-safe calls below and ends with the same result: an
        // empty list and a null url.
        if (destinations != null && destinations.isEmpty()) {
            return GarveNexEnterpriseModel(emptyList(), null)
        }
        // first() cannot throw here, because a non-null list gets past the check above only when
        // it is non-empty; the ?. chain covers a null list and a null first element.
        val supersummaries = destinations?.first()?.supersummaries
        val country = destinations?.first()?.country
        // The same id is used for the landing link and for every summary link, so a single unknown
        // code leaves all of them null.
        val countryId = countryIdFor(country)
        // For country "DE" this gives id 138 and a link with content=landing and countryid=138; a
        // missing or unlisted code leaves the model url null.
        val countryLandingUrl = countryId?.let { buildAdviceUrl("landing", it) }
        // Summaries are collected in the same order as supersummaries, with rejected entries left
        // out.
        val summaries = ArrayList<GarveNexEnterpriseModel.Summary>()
        supersummaries?.let {
            for (ixvinex in supersummaries) {
                // Elements of supersummaries may be null; a null element gives a null summary,
                // which is then skipped.
                val summary = ixvinex?.let {
                    // stripCdata keeps null as null, so a missing field still fails the check
                    // below. An empty wrapper "<![CDATA[]]>" becomes an empty string and passes
                    // it.
                    val name = stripCdata(ixvinex.name)
                    val title = stripCdata(ixvinex.title)
                    val body = stripCdata(ixvinex.body)

                    // A summary is kept only if name, title and body are all present. The title is
                    // only checked for null here; the displayed title and the category both come
                    // from the name.
                    if (name != null && title != null && body != null) {
                        // The name is lowercased before capitalize, so "MEDICAL CARE" is passed in as
                        // "medical care". The category and the title therefore always match. The section
                        // for url is chosen from the raw name, which must match exactly,
                        // including case and the spaces around "/". Any other name links to the
                        // landing section. url is null when the country id is unknown.
                        GarveNexEnterpriseModel.Summary(
                            title = name.lowercase().capitalize(),
                            body = body,
                            category = name.lowercase().capitalize(),
                            // Each advice category links to its section of the country guide
                            url = countryId?.let {  _: Int ->
                                when (name) {
                                    "MEDICAL CARE" -> buildAdviceUrl("precautions", countryId)
                                    "DISEASE RISK" -> buildAdviceUrl("precautions", countryId)
                                    "VACCINATIONS" -> buildAdviceUrl("precautions", countryId)
                                    "FOOD AND WATER" -> buildAdviceUrl("precautions", countryId)
                                    "RABIES" -> buildAdviceUrl("precautions", countryId)
                                    "MALARIA" -> buildAdviceUrl("precautions", countryId)
                                    "TERRORISM / CONFLICT" -> buildAdviceUrl("sec", countryId)
                                    "CRIME" -> buildAdviceUrl("sec", countryId)
                                    "PROTESTS" -> buildAdviceUrl("sec", countryId)
                                    "NATURAL HAZARDS" -> buildAdviceUrl("there", countryId)
                                    "TRANSPORT" -> buildAdviceUrl("there", countryId)
                                    "CULTURAL ISSUES" -> buildAdviceUrl("there", countryId)
                                    else -> buildAdviceUrl("landing", countryId)
                                }
                            }
                        )
                    }

                    else {
                        // An entry that lacks any of the three fields gives null here, and the
                        // step below drops it.
                        null
                    }
                }
                // Only non-null summaries are added, so the result never holds null entries.
                summary?.let {
                    summaries.add(it)
                }
            }
        }
        // summaries can be empty even when the country id is known, for example when every
        // supersummary lacks a body, because url and summaries are set independently.
        return GarveNexEnterpriseModel(
            summaries = summaries,
            url = countryLandingUrl
        )
    }

    // Removes the CDATA wrapper around the remote text
    fun stripCdata(s: String?): String? {
        // Null passes straight through, so callers can test all three fields together after
        // stripping.
        if (s == null) return null
        // removeSurrounding strips only when the text both starts with the prefix and ends with
        // the suffix. "<![CDATA[Hi]]>" becomes "Hi", while text with only one of the two markers,
        // or with spaces outside them, comes back unchanged.
        return s.removeSurrounding("<![CDATA[", "]]>")
    }
}
