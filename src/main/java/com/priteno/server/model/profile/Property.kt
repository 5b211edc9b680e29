/*
 * Holds an id, two titles and an optional sort index, and can be written to a Parcel or serialized
 * by Java. Identity rests only on id, so equals, hashCode and hash-based collections treat two
 * instances with the same id as one, whatever their titles.
 */
package com.priteno.server.model.profile

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.Objects

class Property() : Parcelable, Serializable {

    companion object CREATOR : Parcelable.Creator<Property> {
        override fun createFromParcel(parcel: Parcel): Property {
            return Property(parcel)
        }

        override fun newArray(size: Int): Array<Property?> {
            return arrayOfNulls(size)
        }
    }

    constructor(id: String, title: String = "", textTitle: String = "", sortIndex: Int? = null) : this() {
        this.id = id
        this.title = title
        this.textTitle = textTitle
        this.sortIndex = sortIndex
    }

    /**
     * Copies only id and title; textTitle and sortIndex keep their defaults of empty string and
     * null, unlike clone, which copies all four fields.
     */
    constructor(property: Property) : this() {
        this.id = property.id
        this.title = property.title
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        title = parcel.readString()
        textTitle = parcel.readString()
        sortIndex = parcel.readInt()
    }

    var id: String? = ""
    var title: String? = ""
    var textTitle: String? = ""
    var sortIndex: Int? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(textTitle)
        // A null sortIndex is written as 0, so it reads back as 0 rather than null.
        parcel.writeInt(sortIndex ?: 0)
    }

    fun clone(): Property {
        val property = Property()
        property.id = id
        property.title = title
        property.textTitle = textTitle
        property.sortIndex = sortIndex
        return property
    }

    // Two properties are equal when their ids match
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val property = o as Property

        return id == property.id
    }

    override fun hashCode(): Int {
        // Hashes only id, which keeps it consistent with equals.
        return Objects.hash(id)
    }

    /**
     * Leaves out textTitle and sortIndex; for example, id a with title B gives {id='a',
     * title='B'}.
     */
    override fun toString(): String {
        return "{" +
                "id='" + id + '\''.toString() +
                ", title='" + title + '\''.toString() +
                '}'.toString()
    }
}
