/*
 * Pairs an icon drawable resource id with text; column is mutable and starts at zero.
 */
package com.priteno.model

import androidx.annotation.DrawableRes

class GuestProfileProperty(@DrawableRes val icon: Int, val text: String, var column: Int = 0)
