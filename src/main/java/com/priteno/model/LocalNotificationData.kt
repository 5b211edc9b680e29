/*
 * Carries a local notification's identifiers, text, optional image and optional buttons between
 * components, either as a Parcelable or through Java serialization. The parcel layout is purely
 * positional, so writeToParcel and the Parcel constructor must keep the same field order. Nullable
 * Int and list fields are preceded by a 0/1 presence flag, and the enum travels as its name.
 */
package com.priteno.model

import android.os.Parcel
import android.os.Parcelable
import com.priteno.managers.AppSessionManager
import java.io.Serializable

data class LocalNotificationData(
    val id: String,
    val action: String,
    var userId: String,
    val imageUrl: String? = null,
    val image: Int? = null,
    val header: String,
    val body: String,
    val buttons: List<LocalNotificationButton>? = null,
    val type: AppSessionManager.NotificationType
) : Parcelable, Serializable {

    data class LocalNotificationButton(
        val action: String,
        val text: String
    ) : Parcelable, Serializable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(action)
            parcel.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<LocalNotificationButton> {
            override fun createFromParcel(parcel: Parcel): LocalNotificationButton {
                // Reads action then text, matching the write order; the !! assumes both were
                // written non-null.
                return LocalNotificationButton(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LocalNotificationButton?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let {
            val count = parcel.readInt()
            ArrayList<LocalNotificationButton>(count).apply {
                for (i in 0 until count) {
                    add(LocalNotificationButton.createFromParcel(parcel))
                }
            }
        },
        AppSessionManager.NotificationType.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(action)
            writeString(userId)
            writeString(imageUrl)
            if (image == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(image)
            }
            writeString(header)
            writeString(body)
            if (buttons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(buttons.size)
                for (button in buttons) {
                    button.writeToParcel(parcel, flags)
                }
            }
            // Written by name, so reading back matches the constant by name rather than by
            // ordinal.
            writeString(type.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<LocalNotificationData> {
        override fun createFromParcel(parcel: Parcel): LocalNotificationData {
            return LocalNotificationData(parcel)
        }

        override fun newArray(size: Int): Array<LocalNotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
