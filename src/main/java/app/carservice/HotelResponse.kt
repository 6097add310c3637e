/*
 * Holds the parsed form of a JSON record, which Gson builds by reflection into nested objects. The
 * record has an id, a type, start and end times kept as raw strings, start and end coordinates,
 * booking flags and a large "data" block. That block carries address, contact, rating, amenity,
 * carbon-emission, review and destination details. Callers only read the values, through getters,
 * and nothing here changes a field after parsing. Each class compares and hashes all of its own
 * fields, and nested objects and lists do the same. So two trees are equal only when every leaf
 * value matches, and a tree with equal content gives the same hash.
 */
package app.carservice

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this object through the implicit no-arg constructor, which sets every field to null,
 * and then writes the values it finds into the private fields by reflection. Any key missing from
 * the JSON, or given as JSON null, stays null. Kotlin classes are final by default, so the
 * is-checks in equals can never admit a subclass that carries extra state.
 */
class HotelResponse : Identifiable {

    /**
     * The annotation string, not the Kotlin name, decides the JSON key, and the match is
     * case-sensitive. This top level uses camelCase keys, while nested types use keys like
     * "HasReview". Renaming the property is harmless, but editing the string changes the mapping.
     * Satisfies Identifiable. The id may be null, and nothing here checks that it is unique.
     */
    @SerializedName("id")
    override val id: String? = null


    /**
     * Kept as a free string rather than an enum, so any value the server sends is accepted as it
     * is; it is used only in equality, hashing and toString, since it has no getter.
     */
    @SerializedName("type")
    private val type: String? = null


    /**
     * Times stay unparsed strings, so no format is checked here. Comparing two of them with equals
     * is textual, which means the same instant written in two different formats counts as a
     * difference.
     */
    @SerializedName("dateTimeStart")
    private val dateTimeStart: String? = null


    /**
     * Has no getter; like originalDateTimeEnd, isPassive and endLocation, it is read only by
     * equals, hashCode and toString.
     */
    @SerializedName("originalDateTimeStart")
    private val originalDateTimeStart: String? = null


    @SerializedName("startLocation")
    private val startLocation: StartLocation? = null


    @SerializedName("dateTimeEnd")
    private val dateTimeEnd: String? = null


    @SerializedName("originalDateTimeEnd")
    private val originalDateTimeEnd: String? = null


    @SerializedName("endLocation")
    private val endLocation: EndLocation? = null


    @SerializedName("bookingId")
    private val bookingId: String? = null


    /**
     * Nullable Boolean, so it has three states: true, false, and null when the key is absent.
     */
    @SerializedName("isPassive")
    private val isPassive: Boolean? = null


    @SerializedName("isRemovable")
    private val isRemovable: Boolean? = null


    /**
     * The JSON key is "data", but the Kotlin type is the nested Data2 class, which holds the
     * descriptive block.
     */
    @SerializedName("data")
    private val data: Data2? = null


    /**
     * Each getter returns the field's current reference directly, so a caller sees exactly what
     * Gson stored, including null.
     */
    fun getBookingId(): String? {
        return bookingId
    }


    fun getData(): Data2? {
        return data
    }


    fun getDateTimeEnd(): String? {
        return dateTimeEnd
    }


    fun getDateTimeStart(): String? {
        return dateTimeStart
    }


    fun getStartLocation(): StartLocation? {
        return startLocation
    }


    /**
     * Example: {"isRemovable": false} yields false, while a payload without the key yields null,
     * so a caller testing "== true" treats a missing key the same as false.
     */
    fun getIsRemovable(): Boolean? {
        return isRemovable
    }

