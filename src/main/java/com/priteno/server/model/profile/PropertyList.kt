/*
 * Wraps a list of Property objects as a Value so the whole list can be parcelled.
 */
package com.priteno.server.model.profile

import android.os.Parcel
import android.os.Parcelable

data class PropertyList(val list: List<Property>) : Value() {

    companion object CREATOR : Parcelable.Creator<PropertyList> {
        override fun createFromParcel(parcel: Parcel): PropertyList {
            // The element count is written first, then each Property in order. Reading takes the
            // count and then that many elements, so a two-item list travels as 2, A, B.
            val readInt = parcel.readInt()
            @Suppress("UNCHECKED_CAST")
            return PropertyList(List(readInt) { parcel.readParcelable<Property>(PropertyList::class.java.classLoader) } as List<Property>)
        }

        override fun newArray(size: Int): Array<PropertyList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = list
        parcel.writeInt(list.size)
        list.forEach { parcel.writeParcelable(it, flags) }
    }
}
