/*
 * Holds the string fields of a video call event and implements Parcelable so it can be passed
 * between Android components.
 */
package com.priteno.server.model.videocalls

import android.os.Parcel
import android.os.Parcelable

data class VideoCallData(
    var userId: String = "",
    var fromUserId: String = "",
    var toUserId: String = "",
    var type: String = "",
    var videoAction: String = "",
    var reactionId: String = "",
    var fromVideoId: String = "",
    var toVideoId: String = ""
) : Parcelable {
    /**
     * Writes all eight fields in declaration order; createFromParcel reads them back by position,
     * so both lists must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(fromUserId)
        out.writeString(toUserId)
        out.writeString(type)
        out.writeString(videoAction)
        out.writeString(reactionId)
        out.writeString(fromVideoId)
        out.writeString(toVideoId)
    }

    /**
     * Returning 0 means no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoCallData> {
        override fun createFromParcel(parcel: Parcel): VideoCallData {
            // Each non-null assertion throws if its slot was written as null.
            return VideoCallData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VideoCallData?> {
            return arrayOfNulls(size)
        }
    }
}