    /**
     * Folds the fields in declaration order with the multiplier 31 and counts each null field as
     * 0; Int arithmetic wraps on overflow, so long chains still give a valid hash. The fields here
     * must stay exactly the set compared in equals, or equal objects could hash differently inside
     * HashMap or HashSet.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (dateTimeStart?.hashCode() ?: 0)
        result = 31 * result + (originalDateTimeStart?.hashCode() ?: 0)
        result = 31 * result + (startLocation?.hashCode() ?: 0)
        result = 31 * result + (dateTimeEnd?.hashCode() ?: 0)
        result = 31 * result + (originalDateTimeEnd?.hashCode() ?: 0)
        result = 31 * result + (endLocation?.hashCode() ?: 0)
        result = 31 * result + (bookingId?.hashCode() ?: 0)
        result = 31 * result + (isPassive?.hashCode() ?: 0)
        result = 31 * result + (isRemovable?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every field, nested objects included, through their own equals, so equality is
     * deep. The first field that differs ends the check early.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotelResponse) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (dateTimeStart != other.dateTimeStart) return false
        if (originalDateTimeStart != other.originalDateTimeStart) return false
        if (startLocation != other.startLocation) return false
        if (dateTimeEnd != other.dateTimeEnd) return false
        if (originalDateTimeEnd != other.originalDateTimeEnd) return false
        if (endLocation != other.endLocation) return false
        if (bookingId != other.bookingId) return false
        if (isPassive != other.isPassive) return false
        if (isRemovable != other.isRemovable) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Embeds the toString of each nested object, so printing one response writes out the whole
     * tree, with nulls shown as "null".
     */
    override fun toString(): String {
        return "HotelResponse(id=$id, type=$type, dateTimeStart=$dateTimeStart, " +
                "originalDateTimeStart=$originalDateTimeStart, startLocation=$startLocation, " +
                "dateTimeEnd=$dateTimeEnd, originalDateTimeEnd=$originalDateTimeEnd, " +
                "endLocation=$endLocation, bookingId=$bookingId, isPassive=$isPassive, " +
                "isRemovable=$isRemovable, data=$data)"
    }

    /**
     * Holds the nested "data" object. Its keys are camelCase like the top level, while its own
     * nested types switch to PascalCase keys such as "Heading" and "IsTopDestinationCity".
     */
    class Data2 {

        @SerializedName("itemId")
        private val itemId: String? = null


        @SerializedName("name")
        private val name: String? = null


        @SerializedName("description")
        private val description: String? = null


        @SerializedName("addressLine1")
        private val addressLine1: String? = null


        @SerializedName("addressLine2")
        private val addressLine2: String? = null


        @SerializedName("postalCode")
        private val postalCode: String? = null


        @SerializedName("city")
        private val city: String? = null


        @SerializedName("country")
        private val country: String? = null


        @SerializedName("countryCode")
        private val countryCode: String? = null


        @SerializedName("stateCode")
        private val stateCode: String? = null


        /**
         * Gson reads this into an Int. A value of 4 or 4.0 parses to 4, but 4.5 or a non-numeric
         * string makes parsing throw a JsonSyntaxException instead of rounding.
         */
        @SerializedName("stars")
        private val stars: Int? = null


        @SerializedName("phoneNumber")
        private val phoneNumber: String? = null


        @SerializedName("mail")
        private val mail: String? = null


        @SerializedName("website")
        private val website: String? = null


        /**
         * Gson fills this from a JSON array, keeping the array's element order. The order counts
         * for equals and hashCode, so the same links in a different order make two objects
         * unequal.
         */
        @SerializedName("socialMediaLinks")
        private val socialMediaLinks: List<SocialMediaLink>? = null


        /**
         * Elements are typed Any?, so Gson picks a type for each one from the JSON itself: JSON
         * numbers arrive as Double, strings as String, and objects as maps. Equality then relies
         * on those types' own equals. This list has no getter.
         */
        @SerializedName("propertyCodes")
        private val propertyCodes: List<Any?>? = null


        @SerializedName("reference")
        private val reference: String? = null


        @SerializedName("bookingReference")
        private val bookingReference: String? = null


        /**
         * Nested object with PascalCase keys; see TopDestinationData for its mapping.
         */
        @SerializedName("topDestinationData")
        private val topDestinationData: TopDestinationData? = null


        @SerializedName("isPreferred")
        private val isPreferred: Boolean? = null


        @SerializedName("amenities")
        private val amenities: Amenities? = null


        @SerializedName("carbonEmission")
        private val carbonEmission: CarbonEmission? = null


        @SerializedName("cylafen")
        private val cylafen: Cylafen? = null


        @SerializedName("placeId")
        private val placeId: String? = null


        /**
         * Absent when the key is missing. A present "review" object whose HasReview is missing
         * still gives a non-null Review whose getter returns null.
         */
        @SerializedName("review")
        private val review: Review? = null


        fun getAddressLine1(): String? {
            return addressLine1
        }


        fun getAddressLine2(): String? {
            return addressLine2
        }


