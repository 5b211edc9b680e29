/*
 * Wraps a Geo as a Value subtype so it can be parcelled wherever a Value is expected. Writing and
 * reading both hand off wholly to Geo, so the parcel holds exactly Geo's four strings.
 */
package com.priteno.server.model.profile

import android.os.Parcel
import android.os.Parcelable

data class GeoValue(val value: Geo) : Value() {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        value.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<GeoValue> {
        override fun createFromParcel(parcel: Parcel) = GeoValue(parcel.let { Geo.CREATOR.createFromParcel(it) })
        override fun newArray(size: Int) = arrayOfNulls<GeoValue>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GeoValue> = Creator()
    }

}
