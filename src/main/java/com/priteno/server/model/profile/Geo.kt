/*
 * Holds a place's country, city, free-form location and country code, and can travel as an Android
 * Parcelable or as a Java Serializable. Gson handles the fields marked @Expose, and location is
 * the only field without that mark. writeToParcel and Creator must keep the same order of the four
 * strings: country, city, location, countryCode.
 */
package com.priteno.server.model.profile

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Geo(
    @field:Expose var country: String = "",
    @field:Expose var city: String = "",
    var location: String = "",
    @field:Expose
    @field:SerializedName("country_code")
    var countryCode: String = ""
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.country)
        out.writeString(this.city)
        out.writeString(this.location)
        out.writeString(this.countryCode)
    }

    class Creator : Parcelable.Creator<Geo> {
        /**
         * Reads the strings in the order writeToParcel wrote them, and each !! throws if that slot
         * holds a null string.
         */
        override fun createFromParcel(parcel: Parcel) = Geo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Geo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Geo> = Creator()
    }
}
