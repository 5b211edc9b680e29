/*
 * Sealed Parcelable base that PropertyList, PropertyValue and StringValue extend.
 */
package com.priteno.server.model.profile

import android.os.Parcelable

sealed class Value : Parcelable
