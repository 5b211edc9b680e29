/*
 * Picture source as a URL or a drawable resource id, both optional.
 */
package com.priteno.model

import androidx.annotation.DrawableRes

class Avatar(
        val url: String? = null,
        @DrawableRes val drawableId: Int? = null)
