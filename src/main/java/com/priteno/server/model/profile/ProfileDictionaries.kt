/*
 * Holds the option lists for profile attributes, which Gson fills from JSON, and carries them
 * across Android Parcels. ProfileDictionaries writes its nested Fields first, then the countries
 * list, then the interests list. Its creator reads them back in that same order through
 * readProperties, which mirrors the flag, size and items layout that each writeToParcel emits. Any
 * change to the order or number of writes must be matched in the paired createFromParcel, or later
 * values are read from the wrong positions. getPropertyById turns a selected Property into its
 * title within a given list.
 */
package com.priteno.server.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileDictionaries(
    @Expose
    var fields: Fields = Fields(),
    @Expose
    @SerializedName("available_countries")
    var availableCountries: List<Property>? = null,
    @Expose
    @SerializedName("interest")
    var interests: List<Property>? = null
) : BaseData(), Parcelable {

    /**
     * id is not a constructor parameter and is not written to the parcel, so it comes back as 0
     * after unparceling and takes no part in the data class's equals, hashCode or copy.
     */
    var id: Long = 0

    companion object {
        /**
         * This is one shared instance with var properties, so a change made through it is seen by
         * every user of EMPTY_DICTIONARIES.
         */
        val EMPTY_DICTIONARIES: ProfileDictionaries = ProfileDictionaries()

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileDictionaries> = object : Parcelable.Creator<ProfileDictionaries> {
            override fun createFromParcel(parcel: Parcel): ProfileDictionaries {
                // The argument order must match writeToParcel: Fields first, then
                // availableCountries, then interests. Both lists use the same read routine, so
                // swapping the two writes would silently swap the lists without any error.
                return ProfileDictionaries(
                    Fields.CREATOR.createFromParcel(parcel),
                    readProperties(parcel, ProfileDictionaries::class.java.classLoader),
                    readProperties(parcel, ProfileDictionaries::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ProfileDictionaries?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the title of the last entry whose id equals property's id exactly, case included,
     * because the loop never stops early. For example, id "3" with entries ("3","Tall") and
     * ("3","Taller") yields "Taller". It returns "" when property is null, its id is "0", the list
     * is null, nothing matches, or the matching title is null.
     */
    fun getPropertyById(propertiesList: List<Property>?, property: Property?): String {
        var result = ""
        if (property != null && property.id != "0") {
            val id = property.id
            propertiesList?.forEach { property2: Property ->
                if (property2.id.equals(id, ignoreCase = false)) result =
                    property2.title.orEmpty()
            }
        }
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fields.writeToParcel(parcel, flags)
        // Each list is encoded as a presence int, 0 for null and 1 for present. When present, the
        // size follows, then each element through writeParcelable. readProperties expects exactly
        // this layout.
        if (availableCountries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many readParcelable
            // calls to make.
            parcel.writeInt(availableCountries?.size!!)
            availableCountries?.forEach { property: Property? ->
                parcel.writeParcelable(property, flags)
            }
        }
        if (interests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(interests?.size!!)
            interests?.forEach { property: Property? ->
                parcel.writeParcelable(property, flags)
            }
        }
    }

    /**
     * The nine lists are matched by position to the nine readProperties calls in CREATOR, so the
     * parameter order here, the read order and the write order below must all agree.
     */
    data class Fields(
        var build: List<Property>? = null,
        @SerializedName("lookingFor")
        var lookingFor: List<Property>? = null,
        @SerializedName("race")
        var race: List<Property>? = null,
        @SerializedName("sexual_orientation")
        var sexualOrientation: List<Property>? = null,
        @SerializedName("covidStatus")
        var covidStatus: List<Property>? = null,
        var religion: List<Property>? = null,
        var pets: List<Property>? = null,
        @SerializedName("politics")
        var politics: List<Property>? = null,
        @SerializedName("zodiacSign")
        var zodiacSign: List<Property>? = null
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Fields> = object : Parcelable.Creator<Fields> {
                override fun createFromParcel(parcel: Parcel): Fields {
                    // Each call consumes one list's flag, size and items, taking them in the order
                    // build, lookingFor, race, sexualOrientation, covidStatus, religion, pets,
                    // politics, zodiacSign.
                    return Fields(
                        readProperties(parcel, Fields::class.java.classLoader),
                        readProperties(parcel, Fields::class.java.classLoader),
                        readProperties(parcel, Fields::class.java.classLoader),
                        readProperties(parcel, Fields::class.java.classLoader),
                        readProperties(parcel, Fields::class.java.classLoader),
                        readProperties(parcel, Fields::class.java.classLoader),
                        readProperties(parcel, Fields::class.java.classLoader),
                        readProperties(parcel, Fields::class.java.classLoader),
                        readProperties(parcel, Fields::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<Fields?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * An empty list writes 1 then 0 and reads back as an empty list, while null writes only 0
         * and reads back as null, so the two stay distinct after a round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (build == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(build?.size!!)
                build?.forEach { property: Property? ->
                    parcel.writeParcelable(property, flags)
                }
            }
            if (lookingFor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(lookingFor?.size!!)
                lookingFor?.forEach { property: Property? ->
                    parcel.writeParcelable(property, flags)
                }
            }
            if (race == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(race?.size!!)
                race?.forEach { property: Property? ->
                    parcel.writeParcelable(property, flags)
                }
            }
            if (sexualOrientation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(sexualOrientation?.size!!)
                sexualOrientation?.forEach { property: Property? ->
                    parcel.writeParcelable(property, flags)
                }
            }
            if (covidStatus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(covidStatus?.size!!)
                covidStatus?.forEach { property: Property? ->
                    parcel.writeParcelable(property, flags)
                }
            }
            if (religion == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(religion?.size!!)
                religion?.forEach { property: Property? ->
                    parcel.writeParcelable(property, flags)
                }
            }
            if (pets == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(pets?.size!!)
                pets?.forEach { property: Property? ->
                    parcel.writeParcelable(property, flags)
                }
            }
            if (politics == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(politics?.size!!)
                politics?.forEach { property: Property? ->
                    parcel.writeParcelable(property, flags)
                }
            }
            if (zodiacSign == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(zodiacSign?.size!!)
                zodiacSign?.forEach { property: Property? ->
                    parcel.writeParcelable(property, flags)
                }
            }
        }

    }

}

// Reads a list written as a presence flag, then its size and its parcelables.
private fun readProperties(parcel: Parcel, classLoader: ClassLoader?): List<Property>? {
    // A flag of 0 means the writer had null, and nothing else was written for this list.
    if (parcel.readInt() == 0) {
        return null
    }
    val size = parcel.readInt()
    // The size read from the parcel serves as both the initial capacity and the loop count.
    val properties = ArrayList<Property?>(size)
    for (index in 0 until size) {
        // The class loader lets readParcelable locate the Property class when rebuilding each
        // element.
        properties.add(parcel.readParcelable<Property>(classLoader))
    }
    @Suppress("UNCHECKED_CAST")
    return properties as List<Property>
}
