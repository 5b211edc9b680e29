/*
 * Mutable online and recently-online flags that can be parcelled or Java-serialized; the Parcel
 * stores each flag as an int.
 */
package com.priteno.server.model.story

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class Statuses(
        var onlineStatus: Boolean = false,
        var recentlyOnlineStatus: Boolean = false) : Parcelable, Serializable {

    /**
     * Reads onlineStatus then recentlyOnlineStatus, matching the write order; any nonzero int
     * counts as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0) {
    }

    /**
     * Booleans go out as 1 or 0 so the constructor's nonzero check restores them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (onlineStatus) 1 else 0)
        parcel.writeInt(if (recentlyOnlineStatus) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Statuses> {
        override fun createFromParcel(parcel: Parcel): Statuses {
            return Statuses(parcel)
        }

        override fun newArray(size: Int): Array<Statuses?> {
            return arrayOfNulls(size)
        }
    }
}
