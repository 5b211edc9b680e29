/*
 * Data class for one crop entry: a Uri, optional url and selection flag.
 */
package com.priteno.model

import android.net.Uri

data class MultiCropItem(var uri: Uri = Uri.EMPTY, var url: String? = null, var isSelected: Boolean)
