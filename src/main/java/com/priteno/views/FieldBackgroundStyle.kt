/*
 * Two background styles, each pairing drawable resources for a field's focused, unfocused and
 * error states, read through the three constructor properties.
 */
package com.priteno.views

import com.priteno.R

enum class FieldBackgroundStyle(val focusedDrawable: Int, val unfocusedDrawable: Int, val errorDrawable: Int) {
    GREY(R.drawable.grey,
        R.drawable.drawable_107c,
        R.drawable.drawable_107f),

    LIGHT_GREY(R.drawable.light_grey,
            R.drawable.drawable_1081,
            R.drawable.drawable_1080)
}
