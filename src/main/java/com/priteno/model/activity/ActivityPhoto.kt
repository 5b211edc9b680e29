/*
 * Holds a photo URL together with an Int named emptyPhoto as one immutable value.
 */
package com.priteno.model.activity

data class ActivityPhoto(val url: String, val emptyPhoto: Int)
