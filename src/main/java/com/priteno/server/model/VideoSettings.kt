/*
 * Video upload limits (count limit, minimum and maximum length, maximum size) read from JSON by
 * Gson. They are passed between components as a Parcelable or Serializable.
 */
package com.priteno.server.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoSettings() : Parcelable, Serializable {
    @Expose
    var limit = 0
    /**
     * The alternate name also accepts the misspelled "minLenght" key, so either spelling fills
     * this field.
     */
    @Expose @SerializedName(value = "minLength", alternate = ["minLenght"])
    var minLength = 0
    @Expose @SerializedName(value = "maxLength", alternate = ["maxLenght"])
    var maxLength = 0
    @Expose
    var maxSize: Long = 0

    /**
     * Fields are read in the same order writeToParcel writes them: int, int, int, long. Changing
     * one order without the other would mix up the values.
     */
    constructor(parcel: Parcel) : this() {
        limit = parcel.readInt()
        minLength = parcel.readInt()
        maxLength = parcel.readInt()
        maxSize = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(limit)
        parcel.writeInt(minLength)
        parcel.writeInt(maxLength)
        parcel.writeLong(maxSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoSettings> {
        override fun createFromParcel(parcel: Parcel): VideoSettings {
            return VideoSettings(parcel)
        }

        override fun newArray(size: Int): Array<VideoSettings?> {
            return arrayOfNulls(size)
        }
    }


}
