/*
 * Serializable settings for PropertyDialog, so they fit in fragment arguments; only title,
 * requestKey and items have no default.
 */
package com.priteno.dialogs

import com.priteno.server.model.profile.Property
import java.io.Serializable

class PropertyDialogConfig(
    val title: String,
    val requestKey: String,
    val items: ArrayList<Property>?,
    val property: Property? = null,
    val dismissable: Boolean = false,
    val maxSelections: Int? = null,
    val extraItems: ArrayList<Property>? = ArrayList(),
    val iconRes: Int? = null
) : Serializable
