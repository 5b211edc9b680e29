/*
 * Wraps a single Property as a Value for parcelling. The Property is written with its class name
 * and read back through this class loader; the non-null check throws if null comes back.
 */
package com.priteno.server.model.profile

import android.os.Parcel
import android.os.Parcelable

data class PropertyValue(val value: Property) : Value() {

    companion object CREATOR : Parcelable.Creator<PropertyValue> {
        override fun createFromParcel(parcel: Parcel): PropertyValue {
            return PropertyValue(parcel.readParcelable(PropertyValue::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<PropertyValue?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(value, flags)
    }
}
