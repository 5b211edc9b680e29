/*
 * Gson model for a user's activity status. It holds one userlikes button, whose activated flag can
 * also travel through a Parcel or Java serialization.
 */
package com.priteno.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserActivityStatus : BaseData(), Serializable {
    @SerializedName("userlikes")
    @Expose
    var userLikes: Button? = null
        /**
         * Outside code can only read this; it is filled during deserialization.
         */
        private set

    class Button() : Parcelable, Serializable {
        @Expose
        var activated: Boolean = false

        constructor(parcel: Parcel) : this() {
            // The flag is stored as one byte: writeToParcel writes 1 or 0, and any non-zero byte
            // reads back as activated.
            activated = parcel.readByte() != 0.toByte()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeByte(if (activated) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Button> {
            override fun createFromParcel(parcel: Parcel): Button {
                return Button(parcel)
            }

            override fun newArray(size: Int): Array<Button?> {
                return arrayOfNulls(size)
            }
        }
    }
}