        fun getAmenities(): Amenities? {
            return amenities
        }


        fun getBookingReference(): String? {
            return bookingReference
        }


        fun getCarbonEmission(): CarbonEmission? {
            return carbonEmission
        }


        fun getCity(): String? {
            return city
        }


        fun getCountry(): String? {
            return country
        }


        fun getCountryCode(): String? {
            return countryCode
        }


        fun getDescription(): String? {
            return description
        }


        fun getItemId(): String? {
            return itemId
        }


        fun getMail(): String? {
            return mail
        }


        fun getName(): String? {
            return name
        }


        fun getPhoneNumber(): String? {
            return phoneNumber
        }


        fun getPlaceId(): String? {
            return placeId
        }


        fun getPostalCode(): String? {
            return postalCode
        }


        fun getReference(): String? {
            return reference
        }


        fun getReview(): Review? {
            return review
        }


        /**
         * Returns the list instance held in the field, not a copy, so changes made through it
         * would also change this object's equality and hash.
         */
        fun getSocialMediaLinks(): List<SocialMediaLink>? {
            return socialMediaLinks
        }


        fun getStars(): Int? {
            return stars
        }


        fun getStateCode(): String? {
            return stateCode
        }


        fun getTopDestinationData(): TopDestinationData? {
            return topDestinationData
        }


        fun getCylafen(): Cylafen? {
            return cylafen
        }


        fun getWebsite(): String? {
            return website
        }


        fun getIsPreferred(): Boolean? {
            return isPreferred
        }

        /**
         * Follows the same 31-based fold as the outer class. The field order here affects only the
         * hash value, but the field set must stay identical to the one used in equals.
         */
        override fun hashCode(): Int {
            var result = itemId?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (addressLine1?.hashCode() ?: 0)
            result = 31 * result + (addressLine2?.hashCode() ?: 0)
            result = 31 * result + (postalCode?.hashCode() ?: 0)
            result = 31 * result + (city?.hashCode() ?: 0)
            result = 31 * result + (country?.hashCode() ?: 0)
            result = 31 * result + (countryCode?.hashCode() ?: 0)
            result = 31 * result + (stateCode?.hashCode() ?: 0)
            result = 31 * result + (stars?.hashCode() ?: 0)
            result = 31 * result + (phoneNumber?.hashCode() ?: 0)
            result = 31 * result + (mail?.hashCode() ?: 0)
            result = 31 * result + (website?.hashCode() ?: 0)
            // A List's hashCode mixes each element's hashCode in order, so the hash depends on
            // both the elements' own hashCode and their positions.
            result = 31 * result + (socialMediaLinks?.hashCode() ?: 0)
            result = 31 * result + (propertyCodes?.hashCode() ?: 0)
            result = 31 * result + (reference?.hashCode() ?: 0)
            result = 31 * result + (bookingReference?.hashCode() ?: 0)
            result = 31 * result + (topDestinationData?.hashCode() ?: 0)
            result = 31 * result + (isPreferred?.hashCode() ?: 0)
            result = 31 * result + (amenities?.hashCode() ?: 0)
            result = 31 * result + (carbonEmission?.hashCode() ?: 0)
            result = 31 * result + (cylafen?.hashCode() ?: 0)
            result = 31 * result + (placeId?.hashCode() ?: 0)
            result = 31 * result + (review?.hashCode() ?: 0)
            return result
        }

        /**
         * Deep comparison: list fields compare element by element, so this result depends on the
         * equals of SocialMediaLink and of the types Gson chose for the elements of propertyCodes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data2) return false

            if (itemId != other.itemId) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (addressLine1 != other.addressLine1) return false
            if (addressLine2 != other.addressLine2) return false
            if (postalCode != other.postalCode) return false
            if (city != other.city) return false
            if (country != other.country) return false
            if (countryCode != other.countryCode) return false
            if (stateCode != other.stateCode) return false
            if (stars != other.stars) return false
            if (phoneNumber != other.phoneNumber) return false
            if (mail != other.mail) return false
            if (website != other.website) return false
            if (socialMediaLinks != other.socialMediaLinks) return false
            if (propertyCodes != other.propertyCodes) return false
            if (reference != other.reference) return false
            if (bookingReference != other.bookingReference) return false
            if (topDestinationData != other.topDestinationData) return false
            if (isPreferred != other.isPreferred) return false
            if (amenities != other.amenities) return false
            if (carbonEmission != other.carbonEmission) return false
            if (cylafen != other.cylafen) return false
            if (placeId != other.placeId) return false
            if (review != other.review) return false

            return true
        }

        /**
         * The text begins with "Data(" rather than the class name, which matters if any log
         * parsing keys on that prefix.
         */
        override fun toString(): String {
            return "Data(itemId=$itemId, name=$name, description=$description, " +
                    "addressLine1=$addressLine1, addressLine2=$addressLine2, postalCode=$postalCode, " +
                    "city=$city, country=$country, countryCode=$countryCode, stateCode=$stateCode, " +
                    "stars=$stars, phoneNumber=$phoneNumber, mail=$mail, website=$website, " +
                    "socialMediaLinks=$socialMediaLinks, propertyCodes=$propertyCodes, reference=$reference, " +
                    "bookingReference=$bookingReference, topDestinationData=$topDestinationData, " +
                    "isPreferred=$isPreferred, amenities=$amenities, carbonEmission=$carbonEmission, " +
                    "cylafen=$cylafen, placeId=$placeId, review=$review)"
        }

        /**
         * Maps the single "HasReview" key. Matching is case-sensitive, so a payload sending
         * "hasReview" would leave the field null.
         */
        class Review {

            @SerializedName("HasReview")
            private val hasReview: Boolean? = null


            fun getHasReview(): Boolean? {
                return hasReview
            }

            /**
             * Boolean.hashCode gives 1231 for true and 1237 for false, and a null value gives 0,
             * so the three possible states always produce three distinct hashes.
             */
            override fun hashCode(): Int {
                return hasReview?.hashCode() ?: 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Review) return false

                if (hasReview != other.hasReview) return false

                return true
            }

            override fun toString(): String {
                return "Review(hasReview=$hasReview)"
            }
        }

        /**
         * Maps the two PascalCase destination keys. Only the city id has a getter, so
         * isTopDestinationCity is read only through equals, hashCode and toString.
         */
        class TopDestinationData {

            @SerializedName("IsTopDestinationCity")
            private val isTopDestinationCity: Boolean? = null


            @SerializedName("TopDestinationCityId")
            private val topDestinationCityId: String? = null


            fun getTopDestinationCityId(): String? {
                return topDestinationCityId
            }

            /**
             * Example: isTopDestinationCity = true and a null id give 1231 * 31 + 0 = 38161, while
             * both fields null give 0.
             */
            override fun hashCode(): Int {
                var result = isTopDestinationCity?.hashCode() ?: 0
                result = 31 * result + (topDestinationCityId?.hashCode() ?: 0)
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TopDestinationData) return false

                if (isTopDestinationCity != other.isTopDestinationCity) return false
                if (topDestinationCityId != other.topDestinationCityId) return false

                return true
            }

            override fun toString(): String {
                return "TopDestinationData(isTopDestinationCity=$isTopDestinationCity, " +
                        "topDestinationCityId=$topDestinationCityId)"
            }
        }

        /**
         * One key/link pair from the socialMediaLinks array. Both values are plain strings, and no
         * check here ties the key to any fixed set of values.
         */
        class SocialMediaLink {

            @SerializedName("key")
            private val key: String? = null


            @SerializedName("link")
            private val link: String? = null


            fun getKey(): String? {
                return key
            }


            fun getLink(): String? {
                return link
            }

            override fun hashCode(): Int {
                var result = key?.hashCode() ?: 0
                result = 31 * result + (link?.hashCode() ?: 0)
                return result
            }

            /**
             * Two links are equal only when both key and link match exactly, including case.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SocialMediaLink) return false

                if (key != other.key) return false
                if (link != other.link) return false

                return true
            }

            override fun toString(): String {
                return "SocialMediaLink(key=$key, link=$link)"
            }
        }

        class Cylafen {

            /**
             * Gson reads this field from either "Id" or "CylafenId", but writes it back only as
             * "Id". If one JSON object carries both keys, the one that comes later in the text
             * wins.
             */
            @SerializedName(value = "Id", alternate = ["CylafenId"])
            private val id: String? = null


            @SerializedName("Category")
            private val category: String? = null


            fun getCategory(): String? {
                return category
            }


            /**
             * Returns the id field whichever of the two accepted JSON keys supplied it, so a
             * caller cannot tell which key was used.
             */
            fun getCylafenId(): String? {
                return id
            }

            override fun hashCode(): Int {
                var result = id?.hashCode() ?: 0
                result = 31 * result + (category?.hashCode() ?: 0)
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Cylafen) return false

                if (id != other.id) return false
                if (category != other.category) return false

                return true
            }

            override fun toString(): String {
                return "Cylafen(id=$id, category=$category)"
            }
        }

        /**
         * Maps a heading, a body and an ordered list of Content entries, all under PascalCase
         * keys.
         */
        class Amenities {

            @SerializedName("Heading")
            private val heading: String? = null


            @SerializedName("Body")
            private val body: String? = null


            /**
             * The element type is nullable, so a JSON null inside the array becomes a null entry
             * rather than being skipped. Code that iterates the list must handle those nulls.
             */
            @SerializedName("Content")
            private val content: List<Content?>? = null


            fun getBody(): String? {
                return body
            }


            fun getContent(): List<Content?>? {
                return content
            }


            fun getHeading(): String? {
                return heading
            }

            override fun hashCode(): Int {
                var result = heading?.hashCode() ?: 0
                result = 31 * result + (body?.hashCode() ?: 0)
                result = 31 * result + (content?.hashCode() ?: 0)
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Amenities) return false

                if (heading != other.heading) return false
                if (body != other.body) return false
                if (content != other.content) return false

                return true
            }

            override fun toString(): String {
                return "Amenities(heading=$heading, body=$body, content=$content)"
            }


            /**
             * One amenity entry. Its "Content" key reuses the parent's name but is typed
             * List<Any?>, so its elements are not parsed into Content objects.
             */
            class Content {

                @SerializedName("Order")
                private val order: Int? = null


                @SerializedName("Heading")
                private val heading: String? = null


                @SerializedName("Body")
                private val body: String? = null


                /**
                 * Untyped elements: Gson turns nested objects into maps and numbers into Double,
                 * so comparing or hashing this list relies on those types. It has no getter, nor
                 * do order and imageHeader.
                 */
                @SerializedName("Content")
                private val content: List<Any?>? = null


                /**
                 * Typed Any?, so Gson stores whatever JSON value appears here, such as a string, a
                 * number as Double, or an object as a map.
                 */
                @SerializedName("ImageHeader")
                private val imageHeader: Any? = null


                @SerializedName("IconLink")
                private val iconLink: String? = null


                @SerializedName("IconCharacter")
                private val iconCharacter: String? = null


                @SerializedName("IconColor")
                private val iconColor: String? = null


                /**
                 * Nullable Boolean; null means the key was absent, which callers must tell apart
                 * from false.
                 */
                @SerializedName("IsNegotiated")
                private val isNegotiated: Boolean? = null


                fun getBody(): String? {
                    return body
                }


                fun getHeading(): String? {
                    return heading
                }


                fun getIconCharacter(): String? {
                    return iconCharacter
                }


                fun getIconColor(): String? {
                    return iconColor
                }


                fun getIconLink(): String? {
                    return iconLink
                }


                fun getIsNegotiated(): Boolean? {
                    return isNegotiated
                }

                override fun hashCode(): Int {
                    var result = order?.hashCode() ?: 0
                    result = 31 * result + (heading?.hashCode() ?: 0)
                    result = 31 * result + (body?.hashCode() ?: 0)
                    result = 31 * result + (content?.hashCode() ?: 0)
                    result = 31 * result + (imageHeader?.hashCode() ?: 0)
                    result = 31 * result + (iconLink?.hashCode() ?: 0)
                    result = 31 * result + (iconCharacter?.hashCode() ?: 0)
                    result = 31 * result + (iconColor?.hashCode() ?: 0)
                    result = 31 * result + (isNegotiated?.hashCode() ?: 0)
                    return result
                }

                /**
                 * Compares all nine fields, including the untyped content and imageHeader, so two
                 * entries that differ only inside those loosely typed values are unequal.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Content) return false

                    if (order != other.order) return false
                    if (heading != other.heading) return false
                    if (body != other.body) return false
                    if (content != other.content) return false
                    if (imageHeader != other.imageHeader) return false
                    if (iconLink != other.iconLink) return false
                    if (iconCharacter != other.iconCharacter) return false
                    if (iconColor != other.iconColor) return false
                    if (isNegotiated != other.isNegotiated) return false

                    return true
                }

                override fun toString(): String {
                    return "Content(order=$order, heading=$heading, body=$body, " +
                            "content=$content, imageHeader=$imageHeader, iconLink=$iconLink, " +
                            "iconCharacter=$iconCharacter, iconColor=$iconColor, " +
                            "isNegotiated=$isNegotiated)"
                }
            }
        }

        /**
         * Holds the numeric figures as parsed Doubles together with a url string. No units or
         * conversions are applied here, so values reach callers exactly as sent.
         */
        class CarbonEmission {

            @SerializedName("tonnes")
            private val tonnes: Double? = null


            @SerializedName("homesPowered")
            private val homesPowered: Double? = null


            @SerializedName("treesPlanted")
            private val treesPlanted: Double? = null


            @SerializedName("plasticBags")
            private val plasticBags: Double? = null


            @SerializedName("url")
            private val url: String? = null


            fun getHomesPowered(): Double? {
                return homesPowered
            }


            fun getPlasticBags(): Double? {
                return plasticBags
            }


            fun getTonnes(): Double? {
                return tonnes
            }


            fun getTreesPlanted(): Double? {
                return treesPlanted
            }


            fun getUrl(): String? {
                return url
            }

            /**
             * Uses Double.hashCode for each figure. Example: tonnes = 0.0 contributes 0, the same
             * as a missing value, so those two cases share a hash, although equals still tells
             * null apart from 0.0.
             */
            override fun hashCode(): Int {
                var result = tonnes?.hashCode() ?: 0
                result = 31 * result + (homesPowered?.hashCode() ?: 0)
                result = 31 * result + (treesPlanted?.hashCode() ?: 0)
                result = 31 * result + (plasticBags?.hashCode() ?: 0)
                result = 31 * result + (url?.hashCode() ?: 0)
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CarbonEmission) return false

                if (tonnes != other.tonnes) return false
                if (homesPowered != other.homesPowered) return false
                if (treesPlanted != other.treesPlanted) return false
                if (plasticBags != other.plasticBags) return false
                if (url != other.url) return false

                return true
            }

            override fun toString(): String {
                return "CarbonEmission(tonnes=$tonnes, homesPowered=$homesPowered, " +
                        "treesPlanted=$treesPlanted, plasticBags=$plasticBags, url=$url)"
            }
        }
    }

    /**
     * Holds one coordinate pair from the "startLocation" object. Either value can be null on its
     * own if its key is missing.
     */
    class StartLocation {

        @SerializedName("latitude")
        private val latitude: Double? = null


        @SerializedName("longitude")
        private val longitude: Double? = null


        fun getLatitude(): Double? {
            return latitude
        }


        fun getLongitude(): Double? {
            return longitude
        }

        /**
         * Example: a point at 0.0, 0.0 hashes to 0 * 31 + 0 = 0, the same as a point with both
         * values null. That only collides in hash tables, because equals still separates the two.
         */
        override fun hashCode(): Int {
            var result = latitude?.hashCode() ?: 0
            result = 31 * result + (longitude?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartLocation) return false

            if (latitude != other.latitude) return false
            if (longitude != other.longitude) return false

            return true
        }

        override fun toString(): String {
            return "StartLocation(latitude=$latitude, longitude=$longitude)"
        }
    }

    /**
     * Has the same shape and keys as StartLocation but is a separate class, so equals never
     * matches a StartLocation against an EndLocation, even with identical coordinates. It has no
     * getters, so its values are reachable only through equals, hashCode and toString.
     */
    class EndLocation {

        @SerializedName("latitude")
        private val latitude: Double? = null


        @SerializedName("longitude")
        private val longitude: Double? = null

        override fun hashCode(): Int {
            var result = latitude?.hashCode() ?: 0
            result = 31 * result + (longitude?.hashCode() ?: 0)
            return result
        }

        /**
         * Compares latitude and then longitude, and returns false at the first value that differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EndLocation) return false

            if (latitude != other.latitude) return false
            if (longitude != other.longitude) return false

            return true
        }

        override fun toString(): String {
            return "EndLocation(latitude=$latitude, longitude=$longitude)"
        }
    }
}
